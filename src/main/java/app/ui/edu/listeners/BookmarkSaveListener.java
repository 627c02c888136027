/*
 * Saves the notes typed in the concepts bottom sheet onto a bookmark. It reads the edit text,
 * stores the bookmark through the view model's repository, marks the concept at the captured
 * position as bookmarked, switches the bookmark button to its filled icon and dismisses the sheet.
 */
package app.ui.edu.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.startup.ViewIds;
import app.topics.viewmodel.TopicsViewModel;
import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;
import com.selriro.stepapp.vo.Bookmark;

public final class BookmarkSaveListener implements View.OnClickListener {
    public final ConceptsFragment fragment;
    public final Bookmark bookmark;
    public final int position;

    public BookmarkSaveListener(ConceptsFragment conceptsFragment, Bookmark bookmark, int i) {
        this.fragment = conceptsFragment;
        this.bookmark = bookmark;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = (EditText) this.fragment.getBookmarkBottomSheetDialog().findViewById(ViewIds.bookmark_edit_text);
        // The notes are written onto the same Bookmark instance passed to the constructor before
        // it is inserted, so that object is changed in place.
        bookmark.setNotes(editText.getText().toString());
        TopicsViewModel viewModel = this.fragment.getViewModel();
        viewModel.repository.insertBookMark(bookmark);
        // position was fixed when the listener was made. It must still index the adapter's items.
        this.fragment.getConceptsAdapter().concepts.get(this.position).setBookMarked(true);
        ((ImageView) this.fragment.getViewReference().findViewById(ViewIds.fragment_concept_bookmark_button)).setImageDrawable(this.fragment.requireActivity().getDrawable(R.drawable.ic_filled_bookmark));
        this.fragment.getBookmarkBottomSheetDialog().dismiss();
    }
}
