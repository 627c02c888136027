/*
 * Abstract base for a loading screen. The constructor receives the progress bar and redirect text
 * but keeps neither, passing on only the binding arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding {

    public LoadingBaseBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar loadingProgress, TextView redirectText) {
        super(bindingComponent, root, localFieldCount);
    }

}
