/*
 * Sets the gaps around each item of a RecyclerView grid so that columns are spacing pixels apart
 * and every row after the first starts spacing pixels lower. Each item's offsets are chosen from
 * the column of its layout position. The isLeftEdge field carries one fact from one call to the
 * next, so results depend on the order in which items are measured.
 */
package app.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * This class provides the spacing between card views in the recycler view grid view
 * @property spacing - Spacing between cards in pixel
 * @property spanCount -> Number of columns to display
 */
class GridSpacingItemDecoration(private val spacing: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {

    private var isLeftEdge = false

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // correctWidth is the width each item gives up to horizontal offsets: width 1000, spacing
        // 20 and 3 columns give 333 - 320 = 13, so a row gets offsets 0+13, 7+7 and 13+0, and both
        // gaps come to 20.
        val correctWidth =
            parent.width / spanCount - ((parent.width.toFloat() - spacing.toFloat() * (spanCount - 1)) / spanCount.toInt()).toInt()
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        outRect.top = if (position < spanCount) 0 else spacing

        if (position % spanCount == 0) {
            outRect.left = 0
            outRect.right = correctWidth.toInt()
            isLeftEdge = true
        } else if ((position + 1) % spanCount == 0) {
            isLeftEdge = false
            outRect.right = 0
            outRect.left = correctWidth.toInt()
        } else if (isLeftEdge) {
            isLeftEdge = false
            outRect.left = spacing - correctWidth.toInt()
            if ((position + 1 + 1) % spanCount != 0) {
                outRect.right = spacing / 2
            } else {
                outRect.right = spacing - correctWidth.toInt()
            }
        } else if ((position + 1 + 1) % spanCount == 0) {
            isLeftEdge = false
            outRect.left = spacing / 2
            outRect.right = spacing - correctWidth.toInt()
        } else if ((position + 1 + 1) % spanCount != 0) {
            isLeftEdge = false
            outRect.left = spacing / 2
            outRect.right = spacing / 2
        }
        outRect.bottom = 0
    }
}
