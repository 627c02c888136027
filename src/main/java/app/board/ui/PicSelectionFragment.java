/*
 * Shows a bottom sheet with a two-column grid of the picture resources passed in the "pics"
 * argument, and reports which one is chosen. onCreateView loads that list before onViewCreated
 * builds the grid from it. A tap in the adapter and the back button both run finishWithSelection,
 * which passes a string to the optional listener, logs an analytics event and dismisses the sheet.
 * Views are found through a cache that onDestroyView empties, and closing the sheet clears the
 * static picSelectionShown flag on LearningResultFragment.
 */
package app.board.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.startup.ViewIds;
import app.dialog.GridSpacingItemDecoration;
import app.ui.edu.listeners.LearningResultFragment;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class PicSelectionFragment extends BottomSheetDialogFragment implements ProfilePicAdapter.PicClickListener, View.OnClickListener {
    /**
     * Receives the selection. It is null after the no-argument constructor, and then a pick is
     * only tracked and the sheet dismissed.
     */
    public final ProfilePicAdapter.PicClickListener picClickListener;
    /**
     * Set from the fragment arguments in onCreateView and handed to the adapter in onViewCreated.
     */
    public List<Integer> picList;
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied so that a recreated view hierarchy is not served stale views from the previous
        // one.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Finds a view of the fragment's layout once and keeps it until the cache is cleared
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // A cached null counts as a miss, so an id that was not found before is searched again.
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // With no view created yet, or after it is destroyed, there is nothing to search, so null
        // is returned and nothing is cached.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }

    /**
     * Used when the framework recreates the fragment; such an instance has no listener.
     */
    public PicSelectionFragment() {
        this.picClickListener = null;
    }

    public PicSelectionFragment(ProfilePicAdapter.PicClickListener picClickListener2) {
        this.picClickListener = picClickListener2;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Two spans laid out vertically (orientation 1) give a two-column grid.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 2);
        linearLayoutManager.setOrientation(1);
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.boardRecyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(ViewIds.boardRecyclerView);
        recyclerView2.addItemDecoration(new GridSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.grid_spacing), getResources().getInteger(R.integer.grid_columns)));
        RecyclerView recyclerView3 = (RecyclerView) findViewCached(ViewIds.boardRecyclerView);
        FragmentActivity activity = getActivity();
        // Without an attached activity the grid gets a null adapter and shows no items.
        ProfilePicAdapter profilePicAdapter = null;
        if (activity != null) {
            List<Integer> list = this.picList;
            profilePicAdapter = new ProfilePicAdapter(list, activity, this);
        }
        recyclerView3.setAdapter(profilePicAdapter);
        ((ImageView) findViewCached(ViewIds.back_button)).setOnClickListener(this);
        Utils utils = Utils.INSTANCE;
        String event = getString(R.string.onboarding_pic_screen_launched);
        utils.trackEvent(event);
    }

    @Override
    public void onClick(View view) {
        Objects.requireNonNull(view);
        // Back takes the same exit as a pick, with an empty string in place of a position.
        if (view.getId() == R.id.back_button) {
            finishWithSelection("");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        MLog mLog = MLog.INSTANCE;
        StringBuilder builder = new StringBuilder("b4");
        builder.append(LearningResultFragment.picSelectionShown);
        mLog.e("onDismissCalled", builder.toString());
        // Reset however the sheet is closed, with the value logged before and after.
        LearningResultFragment.picSelectionShown = false;
        mLog.e("onDismissCalled", new StringBuilder("aftr").append(LearningResultFragment.picSelectionShown).toString());
    }

    /**
     * The listener is called first, then the event is tracked, then dismiss() leads to onDismiss.
     */
    public final void finishWithSelection(String str) {
        if (this.picClickListener != null) {
            this.picClickListener.onPicSelected(str);
        }
        Utils utils = Utils.INSTANCE;
        String event = getString(R.string.onboarding_pic_selected);
        utils.trackEvent(event);
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // requireArguments throws if no arguments were set, and requireNonNull throws if the
        // "pics" list is absent, so the fragment must be created with that list.
        ArrayList<Integer> integerArrayList = requireArguments().getIntegerArrayList("pics");
        Objects.requireNonNull(integerArrayList);
        this.picList = integerArrayList;
        return inflater.inflate(R.layout.profile_pic_fragment, group, false);
    }

    @Override
    public void onPicSelected(String str) {
        // Adapter taps arrive here with the tapped position as text, for example "3".
        finishWithSelection(str);
    }
}
