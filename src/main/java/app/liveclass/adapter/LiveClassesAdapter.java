/*
 * RecyclerView adapter that shows live classes as data-bound cards. Each bind sets the Response on
 * the binding, writes a capitalized subject name, loads a subject image through Glide and attaches
 * a LiveClassClickListener. Callers supply data through setClassList, which redraws every card,
 * and a ListCallback through setClickListener, which card clicks report to. Each view holder keeps
 * its adapter so the listener can reach the callback current at click time.
 */
package app.liveclass.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.bumptech.glide.Glide;
import com.selriro.stepapp.model.liveClass.Response;

import app.startup.ListCallback;
import app.ui.binding.LiveClassItemBindingBase;

import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class LiveClassesAdapter extends RecyclerView.Adapter {
    /**
     * May stay null, in which case LiveClassClickListener ignores card clicks.
     */
    public ListCallback clickListener;
    public ArrayList<Response> classList = new ArrayList<>();

    public void setClickListener(ListCallback clickListener) {
        this.clickListener = clickListener;
    }

    // Replaces the shown classes and redraws the cards.
    public void setClassList(ArrayList<Response> classList) {
        // The list is stored, not copied, so later changes made by the caller appear only after
        // another notify call.
        this.classList = classList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setClassList(null) shows no cards instead of failing.
        return (this.classList != null && !this.classList.isEmpty()) ? this.classList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        LiveClassItemBindingBase liveClassItemBindingBase = (LiveClassItemBindingBase) DataBindingUtil.inflate(from, R.layout.recycler_item_live_classes, viewGroup, false);
        return new LiveClassViewHolder(liveClassItemBindingBase);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String str;
        LiveClassViewHolder liveClassViewHolder = (LiveClassViewHolder) viewHolder;
        // Binding is skipped for a null or empty list; getItemCount returns zero then, so this
        // guard only matters if a bind still arrives.
        if (this.classList != null && !this.classList.isEmpty()) {
            Response response = this.classList.get(i);
            Response response2 = response;
            liveClassViewHolder.binding.setResponse(response2);
            TextView textView = liveClassViewHolder.binding.subjectTv;
            String subject_name = response2.getSubject_name();
            if (subject_name != null) {
                // toLowerCase uses the default locale, and capitalize then upper-cases only the
                // first character, so MATHS is shown as Maths.
                String lowerCase = subject_name.toLowerCase();
                str = StringsKt.capitalize(lowerCase);
            } else {
                // A null subject sets null text, which leaves the label empty.
                str = null;
            }
            textView.setText(str);
            // Pick the card image by subject, falling back to a placeholder
            String subject_name2 = response2.getSubject_name();
            if (subject_name2 != null) {
                // Matching is exact and case-sensitive on the raw name, so a value such as Science
                // gets the placeholder. SCIENCE and CHEMISTRY share one image, and MATHS and
                // MATHEMATICS share another.
                switch (subject_name2) {
                    case "SCIENCE":
                    case "CHEMISTRY":
                        Glide.with(liveClassViewHolder.binding.cardTopicImage).load(Integer.valueOf(R.drawable.science)).into(liveClassViewHolder.binding.cardTopicImage);
                        break;
                    case "MATHS":
                    case "MATHEMATICS":
                        Glide.with(liveClassViewHolder.binding.cardTopicImage).load(Integer.valueOf(R.drawable.mathematics)).into(liveClassViewHolder.binding.cardTopicImage);
                        break;
                    case "PHYSICS":
                        Glide.with(liveClassViewHolder.binding.cardTopicImage).load(Integer.valueOf(R.drawable.physics)).into(liveClassViewHolder.binding.cardTopicImage);
                        break;
                    case "BIOLOGY":
                        Glide.with(liveClassViewHolder.binding.cardTopicImage).load(Integer.valueOf(R.drawable.biology)).into(liveClassViewHolder.binding.cardTopicImage);
                        break;
                    default:
                        Glide.with(liveClassViewHolder.binding.cardTopicImage).load(Integer.valueOf(R.drawable.live_class_ph)).into(liveClassViewHolder.binding.cardTopicImage);
                        break;
                }
            } else {
                // A null subject also gets the placeholder, so every bind loads an image and a
                // recycled card never keeps the previous class's picture.
                Glide.with(liveClassViewHolder.binding.cardTopicImage).load(Integer.valueOf(R.drawable.live_class_ph)).into(liveClassViewHolder.binding.cardTopicImage);
            }
            // A new listener is attached on each bind and captures this position's Response, so a
            // recycled card reports the class it now shows.
            liveClassViewHolder.binding.card.setOnClickListener(new LiveClassClickListener(liveClassViewHolder, response2));
        }
    }

    @SuppressLint({"DefaultLocale"})
    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public final LiveClassItemBindingBase binding;
        // Owning adapter, used by the click listener to reach its callback
        final LiveClassesAdapter adapter = LiveClassesAdapter.this;

        public LiveClassViewHolder(LiveClassItemBindingBase liveClassItemBindingBase) {
            super(liveClassItemBindingBase.getRoot());
            this.binding = liveClassItemBindingBase;
        }
    }
}
