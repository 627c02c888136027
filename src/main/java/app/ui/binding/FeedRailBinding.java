/*
 * Binds a feed rail: setFeedItem stores the item and sets dirty bit 0x1, invalidateAll sets 0x2,
 * and each request leads to executeBindings, which takes and clears the bits under the lock. When
 * either bit is set, it reads the item's title and its boxed title-visibility flag. It then writes
 * the title text and shows titleText only when that flag is true, hiding it with GONE otherwise.
 * The pager and indicator are only located here; the binding pass writes to titleText alone.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.SelriRo.SelriRo.R;

public class FeedRailBinding extends FeedRailBase   {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager and the indicator are found by id, in slots 2 and 3; slot 0 is the root
        // LinearLayout and slot 1 is the title.
        sViewsWithIds.put(R.id.rail_content_view_pager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }
    public final android.widget.LinearLayout contentLayout;

    public FeedRailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FeedRailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator) bindings[3]
            , (com.selriro.stepapp.utils.CustomPager) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout is kept as a field of this class rather than of the base class.
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the feedItem variable
        if (4 == variableId) {
            setFeedItem((com.selriro.stepapp.model.feed.FeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedItem(com.selriro.stepapp.model.feed.FeedItem FeedItem) {
        this.mFeedItem = FeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts as 0, which is View.VISIBLE, so the title shows unless the flag below turns out
        // false.
        int titleTextVisibility = 0;
        com.selriro.stepapp.model.feed.FeedItem feedItem = mFeedItem;
        java.lang.String feedItemTitle = null;
        java.lang.Boolean feedItemTitleVisibility = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (feedItem != null) {
                    // read feedItem.title
                    feedItemTitle = feedItem.getTitle();
                    // read feedItem.titleVisibility
                    feedItemTitleVisibility = feedItem.getTitle_visibility();
                }

                // a missing visibility value counts as false
                boolean titleVisible;
                // For example, getTitle_visibility returning null or Boolean.FALSE gives GONE,
                // while Boolean.TRUE keeps VISIBLE; a null feedItem leaves both the title and the
                // flag null, so the title is cleared and hidden.
                if (feedItemTitleVisibility == null) {
                    titleVisible = false;
                }
                else {
                    titleVisible = feedItemTitleVisibility;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(titleVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if (!titleVisible) {
                    titleTextVisibility = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and visibility are both rewritten on every refresh, so the view reflects the
            // current item, including a null title when the item is null.
            this.titleText.setText(feedItemTitle);
            this.titleText.setVisibility(titleTextVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItem
        flag 1 (0x2L): null
        flag 2 (0x4L): feedItem.titleVisibility is not true
        flag 3 (0x8L): feedItem.titleVisibility is true
    */
}
