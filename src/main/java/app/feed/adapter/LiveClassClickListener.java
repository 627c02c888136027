/*
 * Handles a tap on a live class card. It reads the record that LiveClassesAdapter stored as the
 * card's tag and tracks a click event with the title. It then asks MainActivity to open the live
 * classes screen with the item's URL, its title, an empty slug and the LiveClass rail.
 */
package app.feed.adapter;

import android.view.View;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.model.feeddata.LiveClassesDataDTO;
import com.selriro.stepapp.utils.Rail;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.InputData;

import java.util.HashMap;

public class LiveClassClickListener implements View.OnClickListener {
    /**
     * Gives access to the adapter's activity, which supplies the event name string and is cast to
     * MainActivity.
     */
    public final LiveClassesAdapter adapter;

    public LiveClassClickListener(LiveClassesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Works only on views tagged with a LiveClassesDataDTO. LiveClassesAdapter tags the card
        // in onBindViewHolder.
        LiveClassesDataDTO liveClassesDataDTO = (LiveClassesDataDTO) v.getTag();
        HashMap<String, Object> eventDetail = new HashMap<>();
        eventDetail.put("title", liveClassesDataDTO.getTitle());
        Utils.INSTANCE.trackEvents(adapter.activity.getString(R.string.live_classes_clicked), eventDetail);
        ((MainActivity) adapter.activity).startEduActivity("liveClassesFragment", new InputData(
                        liveClassesDataDTO.getUrl(), liveClassesDataDTO.getTitle(), "",
                        Rail.LiveClass),
                v);
    }
}
