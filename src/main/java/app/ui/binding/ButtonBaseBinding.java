/*
 * Base for a single-button binding. It keeps the button in a final field and holds the label in a
 * mutable field that subclasses fill through setButtonText.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ButtonBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    /**
     * Stays null until setButtonText assigns it.
     */
    @Nullable
    public  java.lang.String buttonText;
    public ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button actionButton
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                this.actionButton = actionButton;
    }
    public abstract void setButtonText(@Nullable java.lang.String message);

}
