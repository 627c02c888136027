/*
 * Shows one onboarding page described by a serialized Page passed in the fragment arguments.
 * onCreateView inflates the page's own layout, fills the header, two subheaders and image from
 * resource IDs held in the Page, and tags the root view with the page position. On a configuration
 * change the fragment rebuilds its content in place by running onCreateView again into its current
 * root view.
 */
package app.onboarding

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.SelriRo.SelriRo.R
import app.page.Page

class OnboardingPageFragment : Fragment() {
    companion object {
        /**
         * Key under which the Page must be stored in the arguments; onCreateView casts the value
         * to Page and fails if it is missing or of another type.
         */
        const val ARG_PAGE_KEY = "ARG_PAGE"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Clearing and refilling the current root re-inflates page.layoutResource under the new
        // configuration; the cast requires the root view to be a ViewGroup.
        val container = view as ViewGroup
        container.removeAllViewsInLayout()

        val inflater = requireActivity().layoutInflater
        val subView = this.onCreateView(inflater, container, null)
        container.addView(subView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val page = requireArguments().getSerializable(ARG_PAGE_KEY) as Page

        val rootView = inflater.inflate(page.layoutResource, container, false)
        val header = rootView.findViewById<TextView>(R.id.tourHeader)
        val subHeader1 = rootView.findViewById<TextView>(R.id.tourSubheader1)
        val subHeader2 = rootView.findViewById<TextView>(R.id.tourSubheader2)
        val imageView = rootView.findViewById<ImageView>(R.id.tourImage)

        header.text = requireContext().getString(page.header)
        subHeader1.text = requireContext().getString(page.subHeader1)
        subHeader2.text = requireContext().getString(page.subHeader2)
        imageView.setImageResource(page.image)
        // TourPageTransformer casts this tag to Int for each page it animates.
        rootView.tag = page.position


        return rootView
    }
}
