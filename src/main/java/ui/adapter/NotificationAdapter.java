/*
 * Feeds a RecyclerView of inbox notifications, choosing one of five view and holder pairs for each
 * item from its type string. getItemViewType maps the type to an int code. onCreateViewHolder
 * builds the matching view and holder for that code. onBindViewHolder hands the item to the holder
 * through NotificationBinder. The items list is assigned from outside and may be null, in which
 * case the adapter reports zero rows.
 */
package ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.inbox.holder.AudioNotificationHolder;
import app.inbox.holder.CarouselNotificationHolder;
import app.inbox.holder.GifNotificationHolder;
import app.inbox.holder.ImageNotificationHolder;
import app.inbox.holder.NotificationBinder;
import app.inbox.holder.SimpleNotificationHolder;
import app.notification.NotificationType;
import app.notification.model.NotificationModel;
import com.pritanor.android.inbox.carousel.AudioNotificationView;
import com.pritanor.android.inbox.carousel.GifMessageView;
import com.pritanor.android.inbox.carousel.ImageMessageView;
import com.pritanor.android.inbox.carousel.InboxCarouselView;
import com.pritanor.android.inbox.carousel.SimpleMessageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Assigned directly by callers; RecyclerView only redraws after the adapter is notified of the
     * change.
     */
    public List<NotificationModel> items;
    public final Context context;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; the two
     * carousel codes build the same holder, so they differ only in keeping separate RecyclerView
     * recycling pools.
     */
    public final int viewTypeSimple = 1;
    public final int viewTypeBigImage = 2;
    public final int viewTypeAudio = 3;
    public final int viewTypeCarouselLandscape = 4;
    public final int viewTypeCarouselPortrait = 5;
    public final int viewTypeGif = 6;

    /**
     * Writes the status into the model in place; a null list or a position outside 0 to size-1 is
     * ignored. The adapter is not notified, so a row shows the change only on its next bind.
     */
    public final void setStatus(int position, String status) {
        List<NotificationModel> itemsList = this.items;
        if (itemsList != null && position > -1 && position < itemsList.size()) {
            NotificationModel item = itemsList.get(position);
            item.status = status;
        }
    }

    @Override
    public int getItemViewType(int position) {
        List<NotificationModel> itemsList = this.items;
        NotificationModel item;
        String type;
        // A null list or null item gives a null type, which falls through to the simple layout;
        // the position must be in range, since List.get is called without a bounds check.
        if (itemsList != null && (item = itemsList.get(position)) != null) {
            type = item.type;
        } else {
            type = null;
        }

        if (Intrinsics.areEqual(type, NotificationType.AUDIO.getType())) {
            return this.viewTypeAudio;
        } else if (Intrinsics.areEqual(type, NotificationType.BIG_IMAGE.getType())) {
            return this.viewTypeBigImage;
        } else if (Intrinsics.areEqual(type, NotificationType.CAROUSEL_LANDSCAPE.getType())) {
            return this.viewTypeCarouselLandscape;
        } else if (Intrinsics.areEqual(type, NotificationType.CAROUSEL_PORTRAIT.getType())) {
            return this.viewTypeCarouselPortrait;
        } else {
            // Any type not matched above, including null or an unknown string, maps to
            // viewTypeSimple, as SIMPLE itself does. Example: a GIF item returns 6 and an
            // unrecognised type returns 1.
            return Intrinsics.areEqual(type, NotificationType.GIF.getType()) ? this.viewTypeGif : Intrinsics.areEqual(type, NotificationType.SIMPLE.getType()) ? this.viewTypeSimple : this.viewTypeSimple;
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Each call builds a fresh view with no AttributeSet and wraps it in its holder; codes
        // other than 1 to 6 also get a simple holder, and both carousel codes use
        // InboxCarouselView.
        return viewType == this.viewTypeCarouselLandscape ? (RecyclerView.ViewHolder) (new CarouselNotificationHolder(new InboxCarouselView(this.context, null), this.context))
                : (viewType == this.viewTypeCarouselPortrait ? (RecyclerView.ViewHolder) (new CarouselNotificationHolder(new InboxCarouselView(this.context, null), this.context))
                : (viewType == this.viewTypeAudio ? (RecyclerView.ViewHolder) (new AudioNotificationHolder(new AudioNotificationView(this.context, null), this.context))
                : (viewType == this.viewTypeBigImage ? (RecyclerView.ViewHolder) (new ImageNotificationHolder(new ImageMessageView(this.context, null), this.context))
                : (viewType == this.viewTypeGif ? (RecyclerView.ViewHolder) (new GifNotificationHolder(new GifMessageView(this.context, null), this.context))
                : (viewType == this.viewTypeSimple ? (RecyclerView.ViewHolder) (new SimpleNotificationHolder(new SimpleMessageView(this.context, null), this.context))
                : (RecyclerView.ViewHolder) (new SimpleNotificationHolder(new SimpleMessageView(this.context, null), this.context)))))));
    }

    @Override
    public int getItemCount() {
        List<NotificationModel> itemsList = this.items;
        // A null list reports zero rows, so RecyclerView asks for no view types or bindings until
        // a list is set.
        return itemsList != null ? itemsList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        List<NotificationModel> itemsList = this.items;
        // Every holder built above is cast to NotificationBinder without a check, so each one must
        // implement it; with a null list nothing is bound.
        if (itemsList != null) {
            NotificationModel item = itemsList.get(position);
            ((NotificationBinder) holder).bind(item);
        }
    }

    @Nullable
    public final NotificationModel getItem(int position) {
        List<NotificationModel> itemsList = this.items;
        NotificationModel item = null;
        // Returns null for a null list or for a position below 0 or at or past the size; with 3
        // items, getItem(2) is the last and getItem(3) is null.
        if (itemsList != null && position > -1 && position < itemsList.size()) {
            List<NotificationModel> currentItems = this.items;
            if (currentItems != null) {
                item = currentItems.get(position);
            }
        }
        return item;
    }

    /**
     * The items list starts null, so the adapter is empty until a list is assigned.
     */
    public NotificationAdapter(@NotNull Context context) {
        super();
        this.context = context;
    }
}
