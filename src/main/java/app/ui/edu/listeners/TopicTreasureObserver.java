/*
 * Waits on the topics screen for a treasure-related Resource to settle, then loads the topic's
 * treasure learning records and hands them to a TopicClickObserver. Loading shows the activity's
 * dialog. Success and error are treated the same: each dismisses the dialog, logs a click event
 * and starts the records request.
 */
package app.ui.edu.listeners;

import androidx.lifecycle.Observer;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.ui.edu.EduActivity;
import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Topic;

public final class TopicTreasureObserver<T> implements Observer {
    public final TopicsFragment fragment;
    public final Topic topic;

    public TopicTreasureObserver(TopicsFragment fragment, Topic topic) {
        this.fragment = fragment;
        this.topic = topic;
    }

    @Override
    public void onChanged(Object o) {
        Resource result = (Resource) o;
        switch (result.getStatus()) {
            case LOADING:
                ((EduActivity)this.fragment.requireActivity()).showLoadingDialog();
                break;
            // SUCCESS falls through into ERROR, so a failed result still goes on to the records
            // lookup.
            case SUCCESS:
            case ERROR:
                ((EduActivity)this.fragment.requireActivity()).dismissLoadingDialogs();
                Utils.INSTANCE.trackEvent(this.fragment.getString(R.string.topic_screen_tresure_clicked));

                String topicId = this.fragment.topicId;
                // Observing with the view lifecycle owner stops delivery once the fragment's view
                // is destroyed. Each time this case runs, a new observer is attached to the
                // returned source.
                this.fragment.getViewModel().loadTreasureLrsRecords(topicId).observe(this.fragment.getViewLifecycleOwner(),
                        new TopicClickObserver<>(this.fragment, this.topic));
                break;
        }
    }
}
