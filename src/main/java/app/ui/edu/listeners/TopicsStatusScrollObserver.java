/*
 * On a successful topic load with at least one topic item, sets the fragment's hasAllTopics flag
 * by comparing its topics count with the current chapter's topic list. When they match, it unlocks
 * the first two ZigZagLayout children. Whether or not they match, it then posts a
 * ScrollToChildRunnable to the main thread 50 ms later to scroll the topics list.
 */
package app.ui.edu.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.startup.ViewIds;
import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment;
import com.selriro.stepapp.ui.utils.ZigZagLayout;
import com.selriro.stepapp.vo.Chapter;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;
import com.selriro.stepapp.vo.Topic;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsStatusScrollObserver<T> implements Observer<T> {

    public final TopicsFragment fragment;

    public TopicsStatusScrollObserver(TopicsFragment topicsFragment){
        this.fragment = topicsFragment;
    }

    @Override
    public void onChanged(T value) {
        Resource it = (Resource) value;

        if (it.getStatus() == Status.SUCCESS) {
            Collection loadedTopics = this.fragment.getTopicItems();
            if (!(loadedTopics == null || loadedTopics.isEmpty())) {
                TopicsFragment topicsFragment = this.fragment;
                int totalTopics = topicsFragment.topics.size();
                Chapter currentChapter = SelriRoApplication.currentChapter;
                List<Topic> chapterTopics;
                // The flag starts true and drops to false unless a current chapter exists, has a
                // topic list, and that list's size equals the loaded topics count.
                boolean hasAllTopics = true;
                if (!(currentChapter != null && (chapterTopics = currentChapter.getTopic()) != null && (totalTopics == chapterTopics.size()))) {
                    hasAllTopics = false;
                }
                topicsFragment.hasAllTopics = hasAllTopics;

                topicsFragment = this.fragment;
                if (topicsFragment.hasAllTopics) {
                    ZigZagLayout zigZagLayout = (ZigZagLayout)topicsFragment.findViewById(ViewIds.zigZagLayout);

                    // Children 0 and 1 must exist and each must hold a topic_item_lock view, or
                    // the null checks throw.
                    View lockView = zigZagLayout.getChildAt(0).findViewById(R.id.topic_item_lock);
                    Intrinsics.checkNotNullExpressionValue(lockView, "zigZagLayout.getChildAt(…ew>(R.id.topic_item_lock)");
                    ((ImageView)lockView).setVisibility(View.GONE);

                    lockView = zigZagLayout.getChildAt(1).findViewById(R.id.topic_item_lock);
                    Intrinsics.checkNotNullExpressionValue(lockView, "zigZagLayout.getChildAt(…ew>(R.id.topic_item_lock)");
                    ((ImageView)lockView).setVisibility(View.GONE);

                    zigZagLayout.getChildAt(0).setEnabled(true);

                    zigZagLayout.getChildAt(1).setEnabled(true);

                }

                ZigZagLayout layout = (ZigZagLayout)this.fragment.findViewById(ViewIds.zigZagLayout);
                Intrinsics.checkNotNullExpressionValue(layout, "zigZagLayout");
                // index of the first topic item after the layout's leading children
                final int position = layout.getChildCount() - this.fragment.topics.size();
                // Example: 7 children and 5 topics give position 2, and the runnable then reads
                // child index 1. Posting with a 50 ms delay runs the scroll later on the main
                // thread, not inside this callback.
                Runnable runnable = new ScrollToChildRunnable(this, position);
                (new Handler(Looper.getMainLooper())).postDelayed(runnable, 50L);

            }
        }
    }

}
