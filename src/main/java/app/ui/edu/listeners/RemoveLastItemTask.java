package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment;

public final class RemoveLastItemTask implements Runnable {
  public RemoveLastItemTask(ChaptersFragment chaptersFragment) {
    this.fragment = chaptersFragment;
  }

  public final ChaptersFragment fragment;

  /**
   * Items must be non-empty, or remove(-1) throws. After removal the size equals the old last
   * index, which is the position notified. Example: with 5 items, index 4 is removed and 4 is
   * notified.
   */
  public final void run() {
      ChaptersFragment.getAdapter(fragment).items.remove(ChaptersFragment.getAdapter(fragment).items.size() - 1);
      ChaptersFragment.getAdapter(fragment).notifyItemRangeRemoved(ChaptersFragment.getAdapter(fragment).items.size(), 1);
      fragment.hasData = false;
  }
}
