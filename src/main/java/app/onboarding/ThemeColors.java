/*
 * Holds five color ints for an onboarding theme and is Serializable, so it can travel in a Bundle.
 */
package app.onboarding;

import android.graphics.Color;

import java.io.Serializable;

public final class ThemeColors implements Serializable {
    public int accentColor;
    public int backgroundColor;
    public int primaryColor;
    public int secondaryColor;
    public int textColor;

    public ThemeColors() {
        // Mask 63 has bits 1, 2, 4, 8, 16 and 32 all set, so every color comes out white.
        this(0, 0, 0, 0, 0, 0, 63);
    }

    // Each set bit of i2 replaces the matching color with white
    public ThemeColors(int primaryColor2, int secondaryColor2, int accentColor2, int backgroundColor2, int textColor2, int i, int i2) {
        // Example: mask 5 (1 + 4) turns primary and accent white and keeps the given secondary,
        // background and text colors.
        primaryColor2 = (i2 & 1) != 0 ? Color.parseColor("#FFFFFF") : primaryColor2;
        secondaryColor2 = (i2 & 2) != 0 ? Color.parseColor("#FFFFFF") : secondaryColor2;
        accentColor2 = (i2 & 4) != 0 ? Color.parseColor("#FFFFFF") : accentColor2;
        backgroundColor2 = (i2 & 8) != 0 ? Color.parseColor("#FFFFFF") : backgroundColor2;
        textColor2 = (i2 & 16) != 0 ? Color.parseColor("#FFFFFF") : textColor2;
        if ((i2 & 32) != 0) {
            Color.parseColor("#FFFFFF");
        }
        this.primaryColor = primaryColor2;
        this.secondaryColor = secondaryColor2;
        this.accentColor = accentColor2;
        this.backgroundColor = backgroundColor2;
        this.textColor = textColor2;
    }
}
