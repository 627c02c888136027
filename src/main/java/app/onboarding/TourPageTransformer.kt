/*
 * Animates onboarding pages as a ViewPager scrolls, where position is the page's offset from the
 * centre: 0 is centred and -1 or 1 is a full page away. Pages in between have their header faded
 * and their image slid, shrunk and faded. Centred pages get resting values, and pages at or beyond
 * one page away are left as they are.
 */
package app.onboarding

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.SelriRo.SelriRo.R

class TourPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Requires the page's tag to be an Int, as set by OnboardingPageFragment; any other tag
        // makes this cast throw.
        page.tag as Int
        val pageWidth = page.width
        val pageWidthTimesPosition = pageWidth * position
        val absPosition = Math.abs(position)

        if (position <= -1.0f || position >= 1.0f) {
            // page is off screen: nothing to animate
        } else if (position == 0f) {
            // page is centered: restore the resting values
            (page.findViewById(R.id.tourHeader) as View).alpha = 1.0f
            (page.findViewById(R.id.tourImage) as View).let {
                it.translationX = 0f
                it.scaleX = 1.0f
                it.scaleY = 1.0f
                it.alpha = 1.0f
            }
        } else {
            (page.findViewById(R.id.tourHeader) as View).alpha = 1.0f - 2 * absPosition
            (page.findViewById(R.id.tourImage) as View).translationX = pageWidthTimesPosition * 0.5f
            (page.findViewById(R.id.tourHeader) as View).alpha = 1.0f - 2 * absPosition
            (page.findViewById(R.id.tourImage) as ImageView).translationX = pageWidthTimesPosition * 1.2f
            (page.findViewById(R.id.tourHeader) as View).alpha = 1.0f - 2 * absPosition
            (page.findViewById(R.id.tourImage) as View).let {
                // For page width 1000 and position 0.25, the image ends with translationX 300,
                // scale 0.5 and alpha 0.5, and the header alpha is 0.5; at an absolute position of
                // 0.5 the scale and both alphas reach 0.
                it.scaleX = 1.0f - 2 * absPosition
                it.scaleY = 1.0f - 2 * absPosition
                it.alpha = 1.0f - 2 * absPosition
            }
        }
    }
}
