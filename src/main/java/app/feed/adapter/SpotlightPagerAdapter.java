/*
 * A ViewPager adapter with one page per banner record. instantiateItem inflates the spotlight
 * layout, adds it to the container, loads the banner image if there is one and attaches a
 * SpotlightClickListener with the page position. The inflated View itself is returned as the page
 * key, so isViewFromObject compares identity and destroyItem removes that same View.
 */
package app.feed.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.SelriRo.SelriRo.R;
import com.bumptech.glide.Glide;
import com.selriro.stepapp.model.feeddata.SpotlightDataDTO;

import java.util.List;

public class SpotlightPagerAdapter extends PagerAdapter {

    public final Activity activity;
    /**
     * getCount returns its size, and instantiateItem reads it by position.
     */
    public List<SpotlightDataDTO> banners;

    public SpotlightPagerAdapter(Activity activity, List<SpotlightDataDTO> banners) {
        this.activity = activity;
        this.banners = banners;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the View that instantiateItem returned, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The view is inflated with no parent and then added to the container by hand, because
        // PagerAdapter expects instantiateItem to add the page.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.spotlight_item, null);
        container.addView(view);
        // CardView extends FrameLayout, so the card can be held as a FrameLayout.
        FrameLayout topicRailCard = (CardView) view.findViewById(R.id.topicRailCard);
        ImageView topicRailImage = view.findViewById(R.id.imageViewx);
        // A banner with a null image gets no load, and the layout's own image stays in place.
        if (banners.get(position).getBanner_image() != null) {
            Glide.with(topicRailImage)
                    .load(banners.get(position).getBanner_image())
                    .into(topicRailImage);
        }
        // Each page's listener is given the position of its banner.
        topicRailCard.setOnClickListener(new SpotlightClickListener(this, position));
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
