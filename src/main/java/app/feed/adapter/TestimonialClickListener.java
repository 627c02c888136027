/*
 * Handles a tap on a testimonial's image card. It reads the TestimonialDataDTO tag and tracks a
 * click event with the title. It then asks MainActivity to open the testimonial screen with the
 * item's URL, its title, an empty slug and the Testimonial rail.
 */
package app.feed.adapter;

import android.view.View;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.model.feeddata.TestimonialDataDTO;
import com.selriro.stepapp.utils.Rail;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.InputData;

import java.util.HashMap;

public class TestimonialClickListener implements View.OnClickListener {
    /**
     * Gives access to the adapter's activity for the event name string and the MainActivity cast.
     */
    public final TestimonialsAdapter adapter;

    public TestimonialClickListener(TestimonialsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // TestimonialsAdapter sets this tag on imageCard, which is the view this listener is
        // registered on.
        TestimonialDataDTO testimonialDataDTO = (TestimonialDataDTO) v.getTag();
        HashMap<String, Object> eventDetail = new HashMap<>();
        eventDetail.put("title", testimonialDataDTO.getTitle());
        Utils.INSTANCE.trackEvents(adapter.activity.getString(R.string.testimonial_clicked), eventDetail);
        ((MainActivity) adapter.activity).startEduActivity("testimonialFragment", new InputData(
                        testimonialDataDTO.getUrl(), testimonialDataDTO.getTitle(), "",
                        Rail.Testimonial),
                v);
    }
}
