/*
 * Builds the concepts screen binding by locating every view of an inflated layout once and passing
 * them to the base class in its argument order. ViewDataBinding.mapBindings collects the views
 * into a 34-slot array, using a static id-to-index table plus the root at index 0, and each view
 * is then cast by fixed index. The binding has no variables and no observable fields. Its
 * dirty-flag cycle therefore only marks itself dirty on construction and clears the flag on the
 * next rebind, without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SelriRo.SelriRo.R;

public class FragmentConceptsBindingImpl extends FragmentConceptsBindingBase  {

    /**
     * Maps each layout view id to its slot in the bindings array. Slots 1 to 33 all come from this
     * table and slot 0 is left for the root, so an id missing here leaves its slot null for the
     * constructor's cast.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragments_concepts_view_parent, 1);
        sViewsWithIds.put(R.id.button_take_me_to_treasure, 2);
        sViewsWithIds.put(R.id.nothing_to_revise_icon, 3);
        sViewsWithIds.put(R.id.nothing_to_revise, 4);
        sViewsWithIds.put(R.id.top_indicator_bar_parent, 5);
        sViewsWithIds.put(R.id.top_tab_indicators_rv, 6);
        sViewsWithIds.put(R.id.top_indicator_bar_parent_barrier, 7);
        sViewsWithIds.put(R.id.top_appbar_parent, 8);
        sViewsWithIds.put(R.id.top_appBar, 9);
        sViewsWithIds.put(R.id.back_button, 10);
        sViewsWithIds.put(R.id.concept_title, 11);
        sViewsWithIds.put(R.id.close_button, 12);
        sViewsWithIds.put(R.id.exo_parent, 13);
        sViewsWithIds.put(R.id.media_buffer_loader, 14);
        sViewsWithIds.put(R.id.exo_player, 15);
        sViewsWithIds.put(R.id.slide_parent, 16);
        sViewsWithIds.put(R.id.slide, 17);
        sViewsWithIds.put(R.id.exo_guide, 18);
        sViewsWithIds.put(R.id.fragment_concept_viewpager, 19);
        sViewsWithIds.put(R.id.footer_guide, 20);
        sViewsWithIds.put(R.id.content_footer_parent, 21);
        sViewsWithIds.put(R.id.content_footer, 22);
        sViewsWithIds.put(R.id.fragment_concept_previous_button, 23);
        sViewsWithIds.put(R.id.fragment_concept_share_button, 24);
        sViewsWithIds.put(R.id.fragment_concept_bookmark_button, 25);
        sViewsWithIds.put(R.id.fragment_concept_play_button, 26);
        sViewsWithIds.put(R.id.play_now, 27);
        sViewsWithIds.put(R.id.fragment_concept_next_button, 28);
        sViewsWithIds.put(R.id.start_slider_footer_parent, 29);
        sViewsWithIds.put(R.id.start_slide_footer, 30);
        sViewsWithIds.put(R.id.swpie_left_light, 31);
        sViewsWithIds.put(R.id.swpie_left_dark, 32);
        sViewsWithIds.put(R.id.swipe_message, 33);
    }

    public FragmentConceptsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: the root at index 0 plus the 33 ids in the table, so adding a view
        // means growing this count and the table together. No include layouts are passed, hence
        // the null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot. For example, bindings[10] is the view registered under
     * back_button and becomes the base's backButton argument, so the order of casts must track the
     * base constructor's parameter order exactly.
     */
    private FragmentConceptsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the layout tag that let mapBindings recognise the root as slot 0, so the view no
        // longer carries it.
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag, which lets the binding be looked up again
        // from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets flag 0x1, the all-dirty flag in the mapping below, replacing any earlier value, then
     * asks ViewDataBinding to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that writers use. Any nonzero value, including the
     * all-ones start value, means a rebind is still due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id and value are accepted, nothing is stored, and the call always reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, since the field count passed up is zero, so a field
     * change never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to zero, which ends the pending state; there are no expressions, so no
     * view is written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
