/*
 * Back-press handler for the topic review fragment that dismisses its bottom sheets, or otherwise
 * navigates back to the topic.
 */
package app.ui.edu.listeners;

import androidx.activity.OnBackPressedCallback;

import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;

public final class TopicReviewBackCallback extends OnBackPressedCallback {
    public final TopicReviewFragment fragment;

    /**
     * z is passed to OnBackPressedCallback as its initial enabled state.
     */
    public TopicReviewBackCallback(TopicReviewFragment fragment, boolean z) {
        super(z);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (fragment.getQuestionBottomSheet().isShowing()) {
            fragment.getQuestionBottomSheet().dismiss();
        }
        // The question sheet check does not end the press: if only that sheet was showing, it is
        // dismissed and navigateBackToTopic still runs.
        if (fragment.getReviewBottomSheet().isShowing()) {
            fragment.getReviewBottomSheet().dismiss();
        } else {
            fragment.navigateBackToTopic();
        }
    }
}
