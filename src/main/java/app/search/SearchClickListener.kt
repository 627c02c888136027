/*
 * Sends the tapped row's current text to the holder's callback.
 */
package app.search

import android.view.View
import android.widget.TextView

class SearchClickListener(val holder: ClickableViewHolder) : View.OnClickListener {
  override fun onClick(view: View) {
    holder.clickListener.publish((holder.itemView as TextView).text)
  }
}
