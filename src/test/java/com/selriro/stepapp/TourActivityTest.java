/*
 * Launches the app's start flow, follows it to the tour, pages once with Next, then presses
 * Finish. It checks that the next screen is onboarding and that the flag is saved to preferences.
 */
package com.selriro.stepapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.ui.login.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The tour from the start: two pages, Next then Finish saves onboarding_displayed and opens onboarding. */
@RunWith(HostRunner.class)
public class TourActivityTest {

    @Test
    public void nextThenFinishOpensOnboarding() throws Exception {
        // The cast fails with a ClassCastException if the start flow leads to any screen other
        // than the tour.
        TourActivity tour = (TourActivity) StartRunner.follow(StartRunner.launch());
        assertEquals(2, tour.getViewPager().getAdapter().getCount());
        tour.onNext();
        assertEquals(1, tour.getViewPager().getCurrentItem());
        tour.onFinish();
        assertTrue(StartRunner.follow(tour) instanceof OnboardingActivity);
        // The flag is stored as the string "true", so it is read with getString. The null default
        // makes a missing flag fail the assertion.
        assertEquals("true", tour.getSharedPreferences("SelriRoPref", 0).getString("onboarding_displayed", null));
    }
}
