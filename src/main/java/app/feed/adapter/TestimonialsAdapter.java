/*
 * Binds testimonial records to cards. Each bind sets the binding variable and the quote text, and
 * loads the author image through Glide, cropped to a circle with a placeholder. It also tags the
 * inner imageCard with its record. The outer card gets a push-down animation with a listener that
 * does nothing, and imageCard gets a TestimonialClickListener that reads the tag and navigates.
 * The activity must be a MainActivity, because Glide and the listener cast it to one.
 */
package app.feed.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.model.feeddata.TestimonialDataDTO;

import app.ui.binding.TestimonialCardBaseBinding;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class TestimonialsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by size and by position on each bind.
     */
    public List<TestimonialDataDTO> testimonials;
    public final Activity activity;

    public TestimonialsAdapter(Activity activity, List<TestimonialDataDTO> items) {
        this.testimonials = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return testimonials.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public TestimonialViewHolder createHolder(ViewGroup parent) {
        // attachToRoot is false, because RecyclerView attaches the item view itself.
        TestimonialCardBaseBinding objectBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.testimonial_item,
                parent, false);
        return new TestimonialViewHolder(objectBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TestimonialViewHolder testimonialViewHolder = (TestimonialViewHolder) holder;
        testimonialViewHolder.binding.setTestimonial(testimonials.get(position));
        TestimonialDataDTO testimonial = testimonials.get(position);
        // The tag goes on imageCard because that is the view whose listener reads it.
        testimonialViewHolder.binding.imageCard.setTag(testimonials.get(position));
        // The quote text is also set directly from the description, in addition to the binding
        // variable.
        testimonialViewHolder.binding.quoteText.setText(testimonials.get(position).getDescription());
        String imageUrl = testimonial.getImageurl();
        // The placeholder drawable shows until the image loads. circleCrop crops the result to a
        // circle, and DiskCacheStrategy.ALL caches both the source and the cropped image.
        Glide
                .with((MainActivity) activity)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.profile_pic_5)
                .circleCrop()
                .into(testimonialViewHolder.binding.authorImage);
        // The outer card's setOnClickListener gets the listener with the empty onClick. Only a click on
        // imageCard opens the testimonial.
        PushDownAnim scaleTouch = PushDownAnim.setPushDownAnimTo(testimonialViewHolder.binding.card);
        scaleTouch.setScale(0, 0.89f);
        scaleTouch.setOnClickListener(new TestimonialNoOpClickListener(this));
        // A plain setOnClickListener without an animation, set anew on every bind.
        testimonialViewHolder.binding.imageCard.setOnClickListener(new TestimonialClickListener(this));
    }

    /**
     * Keeps the binding so that the card, imageCard, quote text and author image can be reached on
     * each bind.
     */
    public class TestimonialViewHolder extends RecyclerView.ViewHolder {
        public TestimonialCardBaseBinding binding;

        public TestimonialViewHolder(TestimonialCardBaseBinding objectJoinBinding) {
            super(objectJoinBinding.getRoot());
            binding = objectJoinBinding;
        }
    }
}
