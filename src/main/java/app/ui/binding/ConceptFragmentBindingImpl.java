/*
 * Binds the concept screen's layout, which declares no variables or expressions. The public
 * constructor asks mapBindings to fill 34 slots, using sViewsWithIds to place each view with an
 * id, and the private constructor casts those slots into the parent's parameters. Dirty-flag
 * handling keeps only bookkeeping: invalidateAll sets one bit, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.SelriRo.SelriRo.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

/**
 * Pairs ConceptFragmentBinding with the view lookup and rebind bookkeeping for the concept layout.
 */
public class ConceptFragmentBindingImpl extends ConceptFragmentBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings(). Slot 0 is the root, so the numbering
     * starts at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once per class load and shared by every instance.
        sViewsWithIds = new SparseIntArray();
        // Each slot number put here must match the cast at the same index in the private
        // constructor, or the cast fails or a view lands in the wrong parameter.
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

    /**
     * Bit set of pending work, read and cleared under the instance lock.
     */
    public long dirtyFlags;

    /**
     * 34 covers the root in slot 0 plus the 33 ids in slots 1 to 33; adding an id to the map needs
     * this count raised too.
     */
    public ConceptFragmentBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The layout's views are mapped once and handed to the constructor below
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 34,
                null,
                sViewsWithIds));
    }

    /**
     * Casts follow the parent's parameter order, not slot order: rootLayout is the nineteenth view
     * argument and takes slot 0, the root itself.
     */
    private ConceptFragmentBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent,
                _root,
                0,
                (ImageView) bindings[10],
                (TextView) bindings[2],
                (ImageView) bindings[12],
                (TextView) bindings[11],
                (ConstraintLayout) bindings[22],
                (FrameLayout) bindings[21],
                (Guideline) bindings[18],
                (FrameLayout) bindings[13],
                (SimpleExoPlayerView) bindings[15],
                (Guideline) bindings[20],
                (ImageView) bindings[25],
                (ImageView) bindings[28],
                (ImageView) bindings[26],
                (ImageView) bindings[23],
                (ImageView) bindings[24],
                (ViewPager2) bindings[19],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1],
                (ProgressBar) bindings[14],
                (TextView) bindings[4],
                (ImageView) bindings[3],
                (Button) bindings[27],
                (ImageView) bindings[17],
                (FrameLayout) bindings[16],
                (ConstraintLayout) bindings[30],
                (FrameLayout) bindings[29],
                (TextView) bindings[33],
                (ImageView) bindings[32],
                (ImageView) bindings[31],
                (LinearLayout) bindings[9],
                (FrameLayout) bindings[8],
                (FrameLayout) bindings[5],
                (Barrier) bindings[7],
                (RecyclerView) bindings[6]);
        // All bits are set first. The invalidateAll() call below then leaves only bit 0x1.
        this.dirtyFlags = -1;
        // Clears the tag the inflated root carried for mapBindings, now that the views are mapped.
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(_root);
        // Marks the binding pending and asks for a rebind pass.
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because the layout has no variables to track separately.
            dirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit remains. executeBindings() clears them all.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything, since there is no variable to keep.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the layout observes no fields, so a change never
        // triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only reads and resets the flags under the lock; with no expressions there is no view to
        // update, and hasPendingBindings turns false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
