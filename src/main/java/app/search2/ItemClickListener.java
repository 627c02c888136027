/*
 * Forwards a click on one result row to the adapter's item listener, with the SearchObject that
 * row was bound to.
 */
package app.search2;

import android.view.View;

import com.selriro.stepapp.model.search.SearchObject;

public final class ItemClickListener implements View.OnClickListener {
    public final SearchAdapter adapter;
    public final SearchObject searchObject;

    public ItemClickListener(SearchAdapter searchAdapter, SearchObject searchObject) {
        this.adapter = searchAdapter;
        this.searchObject = searchObject;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onItemClick(this.searchObject);
    }
}
