/*
 * Shows the live classes for the signed-in user's school, grade and board in a RecyclerView, with
 * a loading dialog and a retry layout for failure or empty results. onCreateView inflates the
 * layout and stores the binding in mBinding. onActivityCreated then sets up the header, the list
 * adapter and the click listeners, and finally calls loadLiveClasses. loadLiveClasses observes a
 * LiveData of Resource values from the view model's repository and switches views on each status.
 * Every read of mBinding throws if onCreateView has not assigned it yet.
 */
package com.selriro.stepapp.ui.edu.liveClass;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.model.liveClass.LiveClass;
import com.selriro.stepapp.model.liveClass.Response;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.Status;
import com.selriro.stepapp.vo.Resource;

import app.startup.ViewIds;
import app.ui.binding.ChaptersBaseBinding;
import app.topics.viewmodel.TopicsViewModel;
import app.ui.edu.listeners.LearningResultFragment;
import app.liveclass.LiveClassesClickListener;
import app.liveclass.RoomLinkOpener;
import app.liveclass.adapter.LiveClassesAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LiveClassesListFragment extends LearningResultFragment {
	public static final int DEFAULT_VALUE = 0;
	/**
	 * Assigned only in onCreateView; every reader checks for null and throws an
	 * uninitialized-property exception, so nothing may touch it earlier.
	 */
	public ChaptersBaseBinding mBinding;
	/**
	 * Created once per fragment instance, attached to the list in onActivityCreated and filled by
	 * the observer in loadLiveClasses on a successful result.
	 */
	public LiveClassesAdapter adapter = new LiveClassesAdapter();

	static {
		// Companion has no fields or methods, so this block only constructs an instance and
		// discards it.
		new Companion(null);
	}

	public void clearViewCache() {
	}

	public static final class Companion {
		private Companion() {
		}

		/**
		 * The marker argument is ignored; it only gives the static block a non-private route to
		 * the private constructor.
		 */
		public /* synthetic */ Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		// attachToRoot is false because the fragment machinery attaches the returned root view
		// itself.
		ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_live_classes_list, container, false);
		Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(…s_list, container, false)");
		// This cast assumes the layout's generated binding class is ChaptersBaseBinding; any other
		// class throws ClassCastException here.
		ChaptersBaseBinding chaptersBaseBinding = (ChaptersBaseBinding) binding;
		this.mBinding = chaptersBaseBinding;
		// The check above already throws on a null binding, so the throw after this branch is
		// never reached.
		if (chaptersBaseBinding != null) {
			return chaptersBaseBinding.getRoot();
		}
		Intrinsics.throwUninitializedPropertyAccessException("mBinding");
		throw null;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Each step re-reads mBinding and checks it for null; a null at any level drops to the
		// matching throw at the bottom.
		ChaptersBaseBinding chaptersBaseBinding = this.mBinding;
		if (chaptersBaseBinding != null) {
			View headerView = chaptersBaseBinding.headerView;
			Intrinsics.checkNotNullExpressionValue(headerView, "mBinding.headerView");
			TextView textView = (TextView) headerView.findViewById(ViewIds.paragraph);
			Intrinsics.checkNotNullExpressionValue(textView, "mBinding.headerView.paragraph");
			// The header's paragraph line is hidden and its userText line carries the screen
			// title.
			textView.setVisibility(View.GONE);
			ChaptersBaseBinding chaptersBaseBinding2 = this.mBinding;
			if (chaptersBaseBinding2 != null) {
				View headerView2 = chaptersBaseBinding2.headerView;
				Intrinsics.checkNotNullExpressionValue(headerView2, "mBinding.headerView");
				TextView textView2 = (TextView) headerView2.findViewById(ViewIds.userText);
				Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.headerView.userText");
				textView2.setText(getString(R.string.live_classes));
				ChaptersBaseBinding chaptersBaseBinding3 = this.mBinding;
				if (chaptersBaseBinding3 != null) {
					// Tells the RecyclerView that its own size does not change when the adapter
					// contents change.
					chaptersBaseBinding3.recyclerView.setHasFixedSize(true);
					ChaptersBaseBinding chaptersBaseBinding4 = this.mBinding;
					if (chaptersBaseBinding4 != null) {
						RecyclerView recyclerView = chaptersBaseBinding4.recyclerView;
						Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
						recyclerView.setAdapter(this.adapter);
						// Item taps go to a RoomLinkOpener that holds this fragment.
						this.adapter.setClickListener(
								new RoomLinkOpener(this));
						ChaptersBaseBinding chaptersBaseBinding5 = this.mBinding;
						if (chaptersBaseBinding5 != null) {
							// The retry card gets its listener before loadLiveClasses, so a failed
							// first load already has a working retry button.
							View retryLayout = chaptersBaseBinding5.retryLayout;
							Intrinsics.checkNotNullExpressionValue(retryLayout, "mBinding.retryLayout");
							((CardView) retryLayout.findViewById(ViewIds.cardview_retry))
							.setOnClickListener(
									new LiveClassesClickListener(this));
							loadLiveClasses();
							return;
						}
						Intrinsics.throwUninitializedPropertyAccessException("mBinding");
						throw null;
					}
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				Intrinsics.throwUninitializedPropertyAccessException("mBinding");
				throw null;
			}
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mBinding");
		throw null;
	}

	/**
	 * Accessor used by the anonymous Observer below; it throws instead of returning null, so
	 * observer callbacks assume the binding exists.
	 */
	public static final /* synthetic */ ChaptersBaseBinding access$getMBinding$p(LiveClassesListFragment $this) {
		ChaptersBaseBinding mBinding2 = $this.mBinding;
		if (mBinding2 != null) {
			return mBinding2;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mBinding");
		throw null;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Sends the launch event to Utils.trackEvent each time the view is created.
		Intrinsics.checkNotNullParameter(view, "view");
		Utils utils = Utils.INSTANCE;
		String launchedEvent = getString(R.string.live_classes_launched);
		Intrinsics.checkNotNullExpressionValue(launchedEvent, "getString(R.string.live_classes_launched)");
		utils.trackEvent(launchedEvent);
	}

	/**
	 * Each call asks the repository for a new LiveData and registers another observer on it.
	 */
	public final void loadLiveClasses() {
		TopicsViewModel viewModel = getViewModel();
		UserProfileDTO user = SelriRoApplication.Companion.getInstance().getUserProfile();
		StringBuilder sb = new StringBuilder();
		sb.append("");
		sb.append(user.getId());
		Log.e("_currentUser ---", sb.toString());
		Log.e("_currentUser ---", user.getSchoolId() + " - " + user.getGradeName() + " - " + user.getBoardName());
		// schoolId and gradeName are strings parsed with Integer.parseInt; for example "12" and
		// "8" become 12 and 8, while a non-numeric or null value throws NumberFormatException
		// before any request is made.
		LiveData liveClassesList = viewModel.repository.getLiveClassesList(
				Integer.parseInt(user.getSchoolId()),
				Integer.parseInt(user.getGradeName()),
				user.getBoardName());
		// Observing with the view lifecycle owner stops callbacks once the view is destroyed, so
		// the binding reads below only run while the view exists.
		liveClassesList.observe(
				getViewLifecycleOwner(),
				new Observer<Object>() {
					@Override
					public final void onChanged(Object it) {
						// Raw cast: the emitted values must be Resource instances whose data, when
						// present, is a LiveClass.
						Resource resource = (Resource) it;
						MLog.INSTANCE.e("res ---" + resource);
						// Branches on the status: SUCCESS is handled as a delivered result, ERROR
						// dismisses the dialog and shows retry, LOADING shows the loading state.
						Status status = resource.getStatus();
						if (status != Status.SUCCESS) {
							if (status != Status.ERROR) {
								if (status != Status.LOADING) {
									// Any status other than SUCCESS, ERROR or LOADING leaves the
									// screen unchanged.
									return;
								}
								// LOADING hides the retry layout and shows the list behind the
								// loading dialog.
								View retryLayout = LiveClassesListFragment.access$getMBinding$p(LiveClassesListFragment.this).retryLayout;
								Intrinsics.checkNotNullExpressionValue(retryLayout, "mBinding.retryLayout");
								retryLayout.setVisibility(View.GONE);
								RecyclerView recyclerView = LiveClassesListFragment.access$getMBinding$p(LiveClassesListFragment.this).recyclerView;
								Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
								recyclerView.setVisibility(View.VISIBLE);
								((MainActivity) LiveClassesListFragment.this.requireActivity()).showLoadingDialog();
								return;
							}
							((MainActivity) LiveClassesListFragment.this.requireActivity()).dismissLoadingDialogs();
						} else {
							((MainActivity) LiveClassesListFragment.this.requireActivity()).dismissLoadingDialogs();
							// Only status code 200 with a non-empty response list fills the
							// adapter and returns; the list is cast to ArrayList, so any other
							// List type throws ClassCastException.
							if (resource.getData() != null) {
								if (((LiveClass) resource.getData()).getStatusCode() == 200) {
									Collection response = ((LiveClass) resource.getData()).getResponse();
									// A 200 result with a null or empty list falls through to hide
									// the list and show the retry layout.
									if (!(response == null || response.isEmpty())) {
										LiveClassesAdapter access$getAdapter$p = LiveClassesListFragment.this.adapter;
										List<Response> response2 = ((LiveClass) resource.getData()).getResponse();
										Intrinsics.checkNotNullParameter(response2, "list");
										access$getAdapter$p.setClassList((ArrayList) response2);
										return;
									}
								} else if (((LiveClass) resource.getData()).getStatusCode() == 404) {
									RecyclerView recyclerView2 = LiveClassesListFragment.access$getMBinding$p(LiveClassesListFragment.this).recyclerView;
									Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.recyclerView");
									recyclerView2.setVisibility(View.GONE);
									View retryLayout2 = LiveClassesListFragment.access$getMBinding$p(LiveClassesListFragment.this).retryLayout;
									Intrinsics.checkNotNullExpressionValue(retryLayout2, "mBinding.retryLayout");
									retryLayout2.setVisibility(View.VISIBLE);
									View retryLayout3 = LiveClassesListFragment.access$getMBinding$p(LiveClassesListFragment.this).retryLayout;
									Intrinsics.checkNotNullExpressionValue(retryLayout3, "mBinding.retryLayout");
									CardView cardView = (CardView) retryLayout3.findViewById(ViewIds.cardview_retry);
									Intrinsics.checkNotNullExpressionValue(cardView, "mBinding.retryLayout.cardview_retry");
									cardView.setVisibility(View.GONE);
									View retryLayout4 = LiveClassesListFragment.access$getMBinding$p(LiveClassesListFragment.this).retryLayout;
									Intrinsics.checkNotNullExpressionValue(retryLayout4, "mBinding.retryLayout");
									TextView textView = (TextView) retryLayout4.findViewById(ViewIds.title_description);
									Intrinsics.checkNotNullExpressionValue(textView, "mBinding.retryLayout.title_description");
									textView.setText(LiveClassesListFragment.this.getString(R.string.no_live_clasees));
									return;
								}
							}
							// Reached for null data, for any status code other than 200 or 404,
							// and for an empty 200 list.
							RecyclerView recyclerView3 = LiveClassesListFragment.access$getMBinding$p(LiveClassesListFragment.this).recyclerView;
							Intrinsics.checkNotNullExpressionValue(recyclerView3, "mBinding.recyclerView");
							recyclerView3.setVisibility(View.GONE);
						}
						// Shared final step for ERROR and for an unusable SUCCESS: the retry
						// layout is shown; on ERROR the list's visibility is left as it was.
						View retryLayout5 = LiveClassesListFragment.access$getMBinding$p(LiveClassesListFragment.this).retryLayout;
						Intrinsics.checkNotNullExpressionValue(retryLayout5, "mBinding.retryLayout");
						retryLayout5.setVisibility(View.VISIBLE);
					}
				});
	}
}
