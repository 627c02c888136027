/*
 * Binds the bookmark screen layout. A static table maps 22 view ids to slots 1 to 22, and
 * mapBindings fills a 23-slot array from the root. The private constructor then hands those views
 * to HomeFragmentBaseBinding in the order that constructor expects. Variable id 7 is the only id
 * accepted, and no view work is done at bind time: mDirtyFlags only records that a rebind is
 * pending until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.vo.Bookmark;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public class BookmarkFragmentBinding extends HomeFragmentBaseBinding  {

    /**
     * Slot numbers here must match the indices read in the private constructor; slot 0, read there
     * as a ConstraintLayout, has no id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragments_boomarks_view_parent, 1);
        sViewsWithIds.put(R.id.top_appbar_parent, 2);
        sViewsWithIds.put(R.id.top_appBar, 3);
        sViewsWithIds.put(R.id.bookmark_title, 4);
        sViewsWithIds.put(R.id.close_button, 5);
        sViewsWithIds.put(R.id.exo_parent, 6);
        sViewsWithIds.put(R.id.media_buffer_loader, 7);
        sViewsWithIds.put(R.id.exo_player, 8);
        sViewsWithIds.put(R.id.slide_parent, 9);
        sViewsWithIds.put(R.id.slide, 10);
        sViewsWithIds.put(R.id.exo_guide, 11);
        sViewsWithIds.put(R.id.fragment_bookmark_viewpager, 12);
        sViewsWithIds.put(R.id.footer_guide, 13);
        sViewsWithIds.put(R.id.content_footer_parent, 14);
        sViewsWithIds.put(R.id.content_footer, 15);
        sViewsWithIds.put(R.id.fragment_bookmark_previous_button, 16);
        sViewsWithIds.put(R.id.fragment_bookmark_bookmark_button, 17);
        sViewsWithIds.put(R.id.fragment_bookmark_next_button, 18);
        sViewsWithIds.put(R.id.empty_bookmarks_parent, 19);
        sViewsWithIds.put(R.id.back_button, 20);
        sViewsWithIds.put(R.id.empty_folder_icon, 21);
        sViewsWithIds.put(R.id.empty_bookmarks_message, 22);
    }

    public BookmarkFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count, 23, must exceed the highest slot, 22, so that every slot has room in the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private BookmarkFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // is slot 20 (back_button, an ImageView) and the last is slot 2 (top_appbar_parent, a
        // FrameLayout). Each cast must match the view type in the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[20]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[15]
                , (FrameLayout) bindings[14]
                , (TextView) bindings[22]
                , (ConstraintLayout) bindings[19]
                , (ImageView) bindings[21]
                , (Guideline) bindings[11]
                , (FrameLayout) bindings[6]
                , (SimpleExoPlayerView) bindings[8]
                , (Guideline) bindings[13]
                , (ImageView) bindings[17]
                , (ImageView) bindings[18]
                , (ImageView) bindings[16]
                , (ViewPager2) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (ProgressBar) bindings[7]
                , (ImageView) bindings[10]
                , (FrameLayout) bindings[9]
                , (LinearLayout) bindings[3]
                , (FrameLayout) bindings[2]
        );
        // constraintLayout2 is a superclass field; its tag is cleared once mapping is done, before
        // setRootTag links this binding to the root.
        this.constraintLayout2.setTag(null);
        setRootTag(root);
        // Instance initializers run before this constructor body, so this call overwrites the
        // all-ones initial value with 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout. A non-null value for id 7 that is not a Bookmark throws ClassCastException; null
        // is accepted.
        if (7 == variableId) {
            // the value is only type-checked; this layout binds nothing from it
            Bookmark bookmark = (Bookmark) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }





    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
