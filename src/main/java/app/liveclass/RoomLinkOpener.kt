/*
 * Opens a live class room in a custom browser tab once a list callback delivers room data.
 * onResults acts only on result code 99 and takes the first Response's room_unique_key. openClass
 * builds the room URL from that key plus the current user's id and first and last names, then
 * launches the tab.
 */
package app.liveclass

import android.graphics.Color
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import app.startup.ListCallback
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.model.liveClass.Response
import com.selriro.stepapp.model.user.UserProfileDTO
import com.selriro.stepapp.ui.edu.liveClass.LiveClassesListFragment
import com.selriro.stepapp.utils.MLog

class RoomLinkOpener(fragment: LiveClassesListFragment) :
    ListCallback {
    val fragment: LiveClassesListFragment

    init {
        this.fragment = fragment
    }

    /**
     * Any other code, or an empty list, does nothing, and the list is cast to Response items
     * without checking them.
     */
    override fun onResults(i: Int, list: ArrayList<Any?>?) {

        when (i) {
            99 -> {
                val responses = list as ArrayList<Response>
                if (responses.isNotEmpty()) {
                    var link = responses[0].room_unique_key

                    openClass(fragment, link)

                }
            }
        }
    }

    // Opens the live class room for the current user in a Chrome custom tab
    private fun openClass(fragment: Fragment, unique_key: String?) {
        MLog.e("res ---" + unique_key)
        val userProfile: UserProfileDTO? =
            SelriRoApplication.getInstance().getUserProfile()

        var url = "https://liveclass.example/Room/student/"
        var user_id          = userProfile?.id
        var first_name       = userProfile?.firstName
        var last_name        = userProfile?.lastName

        url = url + unique_key + "?stepapp_userid=" + user_id + "&username=" + first_name + last_name

        val builder = CustomTabsIntent.Builder()
        val color: Int = Color.parseColor("#140f59")
        builder.setToolbarColor(color)
        val customTabsIntent = builder.build()
        // Setting the package limits the intent to the com.android.chrome package instead of
        // letting the system choose a browser.
        customTabsIntent.intent.setPackage("com.android.chrome")
        customTabsIntent.launchUrl(fragment.requireContext(), Uri.parse(url))
    }
}
