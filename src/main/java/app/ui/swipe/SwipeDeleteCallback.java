/*
 * Gives RecyclerView rows swipe-to-delete behaviour through ItemTouchHelper. A finished swipe
 * reaches onSwiped, which hands the row's adapter position to SwipeActions. onChildDraw paints a
 * red strip over the area the sliding row uncovers, with the icon placed near the right edge.
 */
package app.ui.swipe;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeDeleteCallback extends ItemTouchHelper.Callback {
    public final SwipeActions swipeActions;
    public final Drawable icon;
    public final ColorDrawable background;

    public SwipeDeleteCallback(SwipeActions swipeActions, Drawable icon) {
        Intrinsics.checkParameterIsNotNull(swipeActions, "swipeActions");
        Intrinsics.checkParameterIsNotNull(icon, "icon");
        this.swipeActions = swipeActions;
        this.icon = icon;
        // opaque red
        ColorDrawable colorDrawable = new ColorDrawable(-65536);
        this.background = colorDrawable;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(target, "target");
        // Returning false refuses every drag-and-drop reorder, so target is never used.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // swipe to the left only, no dragging
        return 1028;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // Passed on as is; RecyclerView reports NO_POSITION (-1) when the holder has no current
        // adapter position.
        int itemPosition = viewHolder.getAdapterPosition();
        this.swipeActions.onSwiped(itemPosition);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkParameterIsNotNull(canvas, "c");
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // The superclass call runs first, so the default translation of the row by dX is applied
        // before the extra drawing.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "viewHolder.itemView");
        int iconMargin = 30;
        // Centers the icon vertically with integer division. For example, top 100, height 120 and
        // a 48 px icon give iconTop 136 and iconBottom 184; with right 1080, the 30 px margin
        // places it from 1002 to 1050.
        int iconTop = itemView.getTop() + ((itemView.getHeight() - this.icon.getIntrinsicHeight()) / 2);
        int iconBottom = this.icon.getIntrinsicHeight() + iconTop;
        int iconLeft = (itemView.getRight() - iconMargin) - this.icon.getIntrinsicWidth();
        int iconRight = itemView.getRight() - iconMargin;
        this.icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
        if (dX > 0 || dX < 0) {
            this.icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            // dX is negative on a left swipe, so right + dX marks where the row now ends: dX -200
            // with right 1080 paints red from 880 to 1080.
            this.background.setBounds(itemView.getRight() + ((int) dX), itemView.getTop(), itemView.getRight(), itemView.getBottom());
            this.background.draw(canvas);
        } else {
            ColorDrawable background = this.background;
            // A zero offset collapses the background to an empty rectangle and skips drawing it,
            // while the icon below is still drawn.
            background.setBounds(0, 0, 0, 0);
        }
        this.icon.draw(canvas);
    }
}
