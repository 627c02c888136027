/*
 * Builds a menu screen: a vertical list of items taken from MoreMenuData's parallel arrays, a
 * version label, and a subscription card that is hidden when the membership type is ALL. Views are
 * reached through findCachedView, which caches findViewById results in _$_findViewCache, and
 * onDestroyView clears that cache so lookups for a new view hierarchy run again. Tapping the
 * subscription card opens the premium packages and passes this fragment, a FinishListener, to
 * setProgressDialog. onFinished reruns updatePaymentSection so the card reflects the current
 * membership type.
 */
package com.selriro.stepapp.ui.edu.more;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.utils.PaymentInvokePoints;
import com.selriro.stepapp.utils.UserMembershipType;
import com.selriro.stepapp.utils.Utils;

import app.startup.ViewIds;
import app.bookmarks.MoreAdapter;
import app.bookmarks.MoreItem;
import app.bookmarks.MoreMenuData;
import app.ui.edu.listeners.FinishListener;
import app.ui.edu.listeners.LearningResultFragment;
import app.payment.ui.MoreBackCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class MoreFragment extends LearningResultFragment implements View.OnClickListener, FinishListener {
	/**
	 * Maps view ids to View objects and is created lazily by findCachedView.
	 */
	public HashMap _$_findViewCache;
	public ArrayList<MoreItem> menuItems;
	public RecyclerView.Adapter<?> adapter;
	public RecyclerView.LayoutManager layoutManager;

	@Override
	public void onFinished() {
		// Reruns the membership check, so the subscription views are hidden once the type is ALL.
		updatePaymentSection();
		Log.e("updateUI", "More");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		HashMap it = _$_findViewCache;
		if (it != null) {
			it.clear();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		initLayout();
		// Orientation 1 is LinearLayoutManager.VERTICAL and the list is not reversed.
		layoutManager = new LinearLayoutManager(requireContext(), 1, false);
		RecyclerView recycler_view = (RecyclerView) findCachedView(ViewIds.recycler_view);
		Intrinsics.checkNotNullExpressionValue(recycler_view, "recycler_view");
		recycler_view.setLayoutManager(layoutManager);
		menuItems = new ArrayList<>();
		// The title count drives the loop, so menuSubtitles and menuIndices need at least that
		// many entries or indexing throws; with zero titles no adapter is ever set.
		int length = MoreMenuData.menuTitles.length;
		for (int i = 0; i < length; ++i) {
			ArrayList<MoreItem> arrayList = menuItems;
			Intrinsics.checkNotNull(arrayList);
			arrayList.add(new MoreItem(MoreMenuData.menuTitles[i], MoreMenuData.menuSubtitles[i], MoreMenuData.menuIndices[i].intValue()));
			adapter = new MoreAdapter(menuItems, getActivity());
			RecyclerView recycler_view1 = (RecyclerView) findCachedView(ViewIds.recycler_view);
			Intrinsics.checkNotNull(recycler_view1);
			recycler_view1.setAdapter(adapter);
		}
		// Runs after the list is built so the subscription views are hidden or wired on first
		// display.
		updatePaymentSection();
		Utils utils = Utils.INSTANCE;
		String more_screen_launched = getString(R.string.more_screen_launched);
		Intrinsics.checkNotNullExpressionValue(more_screen_launched, "getString(R.string.more_screen_launched)");
		utils.trackEvent(more_screen_launched);
		TextView versionCode = (TextView) findCachedView(ViewIds.versionCode);
		Intrinsics.checkNotNullExpressionValue(versionCode, "versionCode");
		// The number is passed as the format argument of the version string resource.
		versionCode.setText(getString(R.string.version, 2000021));
		MoreBackCallback $this$apply = new MoreBackCallback(this, true);
		ComponentActivity it = requireActivity();
		Intrinsics.checkNotNullExpressionValue(it, "requireActivity()");
		// The callback is bound to the view lifecycle owner, so it is removed when this view is
		// destroyed; the true argument registers it as enabled.
		it.getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), $this$apply);
	}

	@Override
	public void onClick(View v) {
		Intrinsics.checkNotNullParameter(v, "v");
		int vID = v.getId();
		// Only the subscription card is handled; clicks from any other view id are ignored.
		if (vID == R.id.subscribe_plan_card) {
			this.openPremiumPackages(PaymentInvokePoints.MORE);
			this.setProgressDialog(this);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// The superclass result is discarded; this fragment's own layout is inflated with
		// attachToRoot false.
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.fragment_more, container, false);
	}

	/**
	 * Back on this tab asks whether to leave the app.
	 */
	public void onBackPressed() {
		showExitConfirmation();
	}

	/**
	 * Nothing to prepare before the list is built: every view is reached through findCachedView.
	 */
	public void initLayout() {
	}

	/**
	 * On a cache miss the view is searched and stored; the method returns null when getView() is
	 * null, for example before onCreateView returns, and callers then throw at their null checks.
	 */
	public View findCachedView(int id) {
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}
		View view = (View) this._$_findViewCache.get(id);
		if (view == null) {
			View view2 = this.getView();
			if (view2 == null) {
				return null;
			}
			view = view2.findViewById(id);
			this._$_findViewCache.put(id, view);
		}
		return view;
	}

	/**
	 * Does the same clearing as onDestroyView, so cached views from the old hierarchy are not
	 * reused.
	 */
	public void clearViewCache() {
		HashMap $this$clear = this._$_findViewCache;
		if ($this$clear != null) {
			$this$clear.clear();
		}
	}

	public final void updatePaymentSection() {
		// For membership type ALL the card, its title and its info text are all hidden.
		if (Utils.INSTANCE.getUserMembershipType() == UserMembershipType.ALL) {
			CardView subscribe_plan_card = (CardView) findCachedView(ViewIds.subscribe_plan_card);
			Intrinsics.checkNotNullExpressionValue(subscribe_plan_card, "subscribe_plan_card");
			subscribe_plan_card.setVisibility(View.GONE);
			TextView payments_title = (TextView) findCachedView(ViewIds.payments_title);
			Intrinsics.checkNotNullExpressionValue(payments_title, "payments_title");
			payments_title.setVisibility(View.GONE);
			TextView payment_info = (TextView) findCachedView(ViewIds.payment_info);
			Intrinsics.checkNotNullExpressionValue(payment_info, "payment_info");
			payment_info.setVisibility(View.GONE);
		}
		((CardView) this.findCachedView(ViewIds.subscribe_plan_card)).setOnClickListener((View.OnClickListener)this);
	}
}
