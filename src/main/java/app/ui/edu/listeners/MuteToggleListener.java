/*
 * Toggles the live player's volume between full and zero on each click, using the fragment's muted
 * flag to choose the direction. Each branch sets the volume, flips the flag, swaps the mute
 * button's background inside the player view, and reports an analytics event. The player must
 * exist and the binding must be set. Otherwise the click throws, and if the binding is the missing
 * part, the volume and flag have already changed.
 */
package app.ui.edu.listeners;

import android.view.View;
import android.widget.ImageButton;

import com.google.android.exoplayer2.SimpleExoPlayer;

import app.startup.ViewIds;
import app.ui.binding.LivePlayerBaseBinding;
import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.ui.edu.eduFragments.LiveClassesFragment;
import com.selriro.stepapp.utils.Utils;

import kotlin.jvm.internal.Intrinsics;

public final class MuteToggleListener implements View.OnClickListener {
    public final LiveClassesFragment fragment;

    public MuteToggleListener(LiveClassesFragment liveClassesFragment) {
        this.fragment = liveClassesFragment;
    }

    @Override
    public final void onClick(View view) {
        // When muted, this click unmutes: volume goes to 1.0, the flag becomes false, and the
        // unmute icon is set.
        if (this.fragment.getMuted()) {
            SimpleExoPlayer player = this.fragment.getPlayer();
            // Throws if the fragment has no player, before any state changes.
            Intrinsics.checkNotNull(player);
            player.setVolume(1.0f);
            this.fragment.setMuted(false);
            LivePlayerBaseBinding livePlayerBaseBinding = this.fragment._binding;
            if (livePlayerBaseBinding != null) {
                View playerView = livePlayerBaseBinding.playerView;
                Intrinsics.checkNotNullExpressionValue(playerView, "_binding.exoPlayer");
                ImageButton imageButton = (ImageButton) playerView.findViewById(ViewIds.mute_button);
                Intrinsics.checkNotNullExpressionValue(imageButton, "_binding.exoPlayer.mute_button");
                imageButton.setBackground(this.fragment.requireActivity().getDrawable(R.drawable.ic_unmute));
                Utils instance = Utils.INSTANCE;
                String f = this.fragment.getString(R.string.testimonial_screen_mute);
                Intrinsics.checkNotNullExpressionValue(f, "getString(R.string.testimonial_screen_mute)");
                instance.trackEvent(f);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        // When not muted, volume 0.0 silences the player, the flag becomes true, and the mute icon
        // is shown.
        SimpleExoPlayer player2 = this.fragment.getPlayer();
        Intrinsics.checkNotNull(player2);
        player2.setVolume(0.0f);
        this.fragment.setMuted(true);
        LivePlayerBaseBinding livePlayerBaseBinding3 = this.fragment._binding;
        // A missing binding throws after the volume and flag have already been switched.
        if (livePlayerBaseBinding3 != null) {
            View playerView2 = livePlayerBaseBinding3.playerView;
            Intrinsics.checkNotNullExpressionValue(playerView2, "_binding.exoPlayer");
            ImageButton imageButton2 = (ImageButton) playerView2.findViewById(ViewIds.mute_button);
            Intrinsics.checkNotNullExpressionValue(imageButton2, "_binding.exoPlayer.mute_button");
            imageButton2.setBackground(this.fragment.requireActivity().getDrawable(R.drawable.ic_mute));
            Utils instance2 = Utils.INSTANCE;
            String f2 = this.fragment.getString(R.string.testimonial_screen_unmute);
            Intrinsics.checkNotNullExpressionValue(f2, "getString(R.string.testimonial_screen_unmute)");
            instance2.trackEvent(f2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }
}
