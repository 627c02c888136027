/*
 * Shows bookmark entries in a RecyclerView in one of two styles chosen by isGrid, and sends taps
 * to BookmarkClickListener. Every row inflates the same layout. Grid mode hides the subject
 * layout, restyles both text views and loads the entry's image with Glide. List mode tints the
 * card and sets an icon chosen from the lowercased info1. The listener reads isGrid, listdata and
 * activity back from this adapter, so these fields are shared with it.
 */
package app.bookmarks

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.SelriRo.SelriRo.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selriro.stepapp.model.BookmarkSubjectChapterPOJO
import com.selriro.stepapp.utils.Utils

/**
 * isGrid is read when a row is bound and again when it is tapped. Changing it restyles only rows
 * bound afterwards, but it changes how every existing row reacts to a tap.
 */
class BookmarkAdapter(val listdata: ArrayList<BookmarkSubjectChapterPOJO>, var isGrid: Boolean, val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return BookmarkViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bookmark_subject_item, parent, false))
  }

  /**
   * All six child views are looked up once, when the holder is created, so binding does no view
   * searching.
   */
  class BookmarkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title: TextView = itemView.findViewById(R.id.text1)
    var subtitle: TextView = itemView.findViewById(R.id.text2)
    var imageView: ImageView = itemView.findViewById(R.id.imageView2)
    var cardView: CardView = itemView.findViewById(R.id.card_view)
    var subjectImage: ImageView = itemView.findViewById(R.id.subject_image)
    var subjectLayout: ConstraintLayout = itemView.findViewById(R.id.subject_layout)
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    val holder = viewHolder as BookmarkViewHolder
    // info1 is the title, and in list mode it is also the key for the card colour and icon.
    holder.title.text = listdata[position].info1
    holder.subtitle.text = listdata[position].info2
    if (isGrid) {
      holder.subjectLayout.visibility = View.GONE
      holder.subtitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
      holder.subtitle.textSize = 30f
      holder.title.textSize = 20f
      holder.title.setTextColor(Color.WHITE)
      holder.subtitle.setTextColor(Color.YELLOW)
      holder.title.setTypeface(null, Typeface.NORMAL)
      holder.subtitle.setTypeface(null, Typeface.BOLD)
      holder.imageView.visibility = View.VISIBLE
      // Glide is tied to the activity, so the load follows its lifecycle. DiskCacheStrategy.ALL
      // caches both the source and the decoded image on disk.
      val requestManager = Glide.with(activity)
      requestManager.load(listdata[position].image)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .into(holder.imageView)
    } else {
      holder.cardView.setCardBackgroundColor(Utils.getSubjectTextColor(listdata[position].info1.toLowerCase()))
      holder.subjectImage.setImageDrawable(Utils.getSubjectIcon(listdata[position].info1.toLowerCase()))
    }
    // A new listener is made on each bind and keeps the position from that bind, so the row must
    // be rebound if items move.
    holder.cardView.setOnClickListener(BookmarkClickListener(this, position))
  }

  override fun getItemCount(): Int {
    return listdata.size
  }
}
