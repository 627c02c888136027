/*
 * Forces every bottom sheet it is attached to into the expanded state as soon as the dialog
 * appears, and keeps it there. onShow finds the sheet's container view inside the
 * BottomSheetDialog, takes its BottomSheetBehavior, sets it expanded and registers one shared
 * callback. That callback switches the state back to expanded whenever a drag begins.
 */
package app.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.SelriRo.SelriRo.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetShowListener : DialogInterface.OnShowListener {
    /**
     * One instance serves all dialogs; it keeps no state and looks up the behavior from the view
     * it is given.
     */
    private val expandCallback = BottomSheetExpandCallback()

    override fun onShow(dialog: DialogInterface?) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Registers the shared callback once, so a dialog shown repeatedly holds only one.
        bottomSheetBehavior.removeBottomSheetCallback(expandCallback)
        bottomSheetBehavior.addBottomSheetCallback(expandCallback)
    }

    /** Keeps the sheet expanded when the user starts dragging it. */
    class BottomSheetExpandCallback : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }
}
