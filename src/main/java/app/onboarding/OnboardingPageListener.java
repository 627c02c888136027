/*
 * Contract for an onboarding page: told the selected page index and given a bottom-panel listener.
 */
package app.onboarding;

import com.selriro.stepapp.ui.main.OnBoardingBottomPanel;

public interface OnboardingPageListener {
    void onPageSelected(int i);

    void setListener(OnBoardingBottomPanel.Listener listener);
}
