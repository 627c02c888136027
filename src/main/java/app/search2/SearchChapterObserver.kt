/*
 * Reacts to the result of loading a chapter chosen in search, acting only on a successful Resource
 * and ignoring every other status. A null chapter closes the dialog. A chapter that
 * Utils.canOpenChapter accepts closes the dialog and opens EduActivity at the topics screen. Any
 * other chapter asks the host MainActivity to show premium packages for its blob_id.
 */
package app.search2

import android.content.Intent
import androidx.lifecycle.Observer
import com.selriro.stepapp.MainActivity
import com.selriro.stepapp.model.search.SearchObject
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.utils.Rail
import com.selriro.stepapp.utils.Utils
import com.selriro.stepapp.vo.Chapter
import com.selriro.stepapp.vo.InputData
import com.selriro.stepapp.vo.Resource
import com.selriro.stepapp.vo.Status

class SearchChapterObserver<T>(private val fragment: SearchDialogFragment, private val searchObject: SearchObject) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // Asserts that the emitted value is a non-null Resource; a null value throws.
        val chapter = o as Resource<*>?
        if (chapter!!.status == Status.SUCCESS) {
            val data = chapter.data as Chapter?
            if (data != null) {
                //You have access
                if (Utils.canOpenChapter(data)) {
                    // The InputData takes its id, name and slug from the search object rather than
                    // from the loaded chapter.
                    val inputData = InputData(
                        searchObject.id,
                        searchObject.name,
                        searchObject.slug,
                        Rail.Chapter
                    )

                    fragment.dismiss()
                    val intent = Intent(fragment.requireActivity(), EduActivity::class.java)
                    intent.putExtra("inputData", inputData)
                    intent.putExtra("eduFragmentKey", "topicsFragment")
                    fragment.startActivity(intent)
                } else { //premium chapter
                    (fragment.activity as MainActivity).showPremiumPackages(data.blob_id)
                }
            } else {
                fragment.dismiss()
            }
        }
    }
}
