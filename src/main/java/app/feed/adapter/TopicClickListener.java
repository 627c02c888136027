/*
 * Handles a tap on a topic rail item. It reads the TopicDataDTO that TopicRailAdapter stored as
 * the view's tag, logs a topic-clicked event, and asks the hosting MainActivity to open the
 * concepts screen for that topic.
 */
package app.feed.adapter;

import android.view.View;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.model.feeddata.TopicDataDTO;
import com.selriro.stepapp.utils.Rail;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.InputData;

import java.util.HashMap;

public class TopicClickListener implements View.OnClickListener{

    public final TopicRailAdapter adapter;

    public TopicClickListener(TopicRailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The tag is set in TopicRailAdapter.onBindViewHolder. The adapter's activity must be a
        // MainActivity, or the cast below fails.
        TopicDataDTO dto = (TopicDataDTO)view.getTag();
        HashMap<String,Object> params = new HashMap<>();
        params.put("topicId",dto.getTopicId());
        params.put("topicName",dto.getTopicName());
        Utils.INSTANCE.trackEvents(adapter.activity.getString(R.string.topic_clicked),params);
        ((MainActivity)adapter.activity).startEduActivity("conceptsFragment",
                new InputData(dto.getTopicId(), dto.getTopicName(),"", Rail.Topic),view);
    }
}
