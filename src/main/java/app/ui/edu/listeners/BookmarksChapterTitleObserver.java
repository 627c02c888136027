/*
 * Reacts to a chapter's input data by setting the title view and the fragment's subject name to
 * the input name. It then builds a fresh filter bottom sheet from the filter layout and starts one
 * topic lookup per bookmark. Each lookup is observed on the view lifecycle by a
 * BookmarkTopicObserver that receives the bookmark's index and two shared lists, so results can
 * arrive in any order. The fragment's bookmarks must already be loaded when this runs.
 */
package app.ui.edu.listeners;

import android.content.Context;
import androidx.lifecycle.Observer;
import android.widget.TextView;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksChapterFragment;
import com.selriro.stepapp.vo.InputData;
import app.dialog.BottomSheetFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class BookmarksChapterTitleObserver<T> implements Observer {
    public final BookmarksChapterFragment fragment;

    public BookmarksChapterTitleObserver(BookmarksChapterFragment bookmarksChapterFragment) {
        this.fragment = bookmarksChapterFragment;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        InputData inputData = (InputData) obj;
        TextView textView = this.fragment.getMBinding().title;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.title");
        textView.setText(inputData.getInputName());
        BookmarksChapterFragment bookmarksChapterFragment = this.fragment;
        bookmarksChapterFragment.setSubjectName(inputData.getInputName());
        BookmarksChapterFragment bookmarksChapterFragment2 = this.fragment;
        Objects.requireNonNull(bookmarksChapterFragment2);
        Objects.requireNonNull(BottomSheetFactory.INSTANCE);
        BottomSheetFactory bottomSheetFactory = BottomSheetFactory.INSTANCE;
        Context context = bookmarksChapterFragment2.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Each input change replaces the previous filter sheet with a new dialog.
        bookmarksChapterFragment.filterBottomSheetDialog = bottomSheetFactory.createBottomSheet(context, R.layout.filter_bottom_sheet, false);
        BookmarksChapterFragment bookmarksChapterFragment3 = this.fragment;
        Objects.requireNonNull(bookmarksChapterFragment3);
        // Both lists are created once per change and shared by every topic observer started in
        // this pass.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // The size is read once, so bookmarks added later get no observer from this pass.
        int size = bookmarksChapterFragment3.getBookmarks().size();
        for (int i = 0; i < size; i++) {
            bookmarksChapterFragment3.getViewModel().loadTopic(bookmarksChapterFragment3.getBookmarks().get(i).getTopic_slug()).observe(bookmarksChapterFragment3.getViewLifecycleOwner(), new BookmarkTopicObserver<>(bookmarksChapterFragment3, arrayList, i, arrayList2));
        }
    }
}
