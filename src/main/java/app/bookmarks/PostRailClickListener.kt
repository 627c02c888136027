/*
 * Opens WebViewScreen for a tapped post and logs a post_rail_clicked event first. An external URL
 * is passed with text set to false; otherwise _longDesc is passed with text set to true.
 */
package app.bookmarks

import android.content.Intent
import android.view.View
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.MainActivity
import com.selriro.stepapp.model.feeddata.PostRailDataDTO
import com.selriro.stepapp.ui.webViews.WebViewScreen
import com.selriro.stepapp.utils.Utils
import java.util.HashMap

class PostRailClickListener(val parent: PostRailAdapter.PostViewHolder, val dto: PostRailDataDTO) : View.OnClickListener {
  override fun onClick(view: View) {
    val metaData = HashMap<String, Any?>()
    // The activity is cast to MainActivity, so the adapter must be hosted there.
    val intent = Intent((parent.adapter.activity as MainActivity), WebViewScreen::class.java)
    if (dto.external_url != null) {
      metaData["url"] = dto.external_url
      Utils.trackEvents(parent.adapter.activity.getString(R.string.post_rail_clicked), metaData as MutableMap<String, Any>)
      intent.putExtra("url", dto.external_url)
      intent.putExtra("text", false)
    } else if (dto._longDesc != null) {
      metaData["url"] = dto._longDesc
      Utils.trackEvents(parent.adapter.activity.getString(R.string.post_rail_clicked), metaData as MutableMap<String, Any>)
      intent.putExtra("url", dto._longDesc)
      intent.putExtra("text", true)
    }
    // If both fields are null, the screen still opens, with no extras and no tracked event.
    parent.adapter.activity.startActivity(intent)
  }
}
