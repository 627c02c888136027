/*
 * Back-press handler that, while enabled, intercepts the back button and hands each press to the
 * given ScholarshipFragment's onBackPressed in place of the default back navigation.
 */
package app.scholarship.ui;

import androidx.activity.OnBackPressedCallback;

import com.selriro.stepapp.ui.edu.scholarship.ScholarshipFragment;

public final class ScholarshipBackCallback extends OnBackPressedCallback {
    public final ScholarshipFragment fragment;

    public ScholarshipBackCallback(ScholarshipFragment scholarshipFragment, boolean enabled) {
        super(enabled);
        this.fragment = scholarshipFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        this.fragment.onBackPressed();
    }
}
