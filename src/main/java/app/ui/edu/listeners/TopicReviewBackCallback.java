package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;

/**
 * A showing question sheet is dismissed without consuming the press. Navigation back to the topic
 * happens unless the review sheet was showing, in which case only that sheet closes.
 */
public final class TopicReviewBackCallback extends b0.a.b {
    public final TopicReviewFragment fragment;

    public TopicReviewBackCallback(TopicReviewFragment fragment, boolean z) {
        super(z);
        this.fragment = fragment;
    }

    @Override
    public void a() {
        if (TopicReviewFragment.getQuestionBottomSheet(fragment).isShowing()) {
            TopicReviewFragment.getQuestionBottomSheet(fragment).dismiss();
        }
        if (TopicReviewFragment.getReviewBottomSheet(fragment).isShowing()) {
            TopicReviewFragment.getReviewBottomSheet(fragment).dismiss();
        } else {
            TopicReviewFragment.navigateBackToTopic(fragment);
        }
    }
}
