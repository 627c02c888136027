/*
 * Moves a two-item portrait carousel forward by one pair. It reports a click with no deeplink,
 * computes the new pair from currentIndex, stores the first index back into currentIndex and binds
 * both items.
 */
package app.inbox.ui;

import android.view.View;

import app.notification.model.CarouselItem;
import com.pritanor.android.inbox.carousel.InboxCarouselView;

import java.util.ArrayList;

final public class NextItemClickListener implements View.OnClickListener
{
    final public InboxCarouselView controller;

    public NextItemClickListener(final InboxCarouselView controller) {
        this.controller = controller;
    }

    @Override
    final public void onClick(final View view) {
        final InboxCarouselView controller = this.controller;
        final int initial_INDEX = InboxCarouselView.INITIAL_INDEX;
        controller.onNotificationClicked((String)null);
        // Example with 5 items and currentIndex 2: n is 4, n2 is 4 % 5 = 4, n3 would be 5 but
        // exceeds the last index 4, so it wraps to 0 and items 4 and 0 are bound.
        final int n = this.controller.currentIndex + 2;
        final ArrayList<CarouselItem> carouselItems = this.controller.getMNotificationData$gardatra_release().carouselItems;
        if (carouselItems == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        // An empty item list makes this modulo divide by zero and throw ArithmeticException; a
        // null list throws earlier through throwNpe.
        final int n2 = n % carouselItems.size();
        int n3 = n2 + 1;
        final ArrayList<CarouselItem> carouselItems2 = this.controller.getMNotificationData$gardatra_release().carouselItems;
        if (carouselItems2 == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        // With a single item n2 and n3 both end at 0, so the same item fills both slots.
        if (n3 > carouselItems2.size() - 1) {
            n3 = 0;
        }
        this.controller.currentIndex = n2;
        final ArrayList<CarouselItem> carouselItems3 = this.controller.getMNotificationData$gardatra_release().carouselItems;
        if (carouselItems3 == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        final CarouselItem carouselItem = carouselItems3.get(n2);
        final ArrayList<CarouselItem> carouselItems4 = this.controller.getMNotificationData$gardatra_release().carouselItems;
        if (carouselItems4 == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        final CarouselItem carouselItem2 = carouselItems4.get(n3);
        this.controller.bindPortraitItems(carouselItem, carouselItem2);
    }
}
