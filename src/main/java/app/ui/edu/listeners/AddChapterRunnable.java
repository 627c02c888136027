/*
 * Appends a blank Chapter to the chapters fragment's adapter list, then reports a one-item
 * insertion at the end so the RecyclerView adds only the new row.
 */
package app.ui.edu.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment;
import com.selriro.stepapp.vo.Chapter;

import kotlin.collections.CollectionsKt;

public final class AddChapterRunnable implements Runnable {
    public final ChaptersFragment fragment;

    public AddChapterRunnable(ChaptersFragment chaptersFragment){
        this.fragment = chaptersFragment;
    }

    @Override
    public final void run() {
        fragment.getAdapter().chapters.add(new Chapter("",
                "", "", "", "", "",
                "", "", "", CollectionsKt.emptyList()
                , CollectionsKt.emptyList(), ""));
        RecyclerView.Adapter adapter = fragment.getAdapter();
        int chapterCount = fragment.getAdapter().chapters.size();

        // The size is read after the add, so the new row's index is size minus one. With two
        // chapters before, size becomes 3 and the insert is reported at index 2.
        adapter.notifyItemRangeInserted(chapterCount - 1, 1);
    }

}
