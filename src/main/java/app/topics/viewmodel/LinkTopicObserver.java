/*
 * Observer of a topic lookup for LinkHandlerActivity. A successful result with a topic hands the
 * topic's chapter slug and the two slugs to checkChapterEntitlement. An error, or a success with
 * no topic, sends the user to the main screen and closes the activity. Any other status is
 * skipped, so the observer waits for the next emission.
 */
package app.topics.viewmodel;

import androidx.lifecycle.Observer;

import com.selriro.stepapp.ui.edu.LinkHandlerActivity;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;
import com.selriro.stepapp.vo.Topic;

public final class LinkTopicObserver<T> implements Observer {
    public final LinkHandlerActivity activity;
    public final String sourceSlug;
    public final String targetSlug;

    @Override
    public void onChanged(Object t) {
        Resource resource = (Resource) (Resource) t;
        if (resource.getStatus() == Status.SUCCESS) {
            Topic data = (Topic) resource.getData();
            if (data != null) {
                LinkHandlerActivity linkHandlerActivity = this.activity;
                String chapter_slug = data.getChapter_slug();
                String sourceSlug = this.sourceSlug;
                String targetSlug = this.targetSlug;
                int defaultValue = linkHandlerActivity.DEFAULT_VALUE;
                linkHandlerActivity.checkChapterEntitlement(chapter_slug, sourceSlug, targetSlug);
                // Returning here skips the fallback below that opens the main screen.
                return;
            }
        } else if (resource.getStatus() != Status.ERROR) {
            return;

        }
        this.activity.startMainActivity();
        this.activity.finish();
    }

    public LinkTopicObserver(LinkHandlerActivity linkHandlerActivity, String sourceSlug, String targetSlug) {
        this.activity = linkHandlerActivity;
        this.sourceSlug = sourceSlug;
        this.targetSlug = targetSlug;
    }
}
