/*
 * Dismisses the fragment's formula bottom sheet on click, going through its getter rather than
 * reading the field.
 */
package app.ui.edu.listeners;

import android.view.View;

import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;

public final class TopicReviewCloseListener implements View.OnClickListener {
    public final TopicReviewFragment fragment;

    public TopicReviewCloseListener(TopicReviewFragment topicReviewFragment) {
        this.fragment = topicReviewFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getFormulaBottomSheet().dismiss();
    }
}
