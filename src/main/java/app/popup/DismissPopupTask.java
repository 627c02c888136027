/*
 * Runnable that dismisses the dispatcher's popup window when run. The field is read at run time,
 * so if no window is set, nothing happens.
 */
package app.popup;

import android.widget.PopupWindow;

public final class DismissPopupTask implements Runnable {
    public final EventDispatcher owner;

    public DismissPopupTask(EventDispatcher eventDispatcher) {
        this.owner = eventDispatcher;
    }

    @Override
    public final void run() {
        PopupWindow popupWindow = this.owner.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
