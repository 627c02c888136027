/*
 * Handles clicks on the mute and fullscreen buttons of a ReviseConceptsFragment's player, looking
 * up the exo_player view and its buttons through viewReference on each click. Sound state is kept
 * in the fragment's isLoading flag and layout state in isFullscreen; each flag picks which branch
 * the next click takes. Each branch logs an event through Utils.trackEvent, and leaving fullscreen
 * is delegated to the fragment's exitFullscreen.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton

import com.SelriRo.SelriRo.R
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment
import com.selriro.stepapp.utils.Utils
import com.google.android.exoplayer2.ui.SimpleExoPlayerView

// mode 0 toggles mute, mode 1 toggles fullscreen
class RevisePlayerClickListener(
    private val mode: Int,
    private val owner: Any
) : View.OnClickListener{
    /**
     * owner must be a ReviseConceptsFragment with a non-null exoPlayer, or the cast or the !!
     * throws; modes other than 0 and 1 are ignored.
     */
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                val context = owner as ReviseConceptsFragment
                // Here isLoading set stands for muted: the click sets volume 1.0, clears the flag
                // and shows the unmute icon, while the else branch sets volume 0, sets the flag
                // and shows the mute icon.
                if(context.isLoading) {
                    context.exoPlayer!!.volume = 1.0f
                    context.isLoading = false
                    context.viewReference.findViewById<SimpleExoPlayerView>(
                        R.id.exo_player
                    ).findViewById<ImageButton>(
                        R.id.mute_button
                    ).background = context.requireActivity().getDrawable(R.drawable.ic_unmute)
                    Utils.trackEvent(context.getString(R.string.revise_screen_mute_clicked))
                }else{
                    context.exoPlayer!!.volume = 0f
                    context.isLoading = true
                    context.viewReference.findViewById<SimpleExoPlayerView>(
                        R.id.exo_player
                    ).findViewById<ImageButton>(
                        R.id.mute_button
                    ).background = context.requireActivity().getDrawable(R.drawable.ic_mute)
                    Utils.trackEvent(context.getString(R.string.revise_screen_mute_clicked))
                }
            }
            1 -> {
                val context = owner as ReviseConceptsFragment
                if(context.isFullscreen) {
                    context.exitFullscreen()
                    Utils.trackEvent(context.getString(R.string.revise_screen_full_exit_clicked))
                }else {
                    // Going fullscreen: swap the icon, hide the status and navigation bars in
                    // sticky immersive mode, hide the action bar if present and force landscape.
                    context.viewReference.findViewById<SimpleExoPlayerView>(
                        R.id.exo_player
                    )
                        .findViewById<ImageButton>(
                            R.id.fullscreen_button
                        ).background = context.requireActivity()
                        .getDrawable(R.drawable.ic_exit_fullscreen)
                    (context.activity as EduActivity).window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    val actionBar = (context.activity as EduActivity).supportActionBar
                    actionBar?.hide()
                    (context.activity as EduActivity).requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    // Clearing the surface and reattaching the player to the view lets the view
                    // bind its surface again.
                    context.exoPlayer!!.clearVideoSurface()
                    val playerView = context.viewReference.findViewById<SimpleExoPlayerView>(
                        R.id.exo_player
                    )
                    playerView.player = null
                    playerView.player = context.exoPlayer
                    // exo_parent is found twice, once to read its params and once to assign them
                    // back; the assignment is what applies MATCH_PARENT in both directions.
                    val params = context.viewReference.findViewById<FrameLayout>(
                        R.id.exo_parent
                    )
                        .layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    context.viewReference.findViewById<FrameLayout>(
                        R.id.exo_parent
                    )
                        .layoutParams = params
                    // Set last, so the next click takes the exitFullscreen branch.
                    context.isFullscreen = true
                    Utils.trackEvent(context.getString(R.string.revise_screen_full_clicked))
                }
            }
        }
    }
}
