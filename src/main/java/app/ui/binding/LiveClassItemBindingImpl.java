/*
 * Binds a live class list item to a Response. Setting the response marks a dirty bit and schedules
 * a rebind, and executeBindings later copies the response's topic and name into two text views.
 * Views are gathered once by mapping the inflated layout into an 11-slot array, with slots 0 to 2
 * found by layout tags and slots 3 to 10 by the id table. Flag 0x1 means the response changed and
 * 0x4 means everything is dirty; both trigger the same text update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.liveClass.Response;

public class LiveClassItemBindingImpl extends LiveClassItemBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.child_layout, 3);
        sViewsWithIds.put(R.id.profile_image_iv, 4);
        sViewsWithIds.put(R.id.live_tv, 5);
        sViewsWithIds.put(R.id.subject_tv, 6);
        sViewsWithIds.put(R.id.dot_tv, 7);
        sViewsWithIds.put(R.id.onGoing_class, 8);
        sViewsWithIds.put(R.id.red_dot_indicator_iv, 9);
        sViewsWithIds.put(R.id.card_topic_image_iv, 10);
    }

    /**
     * 11 covers slot 0, the two expression-bound text views at slots 1 and 2, and the eight ids at
     * slots 3 to 10.
     */
    public LiveClassItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * bindings[1] becomes topicText, bindings[2] becomes nameText, and bindings[0], the root,
     * becomes the card; the cast order must match the base constructor.
     */
    private LiveClassItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // These three views were captured through binding tags, so their tags are cleared once
        // they are held in fields.
        this.topicText.setTag(null);
        this.card.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 5 is response, the same id setResponse announces. Any id other than 5 or 14 returns
        // false so the caller can tell it was not taken.
        if (5 == variableId) {
            setResponse((Response) variable);
        }
        else if (14 == variableId) {
            // accepted but not bound to any view
            String frag = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable Response Response) {
        this.response = Response;
        synchronized(this) {
            // ORs in the response bit and keeps any other pending bits, so a pending full refresh
            // is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of property 5 that response changed before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change arriving while this method runs
        // sets fresh bits and queues another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseTopic = null;
        java.lang.String responseName = null;
        com.selriro.stepapp.model.liveClass.Response response = this.response;

        // 0x5 combines the response bit 0x1 and the all-dirty bit 0x4. For example, right after
        // construction the flags are 0x4, and 0x4 & 0x5 is nonzero, so the texts are set.
        if ((dirtyFlags & 0x5L) != 0) {
            if (response != null) {
                // read response.getTopic()
                responseTopic = response.getTopic();
            }
            if (response != null) {
                // read response.getName()
                responseName = response.getName();
            }
        }
        // With a null response both strings stay null, and that null is still written to both text
        // views.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.topicText, responseTopic);
            TextViewBindingAdapter.setText(this.nameText, responseName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 2 (0x4L): null
    flag mapping end*/
}
