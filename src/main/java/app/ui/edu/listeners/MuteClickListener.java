/*
 * Toggles the testimonial video's sound on each click. It flips the fragment's muted flag, sets
 * the player volume to 1.0 or 0.0, swaps the background drawable on the player's mute button and
 * records an analytics event. The fragment owns all of this state; the listener only reads and
 * writes it, so the player and binding must exist before the first click.
 */
package app.ui.edu.listeners;

import android.view.View;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.ui.edu.eduFragments.TestimonialFragment;
import com.selriro.stepapp.utils.Utils;

import app.startup.ViewIds;
import app.ui.binding.VideoBaseBinding;

import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class MuteClickListener implements View.OnClickListener {
    public final TestimonialFragment fragment;

    public MuteClickListener(TestimonialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The current state picks the branch: muted means sound is turned back on.
        if (this.fragment.getMuted()) {
            SimpleExoPlayer player = this.fragment.getPlayer();
            // A null player fails here with a NullPointerException before any state changes.
            Intrinsics.checkNotNull(player);
            player.setVolume(1.0F);
            this.fragment.setMuted(false);
            VideoBaseBinding binding = this.fragment.binding;
            // A null binding throws the same exception Kotlin raises when an uninitialised
            // lateinit property is read.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
            }

            // After sound is turned on, the button shows the unmute drawable.
            binding.exoPlayer.findViewById(ViewIds.mute_button).setBackground(this.fragment.requireActivity().getDrawable(R.drawable.ic_unmute));
            Utils.INSTANCE.trackEvent(this.fragment.getString(R.string.testimonial_screen_mute));
        } else {
            SimpleExoPlayer player = this.fragment.getPlayer();
            Intrinsics.checkNotNull(player);
            // Volume 0.0 silences the video without pausing it.
            player.setVolume(0.0F);
            this.fragment.setMuted(true);
            // The flag is set before the button is updated, so a failure on the binding leaves the
            // flag and the volume already in agreement.
            VideoBaseBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
            }

            binding.exoPlayer.findViewById(ViewIds.mute_button).setBackground(this.fragment.requireActivity().getDrawable(R.drawable.ic_mute));
            Utils.INSTANCE.trackEvent(this.fragment.getString(R.string.testimonial_screen_unmute));
        }
    }
}
