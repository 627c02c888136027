/*
 * Adds the chapter list carried by a Resource to the chapters fragment's adapter and refreshes it,
 * packaged as a Runnable so the work can be posted and run later.
 */
package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment;
import com.selriro.stepapp.vo.Resource;

import java.util.List;

import app.edu.ui.adapters.ChaptersAdapter;

public final class ChaptersListUpdater implements Runnable {
    public final ChaptersStatusObserver holder;
    public final Resource resource;

    public ChaptersListUpdater(ChaptersStatusObserver holder, Resource resource) {
        this.holder = holder;
        this.resource = resource;
    }

    @Override
    public final void run() {
        ChaptersAdapter adapter = this.holder.fragment.getAdapter();
        // Existing entries are kept and the new data goes after them, so running this twice adds
        // the same chapters again.
        adapter.chapters.addAll((List) this.resource.getData());
        // Reports the whole data set as changed, since no item positions are tracked.
        adapter.notifyDataSetChanged();
    }
}
