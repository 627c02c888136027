/*
 * Binds a live player layout made of a root layout, a buffering ProgressBar and an ExoPlayer
 * PlayerView. mapBindings returns three slots: the root is slot 0, found by tag, and the loader
 * and player fill slots 1 and 2 by id. Construction clears the root's tag and calls invalidateAll,
 * which sets bit 0x2 and queues a rebind, and executeBindings then just clears the flags.
 * setVariable recognises id 7 and returns false for every other id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.SelriRo.SelriRo.R;

public class LivePlayerBinding extends LivePlayerBaseBinding   {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id slots are 1 and 2. Slot 0 is the root, which is located by its tag.
        sViewsWithIds.put(R.id.media_buffer_loader, 1);
        sViewsWithIds.put(R.id.exo_player, 2);
    }

    public LivePlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LivePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The player in slot 2 is passed first and the root in slot 0 second, to match the
        // parent's parameter order.
        super(bindingComponent, root, 0
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Until executeBindings runs, this value keeps hasPendingBindings returning true.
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
        // A value for id 7 that is not a LiveClassesDataDTO fails this cast with a
        // ClassCastException.
        if (7 == variableId) {
            // the value is only cast, not stored
            com.selriro.stepapp.model.feeddata.LiveClassesDataDTO liveClassData = (com.selriro.stepapp.model.feeddata.LiveClassesDataDTO) variable;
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
        // No view reads data here, so the rebind only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
