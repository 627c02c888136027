/*
 * Binds a video layout. Two ids map to slots 1 and 2, and the player, the root ConstraintLayout
 * from slot 0 and the loader go to VideoBaseBinding. Variable id 7 takes a TestimonialDataDTO, so
 * the only state is mDirtyFlags, set to 0x2 by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.feeddata.TestimonialDataDTO;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public class VideoBinding extends VideoBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.media_buffer_loader, 1);
        sViewsWithIds.put(R.id.exo_player, 2);
    }

    public VideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root at 0 and ids 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, exo_player, comes first because VideoBaseBinding takes the player before the
        // container and the loader.
        super(bindingComponent, root, 0
                , (SimpleExoPlayerView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[1]
        );
        // container is the root here, so this clears the root's tag before setRootTag links the
        // binding.
        this.container.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            // the value is only type-checked; this layout binds nothing from it
            TestimonialDataDTO testimonial = (TestimonialDataDTO) variable;
        }
        else {
            // Other ids return false; id 7 with a non-null value of another type throws
            // ClassCastException.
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
