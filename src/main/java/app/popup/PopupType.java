/*
 * Popup layouts, each mapped to a fixed integer code from 1 to 5, returned by getValue.
 */
package app.popup;

public enum PopupType {
    STICKY_HEADER(1),
    STICKY_FOOTER(2),
    INTERSTITIAL(3),
    HALF_INTERSTIAL(4),
    FULL_SCREEN(5),
    ;

    private final int value;

    PopupType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
