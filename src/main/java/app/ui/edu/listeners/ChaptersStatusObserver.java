/*
 * Handles load results for the chapter list. On SUCCESS, and again on ERROR, it posts a
 * RemoveLastItemTask that drops the trailing adapter item. A SUCCESS with data also posts a
 * ChaptersListUpdater. Both are posted to a Handler on the current thread's looper, so on SUCCESS
 * the removal is queued first and runs before the list update.
 */
package app.ui.edu.listeners;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

import java.util.Collection;

public final class ChaptersStatusObserver<T> implements Observer<Resource> {

  public ChaptersStatusObserver(ChaptersFragment chaptersFragment) {
    this.fragment = chaptersFragment;
  }

  public final ChaptersFragment fragment;

  public void onChanged(Resource res) {
    // SUCCESS and ERROR both remove the last adapter item. LOADING does nothing.
    Status status = res.getStatus();
    if (status == Status.SUCCESS) {
      ChaptersFragment chaptersFragment = fragment;
      new Handler().post(new RemoveLastItemTask(chaptersFragment));
      if (res.getStatus() == Status.SUCCESS) {
        boolean isEmpty = false;
        // Null data counts as empty, so a SUCCESS without data only removes the last item.
        Collection collection = (Collection) res.getData();
        if (collection == null || collection.isEmpty()) {
          isEmpty = true;
        }
        if (!isEmpty) {
          new Handler().post(new ChaptersListUpdater(this, res));
        }
      }
    } else if (status == Status.ERROR) {
      ChaptersFragment chaptersFragment2 = fragment;
      new Handler().post(new RemoveLastItemTask(chaptersFragment2));
    }
  }
}
