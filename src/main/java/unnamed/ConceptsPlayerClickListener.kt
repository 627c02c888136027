/*
 * Handles clicks on the mute and fullscreen buttons of a ConceptsFragment's player. Views are
 * looked up on each click through the fragment's viewReference, first the exo_player view and then
 * the button inside it. State lives in the fragment's isMuted and isFullscreen flags and its
 * exoPlayer. Every branch ends by logging an event through Utils.trackEvent with a string
 * resource, and leaving fullscreen is delegated to the fragment's exitFullscreen.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton

import com.SelriRo.SelriRo.R
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment
import com.selriro.stepapp.utils.Utils
import com.google.android.exoplayer2.ui.SimpleExoPlayerView

// mode 0 toggles mute, mode 1 toggles fullscreen
class ConceptsPlayerClickListener(
    private val mode: Int,
    private val owner: Any
) : View.OnClickListener{
    /**
     * Requires owner to be a ConceptsFragment with a non-null exoPlayer and a viewReference
     * holding exo_player and exo_parent, or the cast, the !! or a lookup fails; other modes do
     * nothing.
     */
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                val context = owner as ConceptsFragment
                // isMuted set means volume is 0, so the click raises it to 1.0 and shows the
                // unmute icon; the else branch mutes and shows the mute icon.
                if(context.isMuted) {
                    context.exoPlayer!!.volume = 1.0f
                    context.isMuted = false
                    val unMute: ImageButton = context.viewReference.findViewById<SimpleExoPlayerView>(
                        R.id.exo_player
                    ).findViewById(R.id.mute_button)
                    unMute.background = context.requireActivity().getDrawable(
                        R.drawable.ic_unmute
                    )
                    Utils.trackEvent(context.getString(R.string.concept_screen_mute_clicked))
                }else{
                    context.exoPlayer!!.volume = 0f
                    context.isMuted = true
                    val mute: ImageButton = context.viewReference.findViewById<SimpleExoPlayerView>(
                        R.id.exo_player
                    ).findViewById(R.id.mute_button)
                    mute.background = context.requireActivity().getDrawable(
                        R.drawable.ic_mute
                    )
                    Utils.trackEvent(context.getString(R.string.concept_screen_unmute_clicked))
                }
            }
            1 -> {
                val context = owner as ConceptsFragment
                if(context.isFullscreen) {
                    context.exitFullscreen()
                    Utils.trackEvent(context.getString(R.string.concept_screen_full_exit_clicked))
                }else{
                    // Going fullscreen: change the icon, enter sticky immersive mode without
                    // status or navigation bars, hide any action bar and lock the activity to
                    // landscape.
                    context.viewReference.findViewById<SimpleExoPlayerView>(
                        R.id.exo_player
                    )
                        .findViewById<ImageButton>(
                            R.id.fullscreen_button
                        ).background = context.requireActivity().getDrawable(
                        R.drawable.ic_exit_fullscreen
                    )
                    (context.activity as EduActivity).window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    val actionBar = (context.activity as EduActivity).supportActionBar
                    actionBar?.hide()
                    (context.activity as EduActivity).requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    // The player's surface is cleared and the player reattached to the view so the
                    // view supplies its surface again.
                    context.exoPlayer!!.clearVideoSurface()
                    val playerView = context.viewReference.findViewById<SimpleExoPlayerView>(
                        R.id.exo_player
                    )
                    playerView.player = null
                    playerView.player = context.exoPlayer
                    // exo_parent's params get MATCH_PARENT in both directions and are assigned
                    // back, which is what makes the new size take effect.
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
                    // Set only after the layout change, so the next click goes to exitFullscreen.
                    context.isFullscreen = true
                    Utils.trackEvent(context.getString(R.string.concept_screen_full_clicked))
                }
            }
        }
    }
}
