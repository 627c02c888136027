/*
 * Handles the two buttons of a ConceptsFragment's confirmation bottom sheet: mode 0 releases the
 * player, dismisses the sheet and asks EduActivity to close the "conceptsFragment" fragment with
 * fromRails passed through, while mode 1 only dismisses the sheet.
 */
package unnamed

import android.view.View

import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment

class ConceptsDialogClickListener(
    private val mode: Int,
    private val owner: Any
) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                val context = owner as ConceptsFragment
                context.releasePlayer()
                context.confirmationBottomSheetDialog.dismiss()
                (context.activity as EduActivity).closeFragment(
                    "conceptsFragment",
                    context.fromRails
                )
            }
            1 -> {
                val context = owner as ConceptsFragment
                context.confirmationBottomSheetDialog.dismiss()
            }
        }
    }
}
