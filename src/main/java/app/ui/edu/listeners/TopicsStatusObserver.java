/*
 * On a successful topic load, decides whether the fragment holds every topic of the application's
 * current chapter and, if so, unlocks the first two topic views in the ZigZagLayout. The answer is
 * stored in the fragment's hasAllTopics flag and recomputed on each qualifying success.
 * Non-success results, and successes with a null or empty topic item collection, change nothing.
 */
package app.ui.edu.listeners;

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

public final class TopicsStatusObserver<T> implements Observer<T> {
    public final TopicsFragment fragment;

    public TopicsStatusObserver(TopicsFragment topicsFragment){
        this.fragment = topicsFragment;
    }

    @Override
    public void onChanged(T value) {
        Resource it = (Resource) value;
        if (it.getStatus() == Status.SUCCESS) {
            Collection loadedTopics = this.fragment.getTopicItems();
            // A null or empty topic item collection leaves hasAllTopics at whatever an earlier
            // emission set.
            if (!(loadedTopics == null || loadedTopics.isEmpty())) {
                TopicsFragment topicsFragment = this.fragment;
                // The count comes from the fragment's topics list, not from the topic items
                // checked above.
                int totalTopics = topicsFragment.topics.size();
                Chapter currentChapter = SelriRoApplication.currentChapter;
                List<Topic> chapterTopics;
                // all topics of the current chapter are loaded
                topicsFragment.hasAllTopics = currentChapter != null && (chapterTopics = currentChapter.getTopic()) != null
                        && totalTopics == chapterTopics.size();
                topicsFragment = this.fragment;
                if (topicsFragment.hasAllTopics) {
                    // Example: the current chapter lists 5 topics and the fragment holds 5, so
                    // both views unlock. With only 4 held, the flag is false and nothing is
                    // unlocked.
                    ZigZagLayout zigZagLayout = (ZigZagLayout) topicsFragment.findViewById(ViewIds.zigZagLayout);
                    // Unlocking means hiding the lock icon and enabling the view for children 0
                    // and 1. Both children must exist and each must contain a topic_item_lock
                    // view, or the checks throw.
                    View lockView = zigZagLayout.getChildAt(0).findViewById(R.id.topic_item_lock);
                    Intrinsics.checkNotNullExpressionValue(lockView, "zigZagLayout.getChildAt(…ew>(R.id.topic_item_lock)");
                    ((ImageView) lockView).setVisibility(View.GONE);
                    lockView = zigZagLayout.getChildAt(1).findViewById(R.id.topic_item_lock);
                    Intrinsics.checkNotNullExpressionValue(lockView, "zigZagLayout.getChildAt(…ew>(R.id.topic_item_lock)");
                    ((ImageView) lockView).setVisibility(View.GONE);
                    zigZagLayout.getChildAt(0).setEnabled(true);


                    zigZagLayout.getChildAt(1).setEnabled(true);
                }
            }
        }
    }
}
