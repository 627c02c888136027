/*
 * Receives the search result whose row the user clicked in a results list.
 */
package app.client.core.ui.search.callbacks;

import com.selriro.stepapp.model.search.SearchObject;

public interface OnItemClickListener {
    void onItemClick(SearchObject searchObject);
}
