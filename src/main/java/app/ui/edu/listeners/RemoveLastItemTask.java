/*
 * A Runnable that drops the last chapter from the fragment's adapter, notifies the RecyclerView of
 * the removed position, and marks the fragment as having no data.
 */
package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment;

public final class RemoveLastItemTask implements Runnable {
  public RemoveLastItemTask(ChaptersFragment chaptersFragment) {
    this.fragment = chaptersFragment;
  }

  public final ChaptersFragment fragment;

  public final void run() {
      // Expects the list to hold at least one item, because size() - 1 is used as the last index.
      fragment.getAdapter().chapters.remove(fragment.getAdapter().chapters.size() - 1);
      // After the removal, size() equals the removed item's old index. For example, starting with
      // 5 items, position 4 is notified.
      fragment.getAdapter().notifyItemRangeRemoved(fragment.getAdapter().chapters.size(), 1);
      fragment.setHasData(false);
  }
}
