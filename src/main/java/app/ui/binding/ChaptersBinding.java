/*
 * Binds the chapters layout. The public constructor maps 19 view slots, and the private
 * constructor casts each slot and passes them by position to ChaptersBaseBinding2, then tags the
 * root and calls invalidateAll. No variables are bound, so a rebind pass only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ChaptersBinding extends ChaptersBaseBinding2 {

    /**
     * Keys are view ids and values are slots in the mapped array. Slots 1 to 18 come from here and
     * slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 1, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.chapters_fragment_collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.main_title_container, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.backdrop, 5);
        sViewsWithIds.put(R.id.progress_1, 6);
        sViewsWithIds.put(R.id.topicRailCard, 7);
        sViewsWithIds.put(R.id.subject_logo, 8);
        // The title view is found by the app's R.id.title.
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.sub_title, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.back_button, 12);
        sViewsWithIds.put(R.id.progress_toolbar, 13);
        sViewsWithIds.put(R.id.topicRailCard_toolbar, 14);
        sViewsWithIds.put(R.id.subject_logo_toolbar, 15);
        sViewsWithIds.put(R.id.toolbar_title, 16);
        sViewsWithIds.put(R.id.notification_button, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }

    public ChaptersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 19 slots cover the root at 0 and the eighteen ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    // Takes the views of the layout, mapped once by the public constructor.
    private ChaptersBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Arguments match ChaptersBaseBinding2's parameters by position, so index order matters.
        // views[9] from R.id.title goes to the title parameter, which the base stores as
        // toolbarTitle, and views[16] from R.id.toolbar_title goes to the toolbarTitle parameter.
        super(bindingComponent, view, 0,  (AppBarLayout) views[1],
                (ImageView) views[12],
                (ImageView) views[5],
                (CollapsingToolbarLayout) views[2],
                (CoordinatorLayout) views[0],
                (ImageView) views[4],
                (ConstraintLayout) views[3],
                (ImageView) views[17],
                (ProgressBar) views[6],
                (ProgressBar) views[13],
                (RecyclerView) views[18],
                (TextView) views[10],
                (ImageView) views[8],
                (ImageView) views[15],
                (TextView) views[9],
                (Toolbar) views[11],
                (TextView) views[16],
                (CardView) views[7],
                (CardView) views[14]);
        // views[0], stored as coordinatorLayout, is the root slot; its tag is cleared after
        // mapping.
        coordinatorLayout.setTag(null);
        // Lets the library find this binding from the root view.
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
            dirtyFlags = 1L;
        }
        // Schedules a later executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local-field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock keeps this clear from overlapping invalidateAll's write.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
