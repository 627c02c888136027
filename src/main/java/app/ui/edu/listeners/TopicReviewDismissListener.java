/*
 * Dismisses the fragment's review bottom sheet when the attached view is clicked; the view
 * argument is unused.
 */
package app.ui.edu.listeners;

import android.view.View;

import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;

public final class TopicReviewDismissListener implements View.OnClickListener {
    public final TopicReviewFragment fragment;

    public TopicReviewDismissListener(TopicReviewFragment topicReviewFragment) {
        this.fragment = topicReviewFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getReviewBottomSheet().dismiss();
    }
}
