/*
 * Binds a testimonial card layout. Ten ids map to slots 1 to 10, and mapBindings fills an 11-slot
 * array. The views go to TestimonialCardBaseBinding in its parameter order, while the FrameLayout
 * root at slot 0 stays here. Variable id 16 is routed to setTestimonial, whose body is empty, so
 * no dirty bit is set and executeBindings only clears the flag left by invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.feeddata.TestimonialDataDTO;

public class TestimonialCardBinding extends TestimonialCardBaseBinding {

    /**
     * Slot numbers must match the indices the private constructor reads; slot 0 has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.testimonialRailCard, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.imageView_main, 4);
        sViewsWithIds.put(R.id.textViewName, 5);
        sViewsWithIds.put(R.id.textViewVersion, 6);
        sViewsWithIds.put(R.id.text_count, 7);
        sViewsWithIds.put(R.id.textView_description, 8);
        sViewsWithIds.put(R.id.testimonialRailPlayCard, 9);
        sViewsWithIds.put(R.id.next_iv, 10);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public TestimonialCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private TestimonialCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slots. The first argument is slot 2 (card),
        // then slots 3 (imageView) and 4 (imageView_main), then slot 10 (next_iv) before slot 1
        // (testimonialRailCard).
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[10]
                , (CardView) bindings[1]
                , (CardView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag links this binding to the root
        // view.
        this.mboundView0.setTag(null);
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
        // A non-null value that is not a TestimonialDataDTO throws ClassCastException at the cast.
        // Null reaches setTestimonial unchanged, and other ids return false.
        if (16 == variableId) {
            setTestimonial((TestimonialDataDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTestimonial(@Nullable TestimonialDataDTO Testimonial) {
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
