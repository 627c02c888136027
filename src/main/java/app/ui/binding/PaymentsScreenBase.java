/*
 * Gives the payments screen a ViewDataBinding base that receives each view of the layout but keeps
 * only the root frame as a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentsScreenBase extends ViewDataBinding {

    public final android.widget.FrameLayout rootFrame;

    /**
     * The subclass must pass the seventeen views in exactly this order after the ViewDataBinding
     * arguments, since each one is cast from a fixed slot.
     */
    public PaymentsScreenBase(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView cardIconIv, android.widget.ScrollView container, android.widget.FrameLayout rootFrame, android.widget.ImageView moreButton, androidx.constraintlayout.widget.ConstraintLayout moreChild, android.widget.TextView otherInfo, android.widget.TextView otherTitle, android.widget.TextView paymentByCardTitle, android.widget.TextView paymentCardOptionsTv, android.widget.TextView paymentInfo, androidx.constraintlayout.widget.ConstraintLayout paymentLayout, androidx.cardview.widget.CardView paymentsCard, android.widget.TextView paymentsTitle, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.cardview.widget.CardView subscribePlanCard, android.widget.TextView titleView, android.widget.TextView versionCode) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
    }
}
