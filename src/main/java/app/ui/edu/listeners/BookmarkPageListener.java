/*
 * Drives the bookmarks pager in BookmarksFragment. While the user drags between pages it fades out
 * both media frames, and when the pager comes to rest it fades the active frame back in and
 * resumes playback. Selecting a page updates the title and the previous/next arrows from the
 * adapter's bookmark list, then starts that bookmark through playBookmark. It then rebinds and
 * shows the notes bottom sheet for the bookmark at the same index. The callback holds no state of
 * its own; everything it reads and writes lives on the fragment and its binding.
 */
package app.ui.edu.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.startup.ViewIds;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksFragment;
import com.selriro.stepapp.vo.Bookmark;

public final class BookmarkPageListener extends ViewPager2.OnPageChangeCallback {
    public final BookmarksFragment fragment;

    public BookmarkPageListener(BookmarksFragment bookmarksFragment) {
        this.fragment = bookmarksFragment;
    }

    /**
     * The values are ViewPager2's scroll-state constants: 1 is dragging and 0 is idle. Settling
     * (2) matches neither check and leaves the frames as they are.
     */
    @Override
    public void onPageScrollStateChanged(int i) {
        if (i == 1) {
            BookmarksFragment bookmarksFragment = this.fragment;
            FrameLayout frameLayout = bookmarksFragment.getMBinding().frameLayout2;
            bookmarksFragment.hideWithFade(frameLayout);
            BookmarksFragment bookmarksFragment1 = this.fragment;
            FrameLayout frameLayout1 = bookmarksFragment1.getMBinding().frameLayout;
            bookmarksFragment1.hideWithFade(frameLayout1);
        }
        if (i == 0) {
            BookmarksFragment bookmarksFragment = this.fragment;
            BookmarksFragment playerFragment;
            // Video takes precedence: if it is showing, only frameLayout is faded in and the
            // player resumes unconditionally. For a slide, frameLayout2 is faded in and the player
            // resumes only if audio was playing. With neither showing, nothing is restored.
            if (bookmarksFragment.isVideoShowing()) {
                FrameLayout frameLayout2 = bookmarksFragment.mBinding.frameLayout;
                bookmarksFragment.fadeInView(frameLayout2);
                playerFragment = this.fragment;
            } else {
                if (!bookmarksFragment.isSlideShowing()) {
                    return;
                }
                FrameLayout frameLayout4 = bookmarksFragment.mBinding.frameLayout2;
                bookmarksFragment.fadeInView(frameLayout4);
                playerFragment = this.fragment;
                if (!playerFragment.isAudioPlaying()) {
                    return;
                }
            }
            playerFragment.resumePlayer();
        }
    }

    @Override
    public void onPageSelected(int i) {
        TextView textView = this.fragment.getMBinding().welcomeText;
        textView.setText(this.fragment.getBookMarksAdapter().bookmarks.get(i).getName());
        // Size is checked first because in a one-item list index 0 is also the last index, so both
        // arrows must hide. Example with four bookmarks: page 0 hides imageView3, page 3 hides
        // imageView2, and pages 1 and 2 show both.
        if (this.fragment.getBookMarksAdapter().bookmarks.size() == 1) {
            ImageView imageView = this.fragment.getMBinding().imageView3;
            imageView.setVisibility(View.GONE);
            imageView = this.fragment.getMBinding().imageView2;
            imageView.setVisibility(View.GONE);
        } else if (i == 0) {
            ImageView imageView = this.fragment.getMBinding().imageView3;
            imageView.setVisibility(View.GONE);
            imageView = this.fragment.getMBinding().imageView2;
            imageView.setVisibility(View.VISIBLE);
        } else if (i == this.fragment.getBookMarksAdapter().bookmarks.size() - 1) {
            ImageView imageView = this.fragment.getMBinding().imageView2;
            imageView.setVisibility(View.GONE);
            imageView = this.fragment.getMBinding().imageView3;
            imageView.setVisibility(View.VISIBLE);
        } else {
            ImageView imageView = this.fragment.getMBinding().imageView3;
            imageView.setVisibility(View.VISIBLE);
            imageView = this.fragment.getMBinding().imageView2;
            imageView.setVisibility(View.VISIBLE);
        }

        this.fragment.playBookmark(i);

        // The bookmark is read from getBookmarks() at the selected index, so that list must be at
        // least as long as the pager's. A view keeps one click listener, so each selection
        // replaces the save and close listeners and they act on the current page's bookmark.
        Bookmark bookmark = (Bookmark) this.fragment.getBookmarks().get(i);
        TextView textView2 = (TextView) this.fragment.bookmarkBottomSheetDialog.findViewById(ViewIds.bookmark_save);
        textView2.setOnClickListener(new BookmarkSaveClickListener(this.fragment, bookmark));
        ((ImageView) this.fragment.bookmarkBottomSheetDialog.findViewById(ViewIds.bookmark_close)).setOnClickListener(new BookmarksDismissClickListener(this.fragment));
        EditText editText = (EditText) this.fragment.bookmarkBottomSheetDialog.findViewById(ViewIds.bookmark_edit_text);
        editText.setText(bookmark.getNotes());
        this.fragment.bookmarkBottomSheetDialog.show();
    }
}
