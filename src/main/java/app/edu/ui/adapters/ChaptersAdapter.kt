/*
 * Shows a paged list of chapters in a RecyclerView, with rows whose chapter_id is empty drawn as
 * load-more spinners instead of chapters. Chapter rows are filled through data binding with a
 * running number, a topic count, a Glide-loaded image and one status marker: a crown, a lock, a
 * free label, a tick or a progress bar. The marker is chosen from the user's membership type and
 * the chapter's stored progress, both read from Utils. Chapter clicks reach ChapterClickListener
 * through the chapter stored as the row's tag, and addItems appends further pages to the end of
 * the list.
 */
package app.edu.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChapterBase
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.utils.MLog
import com.selriro.stepapp.utils.UserMembershipType
import com.selriro.stepapp.utils.Utils
import com.selriro.stepapp.vo.Chapter
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.thekhaeng.pushdownanim.PushDownAnim

class ChaptersAdapter(val context: Context, subName: String,
                      val slug: String, val listener: ChapterClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    /**
     * View type for spinner rows; chapter rows use 0, and onCreateViewHolder treats any value
     * other than 0 as a spinner row.
     */
    val loadMoreViewType = 1
    @JvmField
    var chapters: ArrayList<Chapter> = ArrayList()

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without
     * findViewById.
     */
    class ChapterViewHolder(binding: ChapterBase) : RecyclerView.ViewHolder(
        binding.root) {
        val binding: ChapterBase

        init {
            this.binding = binding
        }
    }

    /**
     * Holds only the spinner; onBindViewHolder binds no data to it.
     */
    class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var pb: ProgressBar

        init {
            pb = itemView.findViewById(R.id.progressBar)
        }
    }

    /**
     * Passed to PushDownAnim on every chapter bind; for chapters with topics, a real listener is
     * set on the same root straight afterwards.
     */
    object NoOpClickListener: View.OnClickListener {
        override fun onClick(view: View?) {}
    }

    /**
     * onChapterClick gets the Chapter read back from the row's tag, and onTagClick gets the tag
     * text of a view routed to this adapter's onClick.
     */
    interface ChapterClickListener {
        fun onChapterClick(chapter: Chapter?)
        fun onTagClick(tag: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val vh = DataBindingUtil.inflate<ChapterBase>(LayoutInflater.from(parent.context), R.layout.chapter_layout, parent, false)
            ChapterViewHolder(vh)
        } else {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.load_more_layout, parent, false)
            LoadMoreViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // TextUtils.isEmpty is true for both null and "", so a placeholder chapter with either id
        // becomes view type 1.
        return if (!TextUtils.isEmpty(chapters[position].chapter_id)) {
            0
        } else {
            loadMoreViewType
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChapterViewHolder) {
            val chapter = chapters[position]
            val v: ChapterBase = holder.binding
            v.setChapter(chapter)
            // Positions start at 0, so the first row is numbered 1.
            val texttopic: String = context.getString(R.string.knowledge_quest, position+1)
            v.textView3.text = texttopic

            val v1 = PushDownAnim.setPushDownAnimTo(holder.binding.root).setScale(PushDownAnim.MODE_SCALE, 0.89f)
            v1.setOnClickListener(ChaptersAdapter.NoOpClickListener)
            val root = holder.binding.root
            // The chapter is stored on the root so the click lambda reads it from the view that
            // was clicked, rather than holding a position that can go stale.
            root.tag = chapter

            MLog.e("TopicsInChapter", "list - " + chapter.topic)
            // Null or empty topics show "No Islands" and get no chapter listener from this bind; a
            // list of 3 topics shows "3 Islands".
            if (chapter.topic == null || chapter.topic!!.isEmpty()) {
                v.txtTopic.text = "No Islands"
            } else {
                v.txtTopic.text = "${chapter.topic!!.size} Islands"
                holder.binding.root.setOnClickListener { v2: View ->
                    listener.onChapterClick(
                        v2.tag as Chapter)
                }
            }
            // Progress is looked up by subject slug and chapter slug; below, 100 counts as
            // complete and 0 or less as not started.
            val chapterProgress = Utils.getChapterProgress(slug, chapter.slug)
            Log.d("ChapterAdapter","ChapterSKUG :: "+chapter.slug+"Progres: "+chapterProgress)

            val image_url: String? = chapter.image_url
            if (!TextUtils.isEmpty(image_url)) {
                Glide.with(context).load(image_url).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(v.imageView)
            }
            // Holders are recycled, so every marker is hidden and cleared before the branches
            // below choose one, or a previous row's marker could remain.
            v.imgStatus.visibility = View.GONE
            v.progress.visibility = View.GONE
            v.txtFree.visibility = View.GONE
            v.imgStatus.setImageDrawable(null)
            v.progress.progress = chapterProgress

            val userMembershipType = Utils.getUserMembershipType()

            // Chapters outside the user's membership show a crown, a lock or the free label
            if ((userMembershipType != UserMembershipType.ALL)
                && !chapter.blob_id.contains(userMembershipType.value, true) ){
                // Any paid membership whose value is not found in blob_id (case ignored) gets the
                // crown, whatever the progress.
                if(userMembershipType != UserMembershipType.FREE){
                    v.imgStatus.visibility = View.VISIBLE
                    v.imgStatus.setImageDrawable(SelriRoApplication.getInstance().getResources().getDrawable(R.drawable.crown))
                    v.progress.visibility = View.GONE
                    v.txtFree.visibility = View.GONE
                }else{
                    // A free user who has not started the chapter sees the lock when payWall is
                    // empty, SVOD or RVOD (case ignored), and the free label for any other
                    // payWall.
                    if(chapterProgress <= 0){
                        if(TextUtils.isEmpty(chapter.payWall) || chapter.payWall.equals("SVOD",true) || chapter.payWall.equals("RVOD",true))
                        {
                            v.imgStatus.visibility = View.VISIBLE
                            v.imgStatus.setImageDrawable(SelriRoApplication.getInstance().getResources().getDrawable(R.drawable.chapter_lock_bg))
                            v.progress.visibility = View.GONE
                            v.txtFree.visibility = View.GONE
                        }else{
                            v.txtFree.visibility = View.VISIBLE
                            v.imgStatus.visibility = View.GONE
                            v.progress.visibility = View.GONE
                        }

                    }else if(chapterProgress == 100){
                        v.imgStatus.visibility = View.VISIBLE
                        v.imgStatus.setImageDrawable(SelriRoApplication.getInstance().getResources().getDrawable(R.drawable.tick))
                        v.progress.visibility = View.GONE
                        v.txtFree.visibility = View.GONE
                    }else{
                        // Progress between 1 and 99 shows the bar instead of a marker.
                        v.progress.visibility = View.VISIBLE
                        v.progress.progress = chapterProgress
                        v.imgStatus.visibility = View.GONE
                        v.txtFree.visibility = View.GONE
                    }
                }

            }else{
                // With full access, or blob_id holding the membership value, an unstarted chapter
                // keeps every marker hidden, 100 shows the tick and anything else shows the bar.
                if(chapterProgress > 0){
                    if(chapterProgress == 100){
                        v.imgStatus.visibility = View.VISIBLE
                        v.imgStatus.setImageDrawable(SelriRoApplication.getInstance().getResources().getDrawable(R.drawable.tick))
                        v.progress.visibility = View.GONE
                        v.txtFree.visibility = View.GONE
                    }else{
                        v.progress.visibility = View.VISIBLE
                        v.progress.progress = chapterProgress
                        v.imgStatus.visibility = View.GONE
                        v.txtFree.visibility = View.GONE
                    }
                }
            }
            v.txtChapter.setTextColor(Utils.getSubjectTextColor(slug))

        } else {
            // Spinner rows need no data, so nothing is bound to them.
            holder as LoadMoreViewHolder
        }
    }

    /**
     * Appends a page of chapters after the rows already shown.
     */
    fun addItems(items: MutableList<Chapter>) {
        // The old size is taken before addAll so the notified range covers only the new rows: with
        // 10 rows shown and 5 added, positions 10 to 14 are inserted.
        val start = chapters.size
        chapters.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    override fun getItemCount(): Int {
        Log.e("listSize","size"+chapters.size)
        // Placeholder entries are counted too, since each one is drawn as a spinner row.
        return chapters.size
    }

    override fun onClick(view: View?) {
        // The view must not be null, and its tag's toString value is passed on as the tag text.
        var tag=view!!.getTag().toString()
        listener.onTagClick(tag)
    }

}
