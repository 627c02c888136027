/*
 * Sets which footer views of the topic review screen are visible, based on the source the screen
 * was reached from. The Home and Topic branches toggle individual views and return early. They
 * never touch footerLayout, so neither makes it visible again after an earlier emission hid it.
 * Views a branch does not name keep their current visibility.
 */
package app.ui.edu.listeners;

import android.view.View;
import android.widget.LinearLayout;
import androidx.lifecycle.Observer;
import android.widget.TextView;

import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;
import com.selriro.stepapp.utils.Source;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

/**
 * Shows the review buttons that fit the source.
 */
public final class TopicReviewSourceObserver<T> implements Observer {
    public final TopicReviewFragment fragment;

    public TopicReviewSourceObserver(TopicReviewFragment topicReviewFragment) {
        this.fragment = topicReviewFragment;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        Source source = (Source) obj;
        // hasTopics starts true and is cleared only when the Topic branch finds a null or empty
        // topics collection.
        boolean hasTopics = true;
        if (source != null) {
            // Home hides next and shows relearn and replay.
            if (source == Source.Home) {
                // Each view is read through the fragment's binding, so the binding must exist
                // whenever a source is emitted.
                TextView textView = this.fragment.getMBinding().progressText;
                Intrinsics.checkNotNullExpressionValue(textView, "mBinding.nextButton");
                textView.setVisibility(View.GONE);
                TextView textView2 = this.fragment.getMBinding().levelText;
                Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.relearnButton");
                textView2.setVisibility(View.VISIBLE);
                TextView textView3 = this.fragment.getMBinding().streakText;
                Intrinsics.checkNotNullExpressionValue(textView3, "mBinding.replayButton");
                textView3.setVisibility(View.VISIBLE);
                return;
            } else if (source == Source.Topic) {
                // Topic hides streakText and shows levelText; whether progressText changes depends
                // on the view model's topics.
                TextView textView4 = this.fragment.getMBinding().streakText;
                Intrinsics.checkNotNullExpressionValue(textView4, "mBinding.replayButton");
                textView4.setVisibility(View.GONE);
                TextView textView5 = this.fragment.getMBinding().levelText;
                Intrinsics.checkNotNullExpressionValue(textView5, "mBinding.relearnButton");
                textView5.setVisibility(View.VISIBLE);
                Collection topics = this.fragment.getViewModel().topics;
                // Example: a topics collection of size 2 shows progressText. A null or empty one
                // leaves progressText with whatever visibility it had, neither shown nor hidden
                // here.
                if (topics == null || topics.isEmpty()) {
                    hasTopics = false;
                }
                // the next button is only offered while topics remain
                if (hasTopics) {
                    TextView textView6 = this.fragment.getMBinding().progressText;
                    Intrinsics.checkNotNullExpressionValue(textView6, "mBinding.nextButton");
                    textView6.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
        }
        // A null source or any other source hides the whole button row.
        LinearLayout linearLayout = this.fragment.getMBinding().footerLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.fragmentReviewTopicButtonParent");
        linearLayout.setVisibility(View.GONE);
    }
}
