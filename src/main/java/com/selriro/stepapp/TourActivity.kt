/*
 * Runs a two-page swipeable intro tour and then hands off to the next screen. onCreate builds the
 * pages, the ViewPager with its adapter and transformer, and a bottom panel whose Listener
 * callbacks (onSkip, onNext, onFinish) come back to this activity. Skip and finish both go through
 * finishTour, which records that the tour was shown, opens MainActivity for a logged-in user or
 * OnboardingActivity otherwise, and closes the tour. The launch and each button action log an
 * analytics event.
 */
package com.selriro.stepapp

import android.animation.ArgbEvaluator
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.startup.TourPageChangeListener
import app.onboarding.OnboardingPageListener
import app.onboarding.OnboardingPagerAdapter
import app.onboarding.ThemeColors
import app.onboarding.TourPageTransformer
import app.page.Page
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.ui.login.OnboardingActivity
import com.selriro.stepapp.ui.main.OnBoardingBottomPanel
import com.selriro.stepapp.utils.Utils

class TourActivity : AppCompatActivity(), OnBoardingBottomPanel.Listener {

    /**
     * The adapter and the bottom panel's page count both come from this list, so a page added here
     * appears in both.
     */
    val tourPages = ArrayList<Page>()
    var viewPager: ViewPager? = null
    var bottomPanel: OnboardingPageListener? = null
    /**
     * Pager index kept by this activity; onNext raises it, and onCreate sends its starting value
     * of 0 to the panel.
     */
    var currentPage: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and screen recording of this window.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        setContentView(R.layout.activity_tour)

        tourPages.add(Page(0, R.color.transparent, R.string.str_act_user_onboarding_header_page_01, R.drawable.img_usr_onboard_page_01,
                R.string.str_act_user_onboarding_subheader1_page_01, R.string.str_act_user_onboarding_subheader2_page_01))
        tourPages.add(Page(1, R.color.transparent, R.string.str_act_user_onboarding_header_page_02, R.drawable.img_usr_onboard_page_02,
                R.string.str_act_user_onboarding_subheader1_page_02, R.string.str_act_user_onboarding_subheader2_page_02))

        val pagerAdapter = OnboardingPagerAdapter(supportFragmentManager, tourPages)
        viewPager = findViewById<ViewPager>(R.id.view_pager)
        // false keeps the normal child drawing order while the transformer animates pages.
        viewPager!!.setPageTransformer(false, TourPageTransformer())
        viewPager!!.adapter = pagerAdapter

        val argbEvaluator = ArgbEvaluator()

        viewPager!!.addOnPageChangeListener(TourPageChangeListener(this, argbEvaluator))

        val totalPages = tourPages.size

        val colors = ThemeColors()
        colors!!.textColor = resources.getColor(R.color.orange_text)
        colors!!.backgroundColor = resources.getColor(R.color.orange_text)
        colors!!.primaryColor = resources.getColor(R.color.orange_text)
        colors!!.secondaryColor = resources.getColor(R.color.orange_text)
        colors!!.accentColor = resources.getColor(R.color.orange_text)

        bottomPanel = OnBoardingBottomPanel(this, totalPages, colors, R.layout.util_bottom_toolbar)
        bottomPanel!!.setListener(this)
        val bottomLayout = findViewById<RelativeLayout>(R.id.bottomLayout)
        // bottomPanel is typed as the listener interface, so it is cast to add it as a view.
        bottomLayout.addView(bottomPanel as ViewGroup)
        // ViewPager does not report the first page as selected, so the panel is told directly.
        bottomPanel!!.onPageSelected(currentPage)

        val eventStr = getString(R.string.tour_screen_launched)
        Utils.trackEvent(eventStr)
    }

    override fun onSkip() {
        val eventStr = getString(R.string.tour_screen_skip_clicked)
        Utils.trackEvent(eventStr)
        finishTour()
    }

    override fun onNext() {
        currentPage = currentPage + 1
        // From page 0, the first tap sets currentPage to 1 and smooth-scrolls to the second page.
        viewPager!!.setCurrentItem(currentPage, true);
        val eventStr = getString(R.string.tour_next_clicked)
        Utils.trackEvent(eventStr)
    }

    override fun onFinish() {
        val eventStr = getString(R.string.tour_screen_finish_clicked)
        Utils.trackEvent(eventStr)

        finishTour()
    }

    fun finishTour() {

        SelriRoApplication.getInstance().savePreference("onboarding_displayed", "true")

        var eventStr: String
        if (Utils.isUserLoggedIn()) {
            startActivity(Intent(applicationContext, MainActivity::class.java))
            eventStr = getString(R.string.tour_starting_main_screen)
        } else {
            startActivity(Intent(applicationContext, OnboardingActivity::class.java))
            eventStr = getString(R.string.tour_starting_onboarding_screen)
        }
        Utils.trackEvent(eventStr)

        // Calling finish() after startActivity removes the tour from the back stack, so Back from
        // the next screen does not return here.
        finish();
    }
}
