/*
 * Binds a post rail item layout of five slots. The private constructor hands the cast views to
 * PostRailBaseBinding, tags the root with this binding and invalidates it. setVariable accepts
 * only variable id 9, and executeBindings only clears dirtyFlags, so no view is updated from data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.feeddata.PostRailDataDTO;

public class PostRailBinding extends PostRailBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 4 come from these ids; slot 0 is the root container.
        sparseIntArray.put(R.id.postRailCard, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textName, 3);
        sViewsWithIds.put(R.id.textDesc, 4);
    }

    public PostRailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the views of the layout, mapped once by the public constructor.
    private PostRailBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // By position: views[2] is the image, views[1] the card, views[0] the container that
        // becomes rootLayout, then views[4] for textDesc and views[3] for textName.
        super(bindingComponent, view, 0, (ImageView) views[2],
                (CardView) views[1],
                (ConstraintLayout) views[0],
                (TextView) views[4],
                (TextView) views[3]);
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value 2, which hasPendingBindings reads as a pending rebind.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True tells the caller the id was handled; any id other than 9 returns false.
        boolean variableSet = true;
        if (9 == variableId) {
            // The value's type is checked, but it is not bound to any view.
            PostRailDataDTO postRail = (PostRailDataDTO) variable;
        } else {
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
