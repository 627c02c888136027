package app.ui.edu.listeners;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import app.startup.ViewIds;
import app.ui.binding.HomeFragmentBaseBinding;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksFragment;
import com.selriro.stepapp.vo.Bookmark;
import com.selriro.stepapp.vo.InputData;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import unnamed.BookmarksPlayerClickListener;

/**
 * Narrows the bookmark list to the one whose name equals the selected slug, then builds and wires
 * a new player for it.
 */
public final class BookmarkSlugObserver<T> implements Observer<InputData> {
    public final BookmarksFragment fragment;

    public BookmarkSlugObserver(BookmarksFragment bookmarksFragment) {
        this.fragment = bookmarksFragment;
    }

    @Override
    public final void onChanged(InputData inputData) {
        // The slug is stored before searching, so it stays updated even when no bookmark matches
        // and the method throws.
        this.fragment.selectedSlug = inputData.getSlug();
        BookmarksFragment bookmarksFragment = this.fragment;
        inputData.getInputName();
        Objects.requireNonNull(bookmarksFragment);
        List<Bookmark> bookmarks = this.fragment.bookmarks;
        // Search from the end for the last bookmark matching the selected slug
        ListIterator<Bookmark> iterator = bookmarks.listIterator(bookmarks.size());
        while (iterator.hasPrevious()) {
            Bookmark bookmark = iterator.previous();
            if (Intrinsics.areEqual(bookmark.getName(), this.fragment.selectedSlug)) {
                // The shared list is cut down to the match. The loop returns right after, so the
                // iterator is never advanced over the changed list.
                this.fragment.bookmarks.clear();
                this.fragment.bookmarks.add(bookmark);
                BookmarksFragment bookmarksFragment2 = this.fragment;
                Context context = bookmarksFragment2.requireContext();
                d0.h.a.c.z renderersFactory = new d0.h.a.c.z(bookmarksFragment2.requireContext());
                d0.h.a.c.o1.c trackSelector = new d0.h.a.c.o1.c(context);
                d0.h.a.c.x loadControl = new d0.h.a.c.x();
                d0.h.a.c.q1.q bandwidthMeter = d0.h.a.c.q1.q.j(context);
                Looper looper = d0.h.a.c.r1.g0_2.n();
                d0.h.a.c.r1.g clock;
                d0.h.a.c.c1.a analyticsCollector = new d0.h.a.c.c1.a(clock = d0.h.a.c.r1.g.a);
                d0.h.a.c.r1.e.d(true);
                // A new player is created on every matching emission and replaces the fragment's
                // previous one.
                bookmarksFragment2.player = new d0.h.a.c.y0(context, renderersFactory, trackSelector, loadControl,
                        (d0.h.a.c.g1.p) d0.h.a.c.g1.p.a_4, bandwidthMeter, analyticsCollector, clock, looper);
                HomeFragmentBaseBinding bindingImpl = bookmarksFragment2.mBinding;
                if (bindingImpl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Listener 0 goes on the mute button and listener 1 on fullscreen. Both are bound
                // to this fragment after the new player is assigned.
                View view = bindingImpl.exoPlayer;
                Intrinsics.checkNotNullExpressionValue(view, "mBinding.exoPlayer");
                ((ImageButton) view.findViewById(ViewIds.mute_button)).setOnClickListener(new BookmarksPlayerClickListener(0, bookmarksFragment2));
                HomeFragmentBaseBinding bindingImpl2 = bookmarksFragment2.mBinding;
                if (bindingImpl2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                View mBinding = bindingImpl2.exoPlayer;
                Intrinsics.checkNotNullExpressionValue(mBinding, "mBinding.exoPlayer");
                ((ImageButton) mBinding.findViewById(ViewIds.fullscreen_button)).setOnClickListener(new BookmarksPlayerClickListener(1, bookmarksFragment2));
                // Runs only after both buttons are wired to the new player.
                bookmarksFragment2.preparePlayer();
                BookmarksBackCallback bookmarksBackCallback = new BookmarksBackCallback(bookmarksFragment2, true);
                ComponentActivity activity = bookmarksFragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // Tied to the view lifecycle, so it is removed when the view is destroyed. Each
                // match adds one more callback.
                activity.getOnBackPressedDispatcher().addCallback(bookmarksFragment2.getViewLifecycleOwner(), bookmarksBackCallback);
                return;
            }
        }
        // Reached when no bookmark name equals the slug, including an empty list.
        throw new NoSuchElementException("List contains no element matching the predicate.");
    }
}
