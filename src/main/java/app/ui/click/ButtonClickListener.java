/*
 * Click listener that asks the search screen's SearchViewModel to fetch search results when the
 * host binding has a view model set.
 */
package app.ui.click;

import android.view.View;

import app.ui.binding.SearchFragmentBinding;
import app.search2.SearchViewModel;

public final class ButtonClickListener implements View.OnClickListener {
    public final ClickHost host;

    // sourceId is accepted but not used
    public ButtonClickListener(ClickHost host, int sourceId) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The host must be a SearchFragmentBinding at runtime; any other ClickHost makes this cast
        // throw a ClassCastException.
        SearchViewModel viewModel = ((SearchFragmentBinding) this.host).mViewModel;
        if (viewModel != null) {
            viewModel.fetchSearchResults();
        }

    }

    /**
     * Has no methods; it only types the host, which onClick then casts to SearchFragmentBinding.
     */
    public interface ClickHost {
    }
}
