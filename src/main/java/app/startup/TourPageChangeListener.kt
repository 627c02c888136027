/*
 * Fades the tour ViewPager's background between page colours during a swipe and records which page
 * is selected. onPageScrolled blends the current page's background with the next one by
 * positionOffset. onPageSelected logs the page, stores it in currentPage, tells bottomPanel and
 * sets the settled colour.
 */
package app.startup

import android.animation.ArgbEvaluator
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.TourActivity
import com.selriro.stepapp.utils.Utils

class TourPageChangeListener(val tourActivity: TourActivity, val argbEvaluator: ArgbEvaluator) :
  ViewPager.OnPageChangeListener {
  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    // Blend toward the next page's colour; the last page blends with itself
    val nextPosition = if (position != tourActivity.tourPages.size - 1) position + 1 else position
    // For example, at an offset of 0.5 between pages 1 and 2, the colour is the midpoint of their
    // two backgrounds.
    tourActivity.viewPager!!.setBackgroundColor((argbEvaluator.evaluate(positionOffset, tourActivity.resources.getColor(tourActivity.tourPages[position].background), tourActivity.resources.getColor(tourActivity.tourPages[nextPosition].background)) as Int))
  }

  override fun onPageSelected(position: Int) {
    Utils.trackEvents(tourActivity.getString(R.string.tour_screen_page_selected), mutableMapOf("page" to position))
    tourActivity.currentPage = position
    // currentPage is stored before bottomPanel is told, so the panel receives the value just
    // saved.
    tourActivity.bottomPanel!!.onPageSelected(tourActivity.currentPage)
    tourActivity.viewPager!!.setBackgroundColor(ContextCompat.getColor(tourActivity.baseContext, tourActivity.tourPages[position].background))
  }

  override fun onPageScrollStateChanged(state: Int) {}
}
