/*
 * Moves a two-item portrait carousel back by one pair. It computes the new first index from
 * currentIndex minus 2 and the second as the item after it, reports a click with no deeplink,
 * stores the first index into currentIndex and binds both items.
 */
package app.inbox.ui;

import android.view.View;

import app.notification.model.CarouselItem;
import com.pritanor.android.inbox.carousel.InboxCarouselView;

import java.util.ArrayList;

final public class PreviousItemClickListener implements View.OnClickListener
{
    final public InboxCarouselView controller;

    public PreviousItemClickListener(final InboxCarouselView controller) {
        this.controller = controller;
    }

    @Override
    final public void onClick(final View view) {
        final int n = this.controller.currentIndex - 2;
        final ArrayList<CarouselItem> carouselItems = this.controller.getMNotificationData$gardatra_release().carouselItems;
        if (carouselItems == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        // Java's remainder keeps the sign of the dividend, so a negative result is shifted up by
        // the size: with 5 items and currentIndex 0, -2 % 5 is -2, plus 5 gives 3, and items 3 and
        // 4 are bound.
        int n2 = n % carouselItems.size();
        // An empty item list makes the modulo above divide by zero and throw ArithmeticException;
        // a null list throws earlier through throwNpe.
        if (n2 < 0) {
            final ArrayList<CarouselItem> carouselItems2 = this.controller.getMNotificationData$gardatra_release().carouselItems;
            if (carouselItems2 == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            n2 += carouselItems2.size();
        }
        this.controller.onNotificationClicked((String)null);
        final int n3 = n2 + 1;
        final ArrayList<CarouselItem> carouselItems3 = this.controller.getMNotificationData$gardatra_release().carouselItems;
        if (carouselItems3 == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        int n4;
        if (n3 >= carouselItems3.size()) {
            final ArrayList<CarouselItem> carouselItems4 = this.controller.getMNotificationData$gardatra_release().carouselItems;
            if (carouselItems4 == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            // The second slot wraps to 0 when the first item is the last one: with 5 items and
            // currentIndex 1, n2 is 4 and n3 is 5, so items 4 and 0 are bound.
            if (n3 == carouselItems4.size()) {
                n4 = 0;
            }
            else {
                n4 = n3;
            }
        }
        else {
            n4 = n3;
        }
        this.controller.currentIndex = n2;
        final ArrayList<CarouselItem> carouselItems5 = this.controller.getMNotificationData$gardatra_release().carouselItems;
        if (carouselItems5 == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        final CarouselItem carouselItem = carouselItems5.get(n2);
        final ArrayList<CarouselItem> carouselItems6 = this.controller.getMNotificationData$gardatra_release().carouselItems;
        if (carouselItems6 == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        final CarouselItem carouselItem2 = carouselItems6.get(n4);
        this.controller.bindPortraitItems(carouselItem, carouselItem2);
    }
}
