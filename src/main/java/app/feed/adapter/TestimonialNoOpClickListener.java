/*
 * A click listener whose onClick does nothing and whose constructor ignores the adapter passed in.
 */
package app.feed.adapter;

import android.view.View;

public class TestimonialNoOpClickListener implements View.OnClickListener {

    public TestimonialNoOpClickListener(TestimonialsAdapter adapter) {

    }

    @Override
    public void onClick(View v) {
    }
}
