/*
 * Displays bookmarks in a RecyclerView, with every row inflated from the same concept-item layout.
 * setListData installs the list, a BookmarkClickListener and a Marker, then refreshes every row.
 * onBindViewHolder hands each Bookmark to BookmarkViewHolder and makes a tap on the row report
 * that bookmark to the listener. The holder shows either a Glide image trimmed by
 * CropTransformation or the name with an HTML description, depending on the bookmark's reviewed
 * flag.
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

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selriro.stepapp.utils.GlideImageGetter;
import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.vo.Bookmark;

import app.startup.ViewIds;
import app.dialog.Marker;
import app.edu.ui.callbacks.BookmarkClickListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.List;

/**
 * Adapter for displaying bookmarked concepts
 */

public final class BookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kotlin notNull delegate that holds the BookmarkClickListener; reading it before setListData
     * has stored a value throws IllegalStateException.
     */
    public final ReadWriteProperty<Object, Object> listener= Delegates.INSTANCE.notNull();
    /**
     * Holds the Marker given to setListData, stored under the PROPERTIES[1] descriptor.
     */
    public final ReadWriteProperty<Object, Object> textCallback= Delegates.INSTANCE.notNull();

    /**
     * Used by Glide.with when a row loads its image.
     */
    public Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setListData runs; the caller's list
     * is kept by reference.
     */
    public List<Bookmark> bookmarks = CollectionsKt.emptyList();

    /**
     * Every position reports the same type, and onCreateViewHolder ignores it and always builds a
     * BookmarkViewHolder.
     */
    @Override
    public int getItemViewType(int position) { return R.layout.fragment_concept_item; }

    @Override
    public int getItemCount() { return bookmarks.size(); }

    public BookmarkAdapter(Context context) {
        this.context=context;
    }

    /**
     * The whole list is replaced, so notifyDataSetChanged rebinds every visible row, because there
     * is no finer change information.
     */
    public final void setListData(List<Bookmark> list, BookmarkClickListener listener, Marker callback){
        this.bookmarks = list;
        this.listener.setValue(this, PROPERTIES[0], listener);
        this.textCallback.setValue(this, PROPERTIES[1], callback);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // This cast holds because onCreateViewHolder creates no other holder type.
        BookmarkViewHolder bookmarkholder = (BookmarkViewHolder) holder;
        final Bookmark data = bookmarks.get(position);
        bookmarkholder.bookmark(data);

        Log.e("bookmarkItem","->"+bookmarks.get(position).toString());

        // The click listener is replaced on each bind, and it reads the item at the bound position
        // from whatever list the field holds when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BookmarkClickListener) listener.getValue(BookmarkAdapter.this, PROPERTIES[0])).onBookmarkClick(bookmarks.get(position));
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BookmarkViewHolder(parent);
    }


    /**
     * Property descriptors passed to the delegates' getValue and setValue: index 0 belongs to
     * listener and index 1 to textCallback, and setListData and the click handler both depend on
     * that order.
     */
    public static final KProperty[] PROPERTIES = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(BookmarkAdapter.class, "listener", "getListener()Lcom/selriro/stepapp/ui/edu/eduFragments/callbacks/OnBookMarkClickListener;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(BookmarkAdapter.class, "textCallback", "getTextCallback()Lcom/selriro/stepapp/ui/utils/TextSelectionCallback$TextCallbackListener;", 0))};

    /**
     * Inner class, so bookmark() can reach the adapter's context.
     */
    public final class BookmarkViewHolder extends RecyclerView.ViewHolder {

        public BookmarkViewHolder(ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_concept_item, parent, false));
        }

        /**
         * Picks one of two displays. When is_reviewed is 1, only the image view is shown. When it
         * is null or any other value, only the title and description are shown. Both branches set
         * the visibility of all three views, because a recycled row may still carry the other
         * branch's state.
         */
        public void bookmark(Bookmark bookmark) {
            Integer val = bookmark.is_reviewed();
            MLog.INSTANCE.e("showImage",new StringBuilder("val - ").append(val).toString());
            // The null check must come first: unboxing a null Integer for the == 1 comparison
            // would throw a NullPointerException. For example, null takes the text branch.
            if (val!=null && val == 1) {
                ((ImageView) itemView.findViewById(ViewIds.imgContent)).setVisibility(View.VISIBLE);
                // DiskCacheStrategy.ALL caches both the source image and the cropped result on
                // disk.
                Glide.with(context).load(bookmark.getConcept_image())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CropTransformation())
                        .into((ImageView) itemView.findViewById(ViewIds.imgContent));
                ((TextView) itemView.findViewById(ViewIds.fragment_concept_items_title)).setVisibility(View.GONE);
                ((TextView) itemView.findViewById(ViewIds.fragment_concept_items_desc)).setVisibility(View.GONE);
            } else {
                ((TextView) itemView.findViewById(ViewIds.fragment_concept_items_title)).setText(bookmark.getName());
                ((TextView) itemView.findViewById(ViewIds.fragment_concept_items_title)).setVisibility(View.VISIBLE);
                ((TextView) itemView.findViewById(ViewIds.fragment_concept_items_desc)).setVisibility(View.VISIBLE);
                ((ImageView) itemView.findViewById(ViewIds.imgContent)).setVisibility(View.GONE);

                ((TextView) itemView.findViewById(ViewIds.fragment_concept_items_desc)).setMovementMethod(new ScrollingMovementMethod());
                //set text
                GlideImageGetter imageGetter = new GlideImageGetter((TextView) itemView.findViewById(ViewIds.fragment_concept_items_desc));
                // With a null concept, the description text is cleared in this bind.
                if (bookmark.getConcept() != null) {
                    // API 24 and later parse with FROM_HTML_MODE_COMPACT, and older versions use
                    // HtmlCompat with flags 0. In both cases, img tags are resolved through
                    // GlideImageGetter on the description view.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ((TextView) itemView.findViewById(ViewIds.fragment_concept_items_desc)).setText(Html.fromHtml(bookmark.getConcept(), Html.FROM_HTML_MODE_COMPACT, imageGetter, null));
                    } else {
                        ((TextView) itemView.findViewById(ViewIds.fragment_concept_items_desc)).setText(HtmlCompat.fromHtml(bookmark.getConcept(),0, imageGetter, null));
                    }
                } else {
                    ((TextView) itemView.findViewById(ViewIds.fragment_concept_items_desc)).setText(null);
                }
            }

        }
    }

}
