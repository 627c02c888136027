/*
 * Abstract base for a video layout that keeps the player view and the container as final fields;
 * the mediaBufferLoader ProgressBar it receives is not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public abstract class VideoBaseBinding extends ViewDataBinding {

    @NonNull
    public final SimpleExoPlayerView exoPlayer;


    @NonNull
    public final ConstraintLayout container;

    /**
     * VideoBinding passes its root, slot 0, as container.
     */
    public VideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
                               , SimpleExoPlayerView exoPlayer
                               , ConstraintLayout container
                               , ProgressBar mediaBufferLoader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoPlayer = exoPlayer;
        this.container = container;
    }

}
