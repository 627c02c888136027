/*
 * Handles the back press for LiveClassesFragment: it asks EduActivity to close the fragment tagged
 * "testimonialFragment", passing the fragment's fromRails value, then navigates up in the
 * fragment's NavController.
 */
package app.ui.edu.listeners

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.ui.edu.eduFragments.LiveClassesFragment

class LiveClassesBackCallback(
    private val liveClassesFragment: LiveClassesFragment,
    enable: Boolean) : OnBackPressedCallback(enable) {

    override fun handleOnBackPressed() {
        (liveClassesFragment.activity as EduActivity).closeFragment(
            "testimonialFragment",
            liveClassesFragment.fromRails
        )
        NavHostFragment.findNavController(liveClassesFragment).navigateUp()
    }
}
