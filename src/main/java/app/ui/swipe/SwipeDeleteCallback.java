package app.ui.swipe;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b0.w.e.k;

import i0.t.c.h;

public final class SwipeDeleteCallback extends k.d {
    public final SwipeActions swipeActions;
    public final Drawable icon;
    public final ColorDrawable background;

    public SwipeDeleteCallback(SwipeActions swipeActions, Drawable icon) {
        h.f(swipeActions, "swipeActions");
        h.f(icon, "icon");
        this.swipeActions = swipeActions;
        this.icon = icon;
        // opaque red
        ColorDrawable colorDrawable = new ColorDrawable(-65536);
        this.background = colorDrawable;
    }

    @Override // b0.w.e.k.d
    public boolean l(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        h.f(recyclerView, "recyclerView");
        h.f(viewHolder, "viewHolder");
        h.f(target, "target");
        // Returning false means no move between rows is ever accepted.
        return false;
    }

    @Override // b0.w.e.k.d
    public int h(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        h.f(recyclerView, "recyclerView");
        h.f(viewHolder, "viewHolder");
        // swipe to the left only, no dragging
        return 1028;
    }

    @Override // b0.w.e.k.d
    public void o(RecyclerView.ViewHolder viewHolder, int direction) {
        h.f(viewHolder, "viewHolder");
        int itemPosition = viewHolder.f();
        // The position goes to onSwiped unchanged; any removal is left to that handler.
        this.swipeActions.onSwiped(itemPosition);
    }

    @Override // b0.w.e.k.d
    public void k(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        h.f(canvas, "c");
        h.f(recyclerView, "recyclerView");
        h.f(viewHolder, "viewHolder");
        super.k(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        h.b(itemView, "viewHolder.itemView");
        int iconMargin = 30;
        // Integer division centres the icon vertically, rounding down when the leftover height is
        // odd.
        int iconTop = itemView.getTop() + ((itemView.getHeight() - this.icon.getIntrinsicHeight()) / 2);
        int iconBottom = this.icon.getIntrinsicHeight() + iconTop;
        // Worked example: icon 24x24, row top 100, height 80, right 1080 gives bounds 1026, 128,
        // 1050, 152.
        int iconLeft = (itemView.getRight() - iconMargin) - this.icon.getIntrinsicWidth();
        int iconRight = itemView.getRight() - iconMargin;
        this.icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
        if (dX > 0 || dX < 0) {
            this.icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
        } else {
            ColorDrawable background = this.background;
            background.setBounds(0, 0, 0, 0);
        }
        // The icon is drawn on every call, even when the row sits at rest.
        this.icon.draw(canvas);
    }
}
