package app.ui.edu.listeners;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;
import com.selriro.stepapp.utils.Source;

import i0.t.c.h;

import java.util.Collection;

/**
 * Shows the review buttons that fit the source. The branches key on the Source ordinal, so
 * reordering Source changes which buttons appear.
 */
public final class TopicReviewSourceObserver<T> implements b0.q.s {
    public final TopicReviewFragment fragment;

    public TopicReviewSourceObserver(TopicReviewFragment topicReviewFragment) {
        this.fragment = topicReviewFragment;
    }

    @Override // b0.q.s
    public final void onChanged(Object obj) {
        Source source = (Source) obj;
        boolean hasTopics = true;
        if (source != null) {
            int ordinal = source.ordinal();
            // Ordinal 1 hides next and shows relearn and replay.
            if (ordinal == 1) {
                TextView textView = TopicReviewFragment.getBinding(this.fragment).Q;
                h.d(textView, "mBinding.nextButton");
                textView.setVisibility(8);
                TextView textView2 = TopicReviewFragment.getBinding(this.fragment).U;
                h.d(textView2, "mBinding.relearnButton");
                textView2.setVisibility(0);
                TextView textView3 = TopicReviewFragment.getBinding(this.fragment).W;
                h.d(textView3, "mBinding.replayButton");
                textView3.setVisibility(0);
                return;
            } else if (ordinal == 5) {
                TextView textView4 = TopicReviewFragment.getBinding(this.fragment).W;
                h.d(textView4, "mBinding.replayButton");
                textView4.setVisibility(8);
                TextView textView5 = TopicReviewFragment.getBinding(this.fragment).U;
                h.d(textView5, "mBinding.relearnButton");
                textView5.setVisibility(0);
                Collection topics = this.fragment.getTopicsViewModel().topics;
                if (topics == null || topics.isEmpty()) {
                    hasTopics = false;
                }
                // the next button is only offered while topics remain
                if (hasTopics) {
                    TextView textView6 = TopicReviewFragment.getBinding(this.fragment).Q;
                    h.d(textView6, "mBinding.nextButton");
                    textView6.setVisibility(0);
                    return;
                }
                return;
            }
        }
        // A null source or any other ordinal hides the whole button row.
        LinearLayout linearLayout = TopicReviewFragment.getBinding(this.fragment).E;
        h.d(linearLayout, "mBinding.fragmentReviewTopicButtonParent");
        linearLayout.setVisibility(8);
    }
}
