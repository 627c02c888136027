/*
 * Lists either popular searches or saved search objects, and the whole list shares one row kind. A
 * PopularSearch row uses a clickable TextView holder, whose taps go through SearchClickListener to
 * the GenericCallback. A SearchObject row shows its name and asset type. Callers fill items
 * directly, so the list should hold a single element type.
 */
package app.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.startup.ViewIds
import app.ui.binding.SearchObjectBinding
import app.ui.binding.TitleBaseBinding
import app.ui.binding.ViewBaseBinding
import app.client.core.ui.search.callbacks.GenericCallback
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.model.search.PopularSearch
import com.selriro.stepapp.model.search.SearchObject

class SearchAdapter(var mCLickListener: GenericCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Holds PopularSearch or SearchObject elements, and onBindViewHolder casts each element to the
   * type its holder expects.
   */
  var items: ArrayList<Any?> = ArrayList()
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val itemViewBinding = DataBindingUtil.inflate<ViewBaseBinding>(LayoutInflater.from(parent.context), R.layout.search_layout_item, parent, false)
    // For example, a list that starts with a SearchObject gives type 2, which builds a
    // SimpleViewHolder bound to content_tv.
    return when (viewType) {
      VIEW_TYPE_POPULAR -> ClickableViewHolder(itemViewBinding, mCLickListener)
      VIEW_TYPE_HISTORY -> {
        val historyHolderBinding = DataBindingUtil.inflate<TitleBaseBinding>(LayoutInflater.from(parent.context), R.layout.search_item_title, parent, false)
        ItemViewHolder(historyHolderBinding)
      }
      VIEW_TYPE_HISTORY_ITEM -> {
        val itemHolderBinding = DataBindingUtil.inflate<SearchObjectBinding>(LayoutInflater.from(parent.context), R.layout.search_item_content, parent, false)
        SimpleViewHolder(itemHolderBinding)
      }
      else -> {
        val searchItemBinding = DataBindingUtil.inflate<ViewBaseBinding>(LayoutInflater.from(parent.context), R.layout.search_layout_item, parent, false)
        ClickableViewHolder(searchItemBinding, mCLickListener)
      }
    }
  }

  // The view type of every row is taken from the first item in the list
  override fun getItemViewType(position: Int): Int {
    when (items[0]) {
      is PopularSearch -> {
        return VIEW_TYPE_POPULAR
      }
      is SearchObject -> {
        return VIEW_TYPE_HISTORY_ITEM
      }
      else -> {
      }
    }
    // Any other kind of first element falls back to the popular row type.
    return VIEW_TYPE_POPULAR
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is ClickableViewHolder) {
      // The row's root view is the TextView itself, and its text is what the click listener later
      // publishes.
      val string = (items[position] as PopularSearch).stri
      holder.itemView.setOnClickListener(SearchClickListener(holder))
      (holder.itemView as TextView).text = string
    } else if (holder is ItemViewHolder) {
      // Joins the name and the asset type with a space, then shows the result in title_tv.
      val string = (items[position] as SearchObject).name + " " + (items[position] as SearchObject).asset_type
      holder.itemView.findViewById<TextView>(ViewIds.title_tv).text = string
    } else if (holder is SimpleViewHolder) {
      val string = (items[position] as SearchObject).name + " " + (items[position] as SearchObject).asset_type
      holder.itemView.findViewById<TextView>(ViewIds.content_tv).text = string
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }

  companion object {
    /**
     * These values only need to differ from one another, because RecyclerView passes them back to
     * onCreateViewHolder unchanged.
     */
    const val VIEW_TYPE_POPULAR = 0
    const val VIEW_TYPE_HISTORY = 6
    const val VIEW_TYPE_HISTORY_ITEM = 2
  }
}
