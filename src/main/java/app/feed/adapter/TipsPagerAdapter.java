/*
 * Supplies ViewPager pages built from a list of tip records. Each page inflates the tips_item
 * layout, fills in a title and a description, and tints the card according to the tip's type. The
 * pager calls instantiateItem to create and attach a page and destroyItem to detach it. Because
 * the page view itself is returned as the key object, isViewFromObject matches by identity. The
 * list is read on every call, so it must be non-null, and getCount follows its current size.
 */
package app.feed.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.model.feeddata.TipsRailDTO;

import java.util.List;

public class TipsPagerAdapter extends PagerAdapter {

    public List<TipsRailDTO> tips;
    public final Activity activity;

    public TipsPagerAdapter(Activity activity, List<TipsRailDTO> tips) {
        this.activity = activity;
        this.tips = tips;
    }

    @Override
    public int getCount() {
        return tips.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated without a parent and then added to the container explicitly;
        // destroyItem later removes this same view.
        View view = LayoutInflater.from(activity).inflate(R.layout.tips_item, null);
        container.addView(view);

        TextView textViewTitle = view.findViewById(R.id.txtTipTitle);
        TextView textViewDesc = view.findViewById(R.id.txtTipText);
        CardView cardView = view.findViewById(R.id.tipsCard);

        // When the title is null, setText is skipped, so the title view keeps whatever text the
        // layout defines.
        if(tips.get(position).getTitle() != null){
            textViewTitle.setText(tips.get(position).getTitle());
        }

        textViewDesc.setText(tips.get(position).getDescription());

        // Types are matched ignoring case, so "ALERT" and "alert" both get tips_bg. A null or
        // unrecognised type keeps the card's layout background. Colours are read through the
        // application context rather than the activity.
        String type = tips.get(position).getType();
        if (type != null) {
            if(type.equalsIgnoreCase("alert")){
                cardView.setCardBackgroundColor(SelriRoApplication
                        .Companion.getInstance()
                        .getApplicationContext()
                        .getResources().getColor(R.color.tips_bg));
            }else if(type.equalsIgnoreCase("warning")){
                cardView.setCardBackgroundColor(SelriRoApplication
                        .Companion.getInstance()
                        .getApplicationContext()
                        .getResources().getColor(R.color.light_yellow));
            }
        }

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
