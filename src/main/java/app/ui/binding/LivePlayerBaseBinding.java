/*
 * Holds the live player screen's views that callers use, which are the ExoPlayer PlayerView and
 * the root constraint layout. The constructor sets up ViewDataBinding before storing either of
 * them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LivePlayerBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    public LivePlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.exoplayer2.ui.PlayerView exoPlayer
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ProgressBar mediaBufferLoader
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                // The exoPlayer argument is stored under the name playerView.
                this.playerView = exoPlayer;
                this.rootLayout = rootLayout;
    }

}
