/*
 * Starts a search through the fragment's view model when the keyboard's search action fires. Any
 * other editor action returns false, leaving it to the default handling.
 */
package app.search2;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final SearchDialogFragment fragment;

    public EditorActionListener(SearchDialogFragment searchDialogFragment) {
        this.fragment = searchDialogFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean handled = false;
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (i == 3) {
            SearchViewModel searchViewModel = this.fragment.viewModel;
            searchViewModel.fetchSearchResults();
            handled = true;
        }
        // Returning true marks the search action as consumed.
        return handled;
    }
}
