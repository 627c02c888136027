/*
 * Shows Concept items in a RecyclerView using three row kinds: a header row built from topicData,
 * a footer row with a next-practice card, and concept rows that show either HTML text or a single
 * image. getItemViewType picks the kind from the position and the list size, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills it in. setListAndCb must run before any
 * footer or concept row is clicked, because it stores the list and the click listener those rows
 * read through Kotlin not-null delegates. layoutType is fixed at construction and picks which
 * layout the concept rows inflate.
 */
package app.edu.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.startup.ViewIds;
import app.dialog.Marker;
import app.edu.ui.callbacks.ConceptClickListener;
import com.selriro.stepapp.utils.Constants;
import com.selriro.stepapp.utils.GlideImageGetter;
import com.selriro.stepapp.vo.Concept;
import com.selriro.stepapp.vo.TopicDataForConcept;
import com.selriro.stepapp.vo.UnicodeToText;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ConceptAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Replaced as a whole by setListAndCb. getItemCount and every concept row read it, and click
    * handlers read it again at click time.
    */
   public List<Concept> concepts;
   /**
    * Only the header row reads this field, and when it is null the header is bound with no
    * content.
    */
   public TopicDataForConcept topicData;
   // not-null delegates backing the listener and textCallback properties
   public final ReadWriteProperty listener$delegate;
   /**
    * Written by setListAndCb through $$delegatedProperties[1]; no read of it appears in this
    * class.
    */
   public final ReadWriteProperty textCallback$delegate;
   /**
    * Set once in the constructor and passed to Glide.with for concept image loads.
    */
   public Context context;
   /**
    * Read by VideoViewHolder when inflating: 2 selects fragment_concept_item_two, and any other
    * value selects fragment_concept_item.
    */
   public int layoutType;
   /**
    * Property handles passed to the delegates' getValue and setValue: index 0 is listener and
    * index 1 is textCallback, as filled in by the static block.
    */
   public static final KProperty[] $$delegatedProperties;

   @Override
   public int getItemCount() {
      // Counts every element, including the positions drawn as header and footer.
      return this.concepts.size();
   }

   /**
    * Maps the type codes from getItemViewType to holders. Any code other than the first and last
    * ones, including the video code, yields a VideoViewHolder.
    */
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      if (viewType == Constants.Companion.getFIRST_VIEW_HOLDER())
         return new FirstViewHolder(parent);
      else if (viewType == Constants.Companion.getLAST_VIEW_HOLDER())
         return new LastViewHolder(parent);
      else
         return viewType == Constants.Companion.getVIDEO_PLAYER_VIEW_HOLDER() ? new ConceptAdapter2.VideoViewHolder(parent) : new ConceptAdapter2.VideoViewHolder(parent);
   }

   /**
    * A single-element list gives one concept row. Otherwise position 0 is the header, the last
    * position is the footer, and concept rows fill the middle. For 4 concepts: 0 is the header, 1
    * and 2 are concept rows, and 3 is the footer, so elements 0 and 3 are never drawn as concept
    * rows.
    */
   @Override
   public int getItemViewType(int position) {
      return this.concepts.size() == 1 ? Constants.Companion.getVIDEO_PLAYER_VIEW_HOLDER() : (position == 0 ? Constants.Companion.getFIRST_VIEW_HOLDER() : (position == this.concepts.size() - 1 ? Constants.Companion.getLAST_VIEW_HOLDER() : Constants.Companion.getVIDEO_PLAYER_VIEW_HOLDER()));
   }


   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      // Header rows ignore concepts and take their image, title and description from topicData.
      if (holder instanceof ConceptAdapter2.FirstViewHolder) {
         ConceptAdapter2.FirstViewHolder firstViewHolder = (ConceptAdapter2.FirstViewHolder)holder;
         TopicDataForConcept currentTopic = this.topicData;
         if (currentTopic != null) {
            TopicDataForConcept firstViewItem = currentTopic;
            View itemView = firstViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            ((ImageView)itemView.findViewById(ViewIds.first_item_iv)).setImageResource(firstViewItem.getImageBg());
            itemView = firstViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            TextView titleView = (TextView)itemView.findViewById(ViewIds.first_item_title);
            Intrinsics.checkExpressionValueIsNotNull(titleView, "itemView.first_item_title");
            // The topic name passes through UnicodeToText.decodeUnicode before display; the
            // description view below is set from the same name.
            titleView.setText(UnicodeToText.decodeUnicode(firstViewItem.getTopicName()));
            itemView = firstViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            TextView descView = (TextView)itemView.findViewById(ViewIds.first_item_desc);
            Intrinsics.checkExpressionValueIsNotNull(descView, "itemView.first_item_desc");
            descView.setText(UnicodeToText.decodeUnicode(firstViewItem.getTopicName()));
         }
      } else {
         View videoView;
         Concept concept;
         // Footer rows carry no concept data and only wire the next-practice card to the listener.
         if (holder instanceof ConceptAdapter2.LastViewHolder) {
            ConceptAdapter2.LastViewHolder lastViewHolder = (ConceptAdapter2.LastViewHolder)holder;
            Log.d("### adapter position ", "LastViewHolder -> " + lastViewHolder.getAdapterPosition());
            // A new click listener is set on every bind and replaces the one left on a recycled
            // view. Reading the listener delegate throws IllegalStateException if setListAndCb has
            // not run yet.
            View lastView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(lastView, "holder.itemView");
            ((CardView)lastView.findViewById(ViewIds.next_practice_cv)).setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  ((ConceptClickListener)ConceptAdapter2.this.listener$delegate.getValue(ConceptAdapter2.this, ConceptAdapter2.$$delegatedProperties[0])).onNextPracticeClick();
               }
            });
         } else if (holder instanceof ConceptAdapter2.VideoViewHolder) {
            ConceptAdapter2.VideoViewHolder videoHolder = (ConceptAdapter2.VideoViewHolder)holder;
            // Reads the concept at the adapter position itself, so element indices match
            // positions.
            concept = (Concept)this.concepts.get(position);
            Intrinsics.checkParameterIsNotNull(concept, "concept");
            Integer reviewed = concept.is_reviewed();
            String description;
            // A null is_reviewed, or any value other than 1, selects text mode; only exactly 1
            // selects image mode.
            if (reviewed == null || reviewed != 1) {
               videoView = videoHolder.itemView;
               Intrinsics.checkExpressionValueIsNotNull(videoView, "itemView");
               ImageView contentImage = (ImageView)videoView.findViewById(ViewIds.imgContent);
               Intrinsics.checkExpressionValueIsNotNull(contentImage, "itemView.imgContent");
               // Each visibility is set in both branches because holders are recycled between
               // text-mode and image-mode rows.
               contentImage.setVisibility(View.GONE);
               videoView = videoHolder.itemView;
               Intrinsics.checkExpressionValueIsNotNull(videoView, "itemView");
               TextView titleView = (TextView)videoView.findViewById(ViewIds.fragment_concept_items_title);
               Intrinsics.checkExpressionValueIsNotNull(titleView, "itemView.fragment_concept_items_title");
               titleView.setText(concept.getName());
               titleView.setVisibility(View.VISIBLE);
               videoView = videoHolder.itemView;
               Intrinsics.checkExpressionValueIsNotNull(videoView, "itemView");
               TextView descView = (TextView)videoView.findViewById(ViewIds.fragment_concept_items_desc);
               Intrinsics.checkExpressionValueIsNotNull(descView, "itemView.fragment_concept_items_desc");
               // Lets a long description scroll inside its own TextView.
               descView.setMovementMethod(new ScrollingMovementMethod());
               descView.setVisibility(View.VISIBLE);
               // Cleared first so a recycled holder does not keep the previous concept's text when
               // getConcept() returns null.
               descView.setText("");
               videoView = videoHolder.itemView;
               Intrinsics.checkExpressionValueIsNotNull(videoView, "itemView");
               TextView getterTarget = (TextView)videoView.findViewById(ViewIds.fragment_concept_items_desc);
               Intrinsics.checkExpressionValueIsNotNull(getterTarget, "itemView.fragment_concept_items_desc");
               // This getter is passed to the HTML parser, which calls it for each img tag found
               // in the concept HTML.
               GlideImageGetter imageGetter = new GlideImageGetter(getterTarget);
               description = concept.getConcept();
               if (description != null) {
                  int sdkInt = Build.VERSION.SDK_INT;
                  videoView = videoHolder.itemView;
                  Intrinsics.checkExpressionValueIsNotNull(videoView, "itemView");
                  TextView source = (TextView)videoView.findViewById(ViewIds.fragment_concept_items_desc);
                  Intrinsics.checkExpressionValueIsNotNull(source, "itemView.fragment_concept_items_desc");
                  String conceptHtml = concept.getConcept();
                  // API 24 and above use the framework Html.fromHtml with flag value 63. Older
                  // versions go through HtmlCompat with flag 0, because the framework overload
                  // that takes flags only exists from API 24.
                  source.setText(sdkInt >= 24 ? Html.fromHtml(conceptHtml, 63, imageGetter, null)
                          : HtmlCompat.fromHtml(conceptHtml, 0, imageGetter, null));
               }
            } else {
               videoView = videoHolder.itemView;
               Intrinsics.checkExpressionValueIsNotNull(videoView, "itemView");
               ImageView contentImage = (ImageView)videoView.findViewById(ViewIds.imgContent);
               Intrinsics.checkExpressionValueIsNotNull(contentImage, "itemView.imgContent");
               contentImage.setVisibility(View.VISIBLE);
               // In image mode, concept_image is the Glide load source, and the title and
               // description are hidden.
               description = concept.getConcept_image();
               // d0.e.a.o.s.k.a_4 is a Glide disk cache strategy constant
               RequestBuilder requestBuilder = Glide.with(this.context).load(description).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CropTransformation());
               View imageRoot = videoHolder.itemView;
               Intrinsics.checkExpressionValueIsNotNull(imageRoot, "itemView");
               // into() starts the request, and Glide cancels any earlier request on the same
               // view, which matters for recycled holders.
               requestBuilder.into((ImageView)imageRoot.findViewById(ViewIds.imgContent));
               View v = videoHolder.itemView;
               Intrinsics.checkExpressionValueIsNotNull(v, "itemView");
               TextView titleView = (TextView)v.findViewById(ViewIds.fragment_concept_items_title);
               Intrinsics.checkExpressionValueIsNotNull(titleView, "itemView.fragment_concept_items_title");
               titleView.setVisibility(View.GONE);
               v = videoHolder.itemView;
               Intrinsics.checkExpressionValueIsNotNull(v, "itemView");
               TextView descView = (TextView)v.findViewById(ViewIds.fragment_concept_items_desc);
               Intrinsics.checkExpressionValueIsNotNull(descView, "itemView.fragment_concept_items_desc");
               descView.setVisibility(View.GONE);
            }

            // A click hands onConceptClick the concept at the bound position. The position is
            // captured at bind time and looked up in concepts when the click happens.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View v) {
                  ((ConceptClickListener)ConceptAdapter2.this.listener$delegate.getValue(ConceptAdapter2.this, ConceptAdapter2.$$delegatedProperties[0])).onConceptClick((Concept)ConceptAdapter2.this.concepts.get(position));
               }
            });
         }
      }

   }


   /**
    * concepts starts empty, so getItemCount returns 0 until setListAndCb supplies data; both
    * delegates start unset.
    */
   public ConceptAdapter2(Context context, int layoutType) {
      super();
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.context = context;
      this.layoutType = layoutType;
      this.listener$delegate = Delegates.INSTANCE.notNull();
      this.concepts = CollectionsKt.emptyList();
      this.textCallback$delegate = Delegates.INSTANCE.notNull();
   }

   /**
    * Stores the list and both callbacks, then redraws every row through notifyDataSetChanged.
    */
   public final void setListAndCb(List<Concept> list, ConceptClickListener listener, Marker callback) {
      this.concepts = list;
      this.listener$delegate.setValue(this, $$delegatedProperties[0], listener);
      this.textCallback$delegate.setValue(this, $$delegatedProperties[1], callback);
      this.notifyDataSetChanged();
   }


   /**
    * An inner class so the constructor can read the enclosing adapter's layoutType. The view is
    * inflated unattached because RecyclerView attaches it itself.
    */
   public final class VideoViewHolder extends RecyclerView.ViewHolder {
      public VideoViewHolder(ViewGroup parent) {
         super(LayoutInflater.from(parent.getContext()).inflate(ConceptAdapter2.this.layoutType != 1 ? (ConceptAdapter2.this.layoutType == 2 ? R.layout.fragment_concept_item_two : R.layout.fragment_concept_item) : R.layout.fragment_concept_item, parent, false));
      }
   }

   /**
    * Header row layout, bound from topicData in onBindViewHolder.
    */
   public final class FirstViewHolder extends RecyclerView.ViewHolder {
      public FirstViewHolder(ViewGroup parent) {
         super(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_first_layout, parent, false));
      }
   }

   /**
    * Footer row layout holding the next-practice card.
    */
   public final class LastViewHolder extends RecyclerView.ViewHolder {
      public LastViewHolder(ViewGroup parent) {
         super(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_last_layout, parent, false));
      }
   }


   static{
      // Builds the property references for listener and textCallback in the index order that the
      // delegate calls use.
      KProperty[] props = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConceptAdapter2.class, "listener", "getListener()Lcom/selriro/stepapp/ui/edu/eduFragments/callbacks/OnConceptItemClickListener;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConceptAdapter2.class, "textCallback", "getTextCallback()Lcom/selriro/stepapp/ui/utils/TextSelectionCallback$TextCallbackListener;", 0))};
      $$delegatedProperties = props;
   }

}
