/*
 * Handles back presses on the testimonial screen. It asks EduActivity to close the fragment by its
 * tag, passing the fragment's fromRails flag, and then pops the navigation back stack.
 */
package app.ui.edu.listeners

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.ui.edu.eduFragments.TestimonialFragment

class TestimonialBackCallback(
    private val testimonialFragment: TestimonialFragment,
    enabled: Boolean
    ) :
    OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        (testimonialFragment.activity as EduActivity).closeFragment("testimonialFragment",testimonialFragment.fromRails)
        NavHostFragment.findNavController(testimonialFragment).navigateUp()
    }
}
