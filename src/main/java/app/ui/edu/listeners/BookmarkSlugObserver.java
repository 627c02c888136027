/*
 * Reacts to each new input by cutting the fragment's bookmark list down to the last bookmark whose
 * name equals the input's slug, then building a fresh media player for that bookmark. A private
 * copy of the full list is kept, so later emissions can still search every bookmark after the
 * fragment's list holds only one. After the player is built, the mute and fullscreen buttons
 * inside the player view get click handlers, the player is prepared, and a back-press callback is
 * added. If no bookmark matches, the emission throws.
 */
package app.ui.edu.listeners;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;

import app.startup.ViewIds;
import app.ui.binding.HomeFragmentBaseBinding;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksFragment;
import com.selriro.stepapp.vo.Bookmark;
import com.selriro.stepapp.vo.InputData;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import unnamed.BookmarksPlayerClickListener;

public final class BookmarkSlugObserver<T> implements Observer<InputData> {
    public final BookmarksFragment fragment;
    /**
     * Copy of the fragment's bookmarks taken before narrowing. It is refreshed only when the
     * fragment's list no longer looks like the one-item list this observer left behind.
     */
    private List<Bookmark> allBookmarks;
    /**
     * The bookmark the fragment's list was last reduced to. It is compared by identity to tell
     * whether the list still holds this observer's narrowed result.
     */
    private Bookmark narrowedTo;

    public BookmarkSlugObserver(BookmarksFragment bookmarksFragment) {
        this.fragment = bookmarksFragment;
    }

    @Override
    public final void onChanged(InputData inputData) {
        // Stored first, because the search below compares each bookmark name against the
        // fragment's selected slug.
        this.fragment.setSelectedSlug(inputData.getSlug());
        BookmarksFragment bookmarksFragment = this.fragment;
        inputData.getInputName();
        Objects.requireNonNull(bookmarksFragment);
        List<Bookmark> current = this.fragment.getBookmarks();
        // Example: on the first emission the saved copy is null, so all five bookmarks are copied,
        // and the list is later cut to one item B. The next emission sees size 1 with B itself, so
        // it reuses the saved five instead of copying the single item. If anything else replaced
        // the list, it is copied again.
        if (this.allBookmarks == null || current.size() != 1 || current.get(0) != this.narrowedTo) {
            this.allBookmarks = new ArrayList<>(current);
        }
        List<Bookmark> bookmarks = this.allBookmarks;
        // Search from the end for the last bookmark matching the selected slug
        ListIterator<Bookmark> iterator = bookmarks.listIterator(bookmarks.size());
        while (iterator.hasPrevious()) {
            Bookmark bookmark = iterator.previous();
            if (Intrinsics.areEqual(bookmark.getName(), this.fragment.getSelectedSlug())) {
                // The fragment's own list is changed in place, so anything holding that list now
                // sees one item.
                this.fragment.getBookmarks().clear();
                this.fragment.getBookmarks().add(bookmark);
                this.narrowedTo = bookmark;
                BookmarksFragment bookmarksFragment2 = this.fragment;
                Context context = bookmarksFragment2.requireContext();
                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(bookmarksFragment2.requireContext());
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
                DefaultLoadControl loadControl = new DefaultLoadControl();
                DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context);
                // The player is bound to the current thread's looper, or to the main looper if
                // this thread has none.
                Looper looper = Util.getCurrentOrMainLooper();
                Clock clock;
                // The same default clock goes to the analytics collector and to the builder below.
                AnalyticsCollector analyticsCollector = new AnalyticsCollector(clock = Clock.DEFAULT);
                // A new player is created on every matching emission and replaces the fragment's
                // previous one, which is released first.
                SimpleExoPlayer previous = bookmarksFragment2.getPlayer();
                if (previous != null) {
                    previous.removeListener(bookmarksFragment2);
                    previous.release();
                }
                bookmarksFragment2.setPlayer(new SimpleExoPlayer.Builder(context, renderersFactory, trackSelector,
                        new DefaultMediaSourceFactory(context), loadControl, bandwidthMeter, analyticsCollector).setClock(clock).setLooper(looper).build());
                HomeFragmentBaseBinding bindingImpl = bookmarksFragment2.mBinding;
                // The binding must be set by now; otherwise a Kotlin uninitialized-property
                // exception is thrown and no button gets a listener.
                if (bindingImpl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                View view = bindingImpl.simpleExoPlayerView;
                Intrinsics.checkNotNullExpressionValue(view, "mBinding.exoPlayer");
                ((ImageButton) view.findViewById(ViewIds.mute_button)).setOnClickListener(new BookmarksPlayerClickListener(0, bookmarksFragment2));
                HomeFragmentBaseBinding bindingImpl2 = bookmarksFragment2.mBinding;
                if (bindingImpl2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                View mBinding = bindingImpl2.simpleExoPlayerView;
                Intrinsics.checkNotNullExpressionValue(mBinding, "mBinding.exoPlayer");
                ((ImageButton) mBinding.findViewById(ViewIds.fullscreen_button)).setOnClickListener(new BookmarksPlayerClickListener(1, bookmarksFragment2));
                bookmarksFragment2.preparePlayer();
                // The callback is registered against the view lifecycle owner, so the dispatcher
                // drops it when that lifecycle is destroyed.
                BookmarksBackCallback bookmarksBackCallback = new BookmarksBackCallback(bookmarksFragment2, true);
                ComponentActivity activity = bookmarksFragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                activity.getOnBackPressedDispatcher().addCallback(bookmarksFragment2.getViewLifecycleOwner(), bookmarksBackCallback);
                return;
            }
        }
        // Reached when the saved list is empty or no name equals the slug. The selected slug has
        // already been set, but the bookmark list and player stay as they were.
        throw new NoSuchElementException("List contains no element matching the predicate.");
    }
}
