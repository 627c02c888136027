/*
 * Shows the list of boards as a two-column grid and, when one is tapped, records it on the user
 * profile passed in by navigation and moves on to the grade step. onCreateView takes the profile
 * from the fragment's arguments and keeps it in userDTO. onViewCreated then builds the view model,
 * reads the board list from it at once and hands that list to BoardAdapter, which calls back
 * onBoardClick. onActivityCreated sets the toolbar title and turns on the options menu so the Up
 * button reaches onOptionsItemSelected. Views are looked up through a per-instance cache that
 * onDestroyView empties.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.di.ViewModelProviderFactory;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.utils.Utils;

import app.startup.ViewIds;
import app.search.UserProfileViewModel;
import app.dialog.GridSpacingItemDecoration;
import app.board.ui.BoardAdapter;
import app.board.ui.BoardFragmentArgs;
import app.board.ui.ShowGradeFlowAction;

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

public final class BoardFragment extends DaggerFragment implements BoardAdapter.BoardClickListener {
    @NotNull
    public UserProfileDTO userDTO;
    @Inject
    public ViewModelProviderFactory viewModelFactory;
    @NotNull
    @Inject
    public UserProfileViewModel viewModel;
    /**
     * Maps view ids to views found under getView(); it is cleared in onDestroyView.
     */
    public HashMap _$_findViewCache;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireArguments throws if the fragment was created without arguments, and a null
        // profile inside them fails at checkNotNull below, so this screen can only be opened with
        // a profile.
        BoardFragmentArgs args = BoardFragmentArgs.fromBundle(this.requireArguments());
        Intrinsics.checkNotNullExpressionValue(args, "BoardFragmentArgs.fromBundle(requireArguments())");
        UserProfileDTO dto = args.getData();
        Intrinsics.checkNotNull(dto);
        this.userDTO = dto;
        return inflater.inflate(R.layout.borard_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNull(this);
        ViewModelProvider provider = ViewModelProviders.of(this, viewModelFactory);
        ViewModel model = provider.get(UserProfileViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th…serViewModel::class.java)");

        this.viewModel = (UserProfileViewModel) model;
        FragmentActivity activity = this.getActivity();

        // Two spans with orientation 1 (RecyclerView.VERTICAL) give a grid of two columns that
        // scrolls downward; the spacing decoration reads its own column count from the
        // grid_columns resource.
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        ((LinearLayoutManager) manager).setOrientation(1);
        ((RecyclerView) this._$_findCachedViewById(ViewIds.boardRecyclerView)).setLayoutManager((RecyclerView.LayoutManager) manager);
        ((RecyclerView) this._$_findCachedViewById(ViewIds.boardRecyclerView)).addItemDecoration(new GridSpacingItemDecoration(this.getResources().getDimensionPixelSize(R.dimen.grid_spacing), this.getResources().getInteger(R.integer.grid_columns)));
        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(ViewIds.boardRecyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "boardRecyclerView");
        FragmentActivity it = this.getActivity();
        List<String> list;
        BoardAdapter adapter = null;
        // With no attached activity the adapter stays null and the grid is left empty.
        if (it != null) {
            UserProfileViewModel userViewModel = viewModel;
            if (userViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }
            // The value is read once rather than observed, so the LiveData must already hold the
            // list; a null LiveData or a missing value makes checkNotNull throw.
            LiveData<List<String>> data = userViewModel.loadBoards();

            if (data != null) {
                list = data.getValue();
            } else {
                list = null;
            }

            Intrinsics.checkNotNull(list);
            Intrinsics.checkNotNullExpressionValue(list, "viewModel.getBoardList()?.value!!");

            adapter = new BoardAdapter(list, it, this);
        }
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        Utils utils = Utils.INSTANCE;
        String event = this.getString(R.string.onboarding_board_screen_launched);
        Intrinsics.checkNotNullExpressionValue(event, "getString(R.string.onboa…ng_board_screen_launched)");
        // Logs that the board screen was shown, once each time the view is created.
        utils.trackEvent(event);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here keeps a later view from being given views of the destroyed
        // layout.
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = this.getActivity();
        // The title is set only when the host activity is a DaggerAppCompatActivity with a support
        // action bar; otherwise nothing changes.
        AppCompatActivity appCompatActivity = activity instanceof DaggerAppCompatActivity ? (DaggerAppCompatActivity) activity : null;


        if (appCompatActivity != null) {
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(this.getString(R.string.select_board));
            }
        }

        // Without this the fragment gets no options-menu callbacks, so the Up handling below would
        // never run.
        this.setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // Only the Up button is handled, by going back one destination; returning false lets any
        // other item be handled elsewhere.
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
    public void onBoardClick(@NotNull String selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination current = navController.getCurrentDestination();
        // The action is built first only to read its id, and if the current destination has no
        // such action, for example once navigation has already left this screen, the method
        // returns before saving or logging anything.
        ShowGradeFlowAction action = new ShowGradeFlowAction(this.userDTO, null);
        if (current == null || current.getAction(action.getActionId()) == null) {
            return;
        }
        // Saves the choice on the application instance under the key "board", then writes the same
        // text as both board name and board id on the profile before navigate is called.
        SelriRoApplication.Companion.getInstance().savePreference("board", selection);
        this.userDTO.setBoardName(selection);
        this.userDTO.setBoardId(selection);

        navController.navigate(action);
        // Logs the choice with a one-entry map, so a tap on "X" sends the pair board to "X".
        Pair<String, String> par = new Pair<>("board", selection);
        Utils utils = Utils.INSTANCE;
        String event = this.getString(R.string.onboarding_board_selected);
        Intrinsics.checkNotNullExpressionValue(event, "getString(R.string.onboarding_board_selected)");
        utils.trackEvents(event, MapsKt.mapOf(par));
    }

    /**
     * Returns the view with this id, finding it under the fragment's root on first use and caching
     * it; before the view exists or after it is gone, getView() is null and the method returns
     * null without caching.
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
            // A null result from findViewById is stored too, but because get then returns null,
            // the lookup simply runs again next time.
            this._$_findViewCache.put(id, view);
        }

        return view;
    }




}
