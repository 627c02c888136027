/*
 * Shows a topic's concepts in a RecyclerView that uses three row kinds: a header at position 0, a
 * next-practice card at the last position, and concept rows in between. The concepts list alone
 * sets the item count, so the concepts at the header and last positions are never displayed as
 * concept rows. setTopic supplies the header data. setData installs the list, the
 * ConceptClickListener and a Marker, then refreshes. layoutType chooses which concept item layout
 * the concept rows inflate.
 */
package app.edu.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selriro.stepapp.utils.Constants;
import com.selriro.stepapp.utils.GlideImageGetter;
import com.selriro.stepapp.vo.Concept;
import com.selriro.stepapp.vo.TopicDataForConcept;
import com.selriro.stepapp.vo.UnicodeToText;

import app.startup.ViewIds;
import app.dialog.Marker;
import app.edu.ui.callbacks.ConceptClickListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.List;

/**
 * Adapter for displaying a topic's concepts, with a header item and a next-practice footer
 */

public final class ConceptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kotlin notNull delegate for the ConceptClickListener; both click handlers read it, and
     * reading it before setData stores a value throws IllegalStateException.
     */
    public final ReadWriteProperty<Object, Object> listener= Delegates.INSTANCE.notNull();
    public final ReadWriteProperty<Object, Object> textCallback= Delegates.INSTANCE.notNull();
    /**
     * Header data; when it is null, the header row keeps whatever its views already show.
     */
    public TopicDataForConcept topic;
    public List<Concept> concepts =CollectionsKt.emptyList();
    public Context context;
    /**
     * 2 selects fragment_concept_item_two, and 1 or any other value selects fragment_concept_item.
     */
    public int layoutType;

    /**
     * Delegate descriptors: index 0 is listener and index 1 is textCallback, matching the order
     * used in setData and the click handlers.
     */
    public static final KProperty[] PROPERTIES = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConceptAdapter.class, "listener", "getListener()Lcom/selriro/stepapp/ui/edu/eduFragments/callbacks/OnConceptItemClickListener;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConceptAdapter.class, "textCallback", "getTextCallback()Lcom/selriro/stepapp/ui/utils/TextSelectionCallback$TextCallbackListener;", 0))};

    /**
     * Traced examples: a single concept gets the concept-row type with no header or footer. With
     * three concepts, position 0 is the header, 2 is the footer and 1 is a concept row. With two,
     * there are only a header and a footer.
     */
    @Override
    public int getItemViewType(int position) {

        if (this.concepts.size()==1){
            return Constants.Companion.getVIDEO_PLAYER_VIEW_HOLDER();
        }
        if (position==0){
            return Constants.Companion.getFIRST_VIEW_HOLDER();
        } else if (position==concepts.size()-1){
            return Constants.Companion.getLAST_VIEW_HOLDER();
        } else {
            return Constants.Companion.getVIDEO_PLAYER_VIEW_HOLDER();
        }

    }

    @Override
    public int getItemCount() {
        return concepts.size();
    }

    public ConceptAdapter(Context context, int layoutType) {
        this.context=context;
        this.layoutType=layoutType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        // The holder's class, fixed by onCreateViewHolder from the view type, decides which branch
        // fills it.
        if (holder instanceof FirstViewHolder){
            FirstViewHolder firstViewHolder=(FirstViewHolder)holder;
            // Reads the field into a local copy so the null check and the three reads see the same
            // object.
            TopicDataForConcept topic=this.topic;
            if (topic!=null){
                ((ImageView) firstViewHolder.itemView.findViewById(ViewIds.first_item_iv)).setImageResource(topic.getImageBg());
                ((TextView) firstViewHolder.itemView.findViewById(ViewIds.first_item_title)).setText(UnicodeToText.decodeUnicode(topic.getTopicName()));
                ((TextView) firstViewHolder.itemView.findViewById(ViewIds.first_item_desc)).setText(UnicodeToText.decodeUnicode(topic.getTopicName()));
            }

        } else if (holder instanceof LastViewHolder){
            ((CardView) holder.itemView.findViewById(ViewIds.next_practice_cv)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ConceptClickListener) listener.getValue(ConceptAdapter.this, PROPERTIES[0])).onNextPracticeClick();

                }
            });
        } else if (holder instanceof ConceptViewHolder){
            // Reached for every view type other than first and last, because onCreateViewHolder
            // builds a ConceptViewHolder for all of them.
            ConceptViewHolder viewHolder=(ConceptViewHolder) holder;
            final Concept data = concepts.get(position);
            viewHolder.concept(data);

            // Rebound on each bind; the tap reads the concept at the bound position from the list
            // held at tap time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ConceptClickListener) listener.getValue(ConceptAdapter.this, PROPERTIES[0])).onConceptClick(concepts.get(position));
                }
            });
        }


    }

    /**
     * The topic shown in the header row (position 0).
     */
    public final void setTopic(TopicDataForConcept topic) {
        // Does not notify the adapter, so the header changes only at its next bind. Calling it
        // before setData lets setData's notifyDataSetChanged show it.
        this.topic = topic;
    }

    /**
     * The list is kept by reference and every row is rebound, which also recomputes the header and
     * footer positions for the new size.
     */
    public final void setData(List<Concept> list, ConceptClickListener listener, Marker callback){
        this.concepts = list;
        this.listener.setValue(this, PROPERTIES[0], listener);
        this.textCallback.setValue(this, PROPERTIES[1], callback);
        this.notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The explicit concept-row check and the final else both build ConceptViewHolder, so
        // unknown types still get a concept row.
        if (viewType==Constants.Companion.getFIRST_VIEW_HOLDER()){
            return  new FirstViewHolder(parent);
        } else if (viewType==Constants.Companion.getLAST_VIEW_HOLDER()){
            return  new LastViewHolder(parent);
        } else if (viewType==Constants.Companion.getVIDEO_PLAYER_VIEW_HOLDER()){
            return  new ConceptViewHolder(parent);
        } else {
            return  new ConceptViewHolder(parent);
        }

    }


    /**
     * Holds only the inflated header; onBindViewHolder fills it from topic.
     */
    public final class FirstViewHolder extends RecyclerView.ViewHolder {
        public FirstViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_first_layout, parent, false));
        }
    }

    /**
     * Holds the next-practice layout; onBindViewHolder attaches the click on its card.
     */
    public final class LastViewHolder extends RecyclerView.ViewHolder {
        public LastViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_last_layout, parent, false));
        }
    }

    /**
     * Inner class so that it can read layoutType while inflating and context while loading images.
     */
    public final class ConceptViewHolder extends RecyclerView.ViewHolder {

        public ConceptViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(layoutType==1 ? R.layout.fragment_concept_item : layoutType==2 ? R.layout.fragment_concept_item_two : R.layout.fragment_concept_item, parent, false));
        }



        /**
         * When is_reviewed is 1, only the cropped image is shown; when it is null or anything
         * else, only the name and HTML description are shown. Each branch sets all three
         * visibilities because recycled rows keep the previous state.
         */
        public void concept(Concept concept) {
            Integer val = concept.is_reviewed();
            if (val!=null &&val == 1) {
                ((ImageView) itemView.findViewById(ViewIds.imgContent)).setVisibility(View.VISIBLE);
                Glide.with(context).load(concept.getConcept_image())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CropTransformation())
                        .into((ImageView) itemView.findViewById(ViewIds.imgContent));
                ((TextView) itemView.findViewById(ViewIds.fragment_concept_items_title)).setVisibility(View.GONE);
                ((TextView) itemView.findViewById(ViewIds.fragment_concept_items_desc)).setVisibility(View.GONE);
            } else {
                ((TextView) itemView.findViewById(ViewIds.fragment_concept_items_title)).setText(concept.getName());
                ((TextView) itemView.findViewById(ViewIds.fragment_concept_items_title)).setVisibility(View.VISIBLE);
                ((TextView) itemView.findViewById(ViewIds.fragment_concept_items_desc)).setVisibility(View.VISIBLE);
                ((ImageView) itemView.findViewById(ViewIds.imgContent)).setVisibility(View.GONE);
                ((TextView) itemView.findViewById(ViewIds.fragment_concept_items_desc)).setMovementMethod(new ScrollingMovementMethod());
                //set text
                GlideImageGetter imageGetter = new GlideImageGetter((TextView) itemView.findViewById(ViewIds.fragment_concept_items_desc));
                // With a null concept string, the description is cleared rather than left showing
                // a recycled row's text. Otherwise the HTML is parsed with the
                // API-level-appropriate call, and GlideImageGetter loads images.
                if (concept.getConcept() != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ((TextView) itemView.findViewById(ViewIds.fragment_concept_items_desc)).setText(Html.fromHtml(concept.getConcept(), Html.FROM_HTML_MODE_COMPACT, imageGetter, null));
                    } else {
                        ((TextView) itemView.findViewById(ViewIds.fragment_concept_items_desc)).setText(HtmlCompat.fromHtml(concept.getConcept(),0, imageGetter, null));
                    }
                } else {
                    ((TextView) itemView.findViewById(ViewIds.fragment_concept_items_desc)).setText(null);
                }
            }
        }

    }

}
