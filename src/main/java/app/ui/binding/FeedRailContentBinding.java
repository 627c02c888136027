/*
 * Binds a FeedItem to a rail card whose title text is shown or hidden from the item, while the
 * nested RecyclerView is only located and never filled here. setFeedItem or invalidateAll raise
 * bits in pendingFlags and request a rebind. executeBindings later takes and clears those bits and
 * writes the title text and its visibility. Bit 0 marks a new item and bit 1 a full refresh, and
 * both lead to the same work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.feed.FeedItem;

/**
 * Binding for the rail card body: a title text above a nested RecyclerView.
 */
public class FeedRailContentBinding extends FeedListBase {
  /**
   * Slot 2 of the three-entry bindings array comes from this id map; slots 0 and 1 are found by
   * the views' binding tags.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.rail_content_recycler_view, 2);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Bit 0 means the feed item changed and bit 1 means everything must be rebound; the -1 start
   * value is replaced by invalidateAll at the end of the constructor.
   */
  public long pendingFlags = -1;
  public FeedRailContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }
  private FeedRailContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[2], (TextView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tags that mapBindings used to find these views.
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, which drops a pending item bit; bit 1 alone already passes the
      // 0x3 mask, so the item is still rebound.
      pendingFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setFeedItem((FeedItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFeedItem(FeedItem FeedItem) {
    this.mFeedItem = FeedItem;
    synchronized(this) {
      // Example: after a bind, pendingFlags is 0; this makes it 1, and 1 & 0x3 is nonzero, so the
      // next executeBindings rewrites the title.
      pendingFlags |= 1;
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
      // Taking and clearing the flags together under the lock means a setter running during this
      // pass raises fresh bits for the next pass instead of losing them.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
        java.lang.String TitleTextTitle = null;
        java.lang.Boolean TitleTextTitleVisibility = null;
        int TitleTextAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        boolean BoxedTitleTextTitleVisibility = false;
        com.selriro.stepapp.model.feed.FeedItem feedItem = this.mFeedItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the title null and the visibility false, so the text is
                // cleared and the view becomes GONE.
                if (feedItem != null) {
                    // read feedItem.title
                    TitleTextTitle = feedItem.getTitle();
                    // read feedItem.title_visibility
                    TitleTextTitleVisibility = feedItem.getTitle_visibility();
                }

                // a missing title_visibility counts as false
                BoxedTitleTextTitleVisibility = TitleTextTitleVisibility == null ? false : TitleTextTitleVisibility;
            if((dirtyFlags & 0x3L) != 0) {
                if(BoxedTitleTextTitleVisibility) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // title shown only when title_visibility is true
                TitleTextAndroidVisibilityVISIBLEAndroidVisibilityGONE = BoxedTitleTextTitleVisibility ? android.view.View.VISIBLE
            : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setVisibility(TitleTextAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.titleText.setText(TitleTextTitle);
        }
  }
}
