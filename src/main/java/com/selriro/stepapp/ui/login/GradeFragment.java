/*
 * The second onboarding choice: it shows the grades for the board already on the profile as a
 * two-column grid and, on a tap, writes the grade and a device id onto the profile and moves to
 * the profile step. onCreateView takes the profile from the arguments. onViewCreated builds the
 * view model, sets the toolbar title, reads the grade list for the profile's board name at once
 * and hands it to GradeAdapter, which calls back onGradeClick. onActivityCreated turns on the
 * options menu so the Up button is handled. Views come from a per-instance cache that
 * onDestroyView clears.
 */
package com.selriro.stepapp.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.di.ViewModelProviderFactory;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.utils.Utils;

import app.startup.ViewIds;
import app.search.UserProfileViewModel;
import app.dialog.GridSpacingItemDecoration;
import app.board.ui.GradeAdapter;
import app.board.ui.GradeFragmentArgs;
import app.board.ui.ShowProfileFlowAction;

import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerFragment;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public final class GradeFragment extends DaggerFragment implements GradeAdapter.GradeClickListener {
    @Inject
    public ViewModelProviderFactory viewModelFactory;
    @Inject
    public UserProfileViewModel viewModel;
    /**
     * Profile carried between the onboarding screens; its board name must have been set by the
     * board step, since onViewCreated throws on a null one.
     */
    public UserProfileDTO userDTO;
    /**
     * Maps view ids to views under this fragment's root; it is emptied when the view is destroyed.
     */
    public HashMap _$_findViewCache;


    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getArguments may return null; checkNotNull turns that into an immediate exception, as it
        // does for a missing profile below.
        Bundle arguments = this.getArguments();
        Intrinsics.checkNotNull(arguments);
        GradeFragmentArgs args = GradeFragmentArgs.fromBundle(arguments);
        Intrinsics.checkNotNullExpressionValue(args, "GradeFragmentArgs.fromBundle(arguments!!)");
        UserProfileDTO dto = args.getData();
        Intrinsics.checkNotNull(dto);
        this.userDTO = dto;

        return inflater.inflate(R.layout.grade_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNull(this);
        // The provider keeps one view model for this fragment across configuration changes and
        // replaces the injected instance with it.
        ViewModelProvider provider = ViewModelProviders.of(this, viewModelFactory);
        ViewModel model = provider.get(UserProfileViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th…serViewModel::class.java)");
        this.viewModel = (UserProfileViewModel) model;

        FragmentActivity activity = this.getActivity();
        // The title is changed only when the host is a DaggerAppCompatActivity that has a support
        // action bar.
        AppCompatActivity appCompatActivity = activity instanceof DaggerAppCompatActivity ? (DaggerAppCompatActivity) activity : null;
        if (appCompatActivity != null) {


            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(this.getString(R.string.select_grade));
            }
        }

        // Two spans in a vertical grid, so the grades fill two columns and scroll downward.
        GridLayoutManager manager = new GridLayoutManager(this.getActivity(), 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        ((RecyclerView) this._$_findCachedViewById(ViewIds.gridRecyclerView)).setLayoutManager((RecyclerView.LayoutManager) manager);
        ((RecyclerView) this._$_findCachedViewById(ViewIds.gridRecyclerView)).addItemDecoration((RecyclerView.ItemDecoration) (new GridSpacingItemDecoration(this.getResources().getDimensionPixelSize(R.dimen.grid_spacing), this.getResources().getInteger(R.integer.grid_columns))));
        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(ViewIds.gridRecyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "gridRecyclerView");
        // With no attached activity the adapter stays null and the grid shows nothing.
        FragmentActivity it = this.getActivity();
        List<String> list;
        GradeAdapter adapter = null;
        if (it != null) {
            UserProfileViewModel userViewModel = viewModel;
            if (userViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }

            UserProfileDTO dto = this.userDTO;
            if (dto == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDTO");
            }

            // The grades depend on the board picked before, and a null board name throws here; the
            // grade list must already be in the LiveData, because its value is read once and
            // checkNotNull throws on null.
            String boardName = dto.getBoardName();
            Intrinsics.checkNotNull(boardName);
            LiveData<List<String>> data = userViewModel.loadGradesForBoard(boardName);
            if (data != null) {
                list = data.getValue();
            } else {
                list = null;
            }
            Intrinsics.checkNotNull(list);
            Intrinsics.checkNotNullExpressionValue(list, "viewModel.getGradeList(u…DTO.boardName!!)?.value!!");


            adapter = new GradeAdapter(list, it, this);
        }

        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        Utils utils = Utils.INSTANCE;
        String event = this.getString(R.string.onboarding_grade_screen_launched);
        Intrinsics.checkNotNullExpressionValue(event, "getString(R.string.onboa…ng_grade_screen_launched)");
        // Logs that the grade screen was shown, once each time the view is created.
        utils.trackEvent(event);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed so that onOptionsItemSelected is called for the Up button.
        this.setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // Only the Up button is consumed, by going back one destination; other items return false.
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        // 16908332 is android.R.id.home
        if (item.getItemId() == 16908332) {
            NavHostFragment.findNavController(this).navigateUp();
            handled = true;
        } else {
            handled = false;
        }

        return handled;

    }

    @Override
    public void onGradeClick(@NotNull String selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        // Unlike the board screen, the preference is saved, the profile updated and the event
        // logged even when the navigation below is skipped.
        SelriRoApplication.Companion.getInstance().savePreference("grade", selection);
        UserProfileDTO dto = this.userDTO;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDTO");
        }
        // The grade text is used as both grade name and grade id.
        dto.setGradeName(selection);
        dto = this.userDTO;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDTO");
        }
        dto.setGradeId(selection);
        dto = this.userDTO;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDTO");
        }
        Utils utilities = Utils.INSTANCE;
        // Attaches the device id from Utils to the profile before it is passed to the profile
        // step.
        dto.set_ad_id(utilities.getDeviceId());
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        // getCurrentDestination may be null, and then nothing navigates; a second tap after
        // leaving this screen still updates the profile and logs again, but does not navigate
        // twice.
        NavDestination destination = navController.getCurrentDestination();
        // Only navigate while this fragment is still the current destination
        if (destination != null && destination.getId() == R.id.gradeFragment) {
            dto = this.userDTO;
            if (dto == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDTO");
            }
            NavHostFragment.findNavController(this).navigate(new ShowProfileFlowAction(dto, null));
        }
        String event = this.getString(R.string.onboarding_grade_selected);
        Intrinsics.checkNotNullExpressionValue(event, "getString(R.string.onboarding_grade_selected)");
        // The event carries a one-entry map pairing "grade" with the chosen text.
        utilities.trackEvents(event, MapsKt.mapOf(new Pair<>("grade", selection)));

    }


    /**
     * Looks up a view by id under the fragment's root and caches it; it returns null without
     * caching while getView() is null.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache keeps a recreated view from being given views of the destroyed
        // layout.
        super.onDestroyView();
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
