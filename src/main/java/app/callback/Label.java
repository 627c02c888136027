/*
 * Holds one non-null string in a final public field, value.
 */
package app.callback;

import androidx.annotation.NonNull;

public final class Label {

    @NonNull
    public final String value;

    public Label(@NonNull String removeSuffix) {
        this.value = removeSuffix;
    }

}
