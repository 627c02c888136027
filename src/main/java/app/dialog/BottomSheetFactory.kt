package app.dialog

import android.content.Context
import android.view.LayoutInflater
import com.SelriRo.SelriRo.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * One shared instance; the factory keeps no state, so every caller can use it.
 */
object BottomSheetFactory {

    /**
     * Create a bottom sheet dialog showing the given layout
     * @param context - context
     * @param layoutResId - layout to inflate as the bottom sheet content
     * @param isCancelable - if bottom sheet is dismissible
     * @return - BottomSheetDialog bottom sheet object
     */
    @JvmStatic
    fun createBottomSheet(context: Context, layoutResId: Int, isCancelable: Boolean): BottomSheetDialog {
        // Inflated with no parent, so the root's own layout params are not applied until
        // setContentView adds it to the dialog.
        val bottomSheetLayout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(layoutResId, null)
        val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        // Here we passing the bottom sheet layout to bottom sheet dialog
        bottomSheetDialog.setContentView(bottomSheetLayout)
        bottomSheetDialog.setCancelable(isCancelable)
        // Opens the sheet fully expanded and keeps it expanded while dragged.
        bottomSheetDialog.setOnShowListener(BottomSheetShowListener)
        return bottomSheetDialog
    }
}
