/*
 * The first onboarding choice: it lists languages in a two-column grid, applies the chosen one to
 * the profile and the app-wide language setting, restarts the host activity and moves on to the
 * board step. onCreateView takes the profile from the arguments. onActivityCreated builds the view
 * model, sets the title, resets the stored language to English, fills the grid from the view model
 * and wires the save button. A tap on a list item (onItemClick) and the save button (onClick) both
 * end in applyLanguage. Views are found through a per-instance cache cleared in onDestroyView.
 */
package com.selriro.stepapp.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.BaseActivity;
import com.selriro.stepapp.di.ViewModelProviderFactory;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.AppPreferences;

import app.startup.ViewIds;
import app.search.UserProfileViewModel;
import app.dialog.GridSpacingItemDecoration;
import app.board.ui.LanguageAdapter;
import app.board.ui.LanguageSelectionFragmentArgs;
import app.board.ui.ShowBoardFlowAction;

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

public final class LanguageSelectionFragment extends DaggerFragment implements View.OnClickListener, LanguageAdapter.OnItemClickListener {
    @Inject
    public ViewModelProviderFactory viewModelFactory;
    @Inject
    public UserProfileViewModel viewModel;

    /**
     * Profile passed in by navigation; applyLanguage sets its language and hands it to the board
     * step.
     */
    public UserProfileDTO userDTO;
    public HashMap _$_findViewCache;


    @Nullable
    @Override
    public android.view.View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A fragment without arguments, or without a profile in them, throws at the checkNotNull
        // calls here.
        Bundle arguments = this.getArguments();
        Intrinsics.checkNotNull(arguments);
        LanguageSelectionFragmentArgs args = LanguageSelectionFragmentArgs.fromBundle(arguments);
        Intrinsics.checkNotNullExpressionValue(args, "LanguageSelectionFragmen…s.fromBundle(arguments!!)");
        UserProfileDTO dto = args.getData();
        Intrinsics.checkNotNull(dto);
        this.userDTO = dto;
        return inflater.inflate(R.layout.language_selection_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Intrinsics.checkNotNull(this);
        // The view model comes from the provider with the injected factory and is the same
        // instance across configuration changes.
        ViewModelProvider provider = ViewModelProviders.of(this, viewModelFactory);
        ViewModel model = provider.get(UserProfileViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th…serViewModel::class.java)");
        this.viewModel = (UserProfileViewModel) model;
        FragmentActivity activity = this.getActivity();
        // The title is set only when the host is a DaggerAppCompatActivity with a support action
        // bar.
        AppCompatActivity appCompatActivity = activity instanceof DaggerAppCompatActivity ? (DaggerAppCompatActivity) activity : null;
        if (appCompatActivity != null) {
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(this.getString(R.string.select_lang));
            }
        }

        // Enables options-menu callbacks so the Up button reaches onOptionsItemSelected.
        this.setHasOptionsMenu(true);
        // Each time this runs, the stored language goes back to English until a choice is applied.
        AppPreferences.Companion.setSelected_lang("en");

        // Two spans in vertical orientation give a two-column grid that scrolls downward.
        GridLayoutManager manager = new GridLayoutManager(this.getActivity(), 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        ((RecyclerView) this._$_findCachedViewById(ViewIds.gridRecyclerView)).setLayoutManager((RecyclerView.LayoutManager) manager);
        ((RecyclerView) this._$_findCachedViewById(ViewIds.gridRecyclerView)).addItemDecoration((RecyclerView.ItemDecoration) (new GridSpacingItemDecoration(this.getResources().getDimensionPixelSize(R.dimen.grid_spacing), this.getResources().getInteger(R.integer.grid_columns))));
        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(ViewIds.gridRecyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "gridRecyclerView");
        FragmentActivity it = this.getActivity();
        List<String> list;
        LanguageAdapter adapter = null;
        if (it != null) {
            UserProfileViewModel userViewModel = viewModel;
            if (userViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }
            // The list is read once, so the LiveData must already hold a value; a null LiveData or
            // value throws at checkNotNull.
            LiveData<List<String>> data = userViewModel.loadLanguages();
            if (data != null) {
                list = data.getValue();
            } else {
                list = null;
            }
            Intrinsics.checkNotNull(list);
            Intrinsics.checkNotNullExpressionValue(list, "viewModel.getLangList()?.value!!");

            adapter = new LanguageAdapter(list, it, this);
        }

        // After the adapter is set, the save button is wired to this fragment's onClick.
        recyclerView.setAdapter(adapter);
        ((Button) this._$_findCachedViewById(ViewIds.btnLangSave)).setOnClickListener(this);
        Utils utils = Utils.INSTANCE;
        String data = this.getString(R.string.onboarding_lang_launched);
        Intrinsics.checkNotNullExpressionValue(data, "getString(R.string.onboarding_lang_launched)");
        // Logs that the language screen was shown.
        utils.trackEvent(data);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // Only the Up button is handled, by going back one destination; other items return false.
        Intrinsics.checkNotNullParameter(item, "item");
        boolean data;
        // 16908332 is android.R.id.home
        if (item.getItemId() == 16908332) {
            NavHostFragment.findNavController(this).navigateUp();
            data = true;
        } else {
            data = false;
        }
        return data;
    }

    @Override
    public void onItemClick(@NotNull String selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        // A list tap applies the language at once; this path has no separate confirm step.
        applyLanguage(selection);
    }

    /**
     * Converts the choice with Utils.getTranslations and stores the result on the profile, logs
     * it, sets the app language, recreates the activity, then navigates to the board step with the
     * same profile.
     */
    public final void applyLanguage(String language) {
        String data;
        UserProfileDTO dto = this.userDTO;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDTO");
        }
        Utils utils = Utils.INSTANCE;
        dto.set_lang(utils.getTranslations(language));

        data = this.getString(R.string.onboarding_lang_selected);
        Intrinsics.checkNotNullExpressionValue(data, "getString(R.string.onboarding_lang_selected)");

        String selectedLang;
        Pair<String, String>[] pairs = new Pair[1];
        dto = this.userDTO;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDTO");
        }
        // String.valueOf writes the text "null" into the event if the profile has no language.
        pairs[0] = new Pair<>("language", String.valueOf(dto.get_lang()));
        utils.trackEvents(data, MapsKt.mapOf(pairs));
        // Only Hindi is kept as the app language; every other choice falls back to English
        AppPreferences.Companion selected = AppPreferences.Companion;
        // Intrinsics.areEqual handles null, so a null language also takes the English branch; for
        // example "hi" is kept, while "ta" is stored as "en".
        if (Intrinsics.areEqual(this.userDTO.get_lang(), "hi")) {
            selectedLang = this.userDTO.get_lang();
        } else {
            selectedLang = "en";
        }

        selected.setSelected_lang(selectedLang);
        // requireActivity throws if the fragment is detached, and the cast requires the host to be
        // a BaseActivity; recreate is requested before navigate is called.
        BaseActivity baseActivity = (BaseActivity) this.requireActivity();
        baseActivity.recreate();
        NavHostFragment.findNavController(this).navigate(new ShowBoardFlowAction(this.userDTO, null));
    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view throws here; only the save button is acted on.
        Intrinsics.checkNotNull(v);
        if (v.getId() == R.id.btnLangSave) {
            RecyclerView grid = (RecyclerView) this._$_findCachedViewById(ViewIds.gridRecyclerView);
            // The adapter's selectedIndex is turned into text with String.valueOf and passed as
            // the language, taking the same path as a list tap.
            applyLanguage(String.valueOf(((LanguageAdapter) grid.getAdapter()).selectedIndex));
        }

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

    /**
     * Returns the cached view for this id, or finds it under getView() and caches it; it returns
     * null without caching before the view exists.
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
}
