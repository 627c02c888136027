/*
 * Reacts to clicks on the bookmarks video player's controls by reading and writing state on a
 * BookmarksFragment: its player volume, its isPaused and isFullscreen flags, the button drawables
 * and the hosting EduActivity's window. Each flag decides which way the next click goes, so it
 * must stay in step with the icon shown. Entering fullscreen is carried out here, while leaving it
 * is left to the fragment's exitFullscreen.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import com.SelriRo.SelriRo.R
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksFragment

// mode 0 toggles mute, mode 1 toggles fullscreen
class BookmarksPlayerClickListener(
    private val mode: Int,
    private val owner: Any
) : View.OnClickListener {
    /**
     * The owner must be a BookmarksFragment or the cast throws, and player must be non-null or the
     * !! throws; any mode other than 0 or 1 ignores the click.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val context = owner as BookmarksFragment
                // isPaused set means the sound is off, so this branch restores volume 1.0, clears
                // the flag and shows the unmute icon; the else branch mirrors it with volume 0.
                if (context.isPaused) {
                    context.player!!.volume = 1.0f
                    context.isPaused = false
                    context.mBinding.simpleExoPlayerView.findViewById<ImageButton>(
                        R.id.mute_button
                    ).background = context.requireActivity().getDrawable(R.drawable.ic_unmute)
                } else {
                    context.player!!.volume = 0f
                    context.isPaused = true
                    context.mBinding.simpleExoPlayerView.findViewById<ImageButton>(
                        R.id.mute_button
                    ).background = context.requireActivity().getDrawable(R.drawable.ic_mute)
                }
            }
            1 -> {
                val context = owner as BookmarksFragment
                if (context.isFullscreen) {
                    context.exitFullscreen()
                } else {
                    context.mBinding.simpleExoPlayerView.findViewById<ImageButton>(
                        R.id.fullscreen_button
                    ).background = context.requireActivity().getDrawable(R.drawable.ic_exit_fullscreen)
                    (context.activity as EduActivity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    val actionBar = (context.activity as EduActivity).supportActionBar
                    actionBar?.hide()
                    (context.activity as EduActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    // Clearing the surface, then detaching and reattaching the player, makes the
                    // view bind its surface to the player again after the layout change.
                    context.player!!.clearVideoSurface()
                    context.mBinding.simpleExoPlayerView.player = null
                    context.mBinding.simpleExoPlayerView.player = context.player
                    val params = context.mBinding.frameLayout.layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    context.mBinding.frameLayout.layoutParams = params
                    // Set last, after the frame layout fills its parent, so the next click takes
                    // the exitFullscreen branch.
                    context.isFullscreen = true
                }
            }
        }
    }
}
