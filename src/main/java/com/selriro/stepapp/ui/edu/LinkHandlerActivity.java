/*
 * Routes an incoming deep link to the right screen after checking access; the link comes from the
 * "deepLinkType" and "deepLinkAttribute" intent extras. Topic links go to LinkTopicObserver, which
 * watches the repository's topic lookup. Every other type goes through checkChapterEntitlement,
 * which watches the chapter lookup. It opens the chapter or the topic's concepts screen, or falls
 * back to the main activity with subscription state set. Missing extras, a null type or an empty
 * slug go straight to the main activity. checkChapterEntitlement finishes the activity once a
 * SUCCESS or ERROR result arrives, and keeps it open while the lookup reports any other status.
 */
package com.selriro.stepapp.ui.edu;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.BaseActivity;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.di.ViewModelProviderFactory;
import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.utils.Rail;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.Chapter;
import com.selriro.stepapp.vo.InputData;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

import app.topics.viewmodel.TopicsViewModel;
import app.topics.viewmodel.LinkTopicObserver;
import app.ui.binding.LoadingBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Inject;

public final class LinkHandlerActivity extends BaseActivity {

    /**
     * Created in onCreate; checkChapterEntitlement reads its repository, so that method must not
     * run before onCreate.
     */
    public TopicsViewModel viewModel;

    public LoadingBaseBinding mBinding;

    @Inject
    public ViewModelProviderFactory provider;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps this window's content out of screenshots and the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ViewDataBinding mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_link_handler);
        // The cast assumes the activity_link_handler layout generates a LoadingBaseBinding.
        mBinding = (LoadingBaseBinding) mViewBinding;

        ViewModelProvider.Factory factory = provider;
        // A missing injected factory fails here with an uninitialized-property exception instead
        // of building the view model, so the throw below is never reached.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("provider");
            throw null;
        } else {
            viewModel = new ViewModelProvider(this, factory).get(TopicsViewModel.class);
            mBinding.setLifecycleOwner(this);
            Intent intent = getIntent();
            // Both extras must be present, or the else branch sends the user to the main activity.
            if (intent.hasExtra("deepLinkType")
                    && intent.hasExtra("deepLinkAttribute")) {
                String deepLinkType = intent.getStringExtra("deepLinkType");
                String slug = intent.getStringExtra("deepLinkAttribute");
                if (slug == null || deepLinkType == null || Intrinsics.areEqual(slug, "") || Intrinsics.areEqual(slug, "")) {
                    startMainActivity();
                    finish();
                    return;
                }
                MLog.INSTANCE.e("LinkHandlerActivity", "checkEntitlementsOfUser -  slug - " + slug + " deepLinkType - " + deepLinkType);

                // Topic links return after starting the topic lookup, so the chapter check below
                // runs only for other types.
                if (deepLinkType.equals("topic")) {
                    MLog.INSTANCE.e("LinkHandlerActivity", "checkTopicEntitlement -  slug - " + slug + " deepLinkType - " + deepLinkType);
                    viewModel.repository.fetchTopicByTopicSlug(slug).observe(this, new LinkTopicObserver<>(this, slug, deepLinkType));
                    return;
                }
                // Any non-topic type is treated as a chapter slug, with no topic slug.
                checkChapterEntitlement(slug, null, deepLinkType);
            } else {
                startMainActivity();
                finish();
            }
        }
    }

    /**
     * Decides navigation for each resource emitted by the chapter lookup for slug. If the chapter
     * can be opened, topicSlug is non-null and the type is "topic", the topic's concepts screen
     * opens instead of the chapter.
     */
    public final void checkChapterEntitlement(String slug, String topicSlug, String deepLinkType) {
        MLog.INSTANCE.e("LinkHandlerActivity", "checkChapterEntitlement -  slug - " + slug + " deepLinkType - " + deepLinkType);
        viewModel.repository.fetchChapterByChapterSlug(slug).observe(this, new Observer<Resource<? extends Chapter>>() {
            @Override
            public void onChanged(Resource<? extends Chapter> resource) {
                BaseActivity activity;
                if (resource.getStatus() == Status.SUCCESS) {
                    Chapter responseChapter = resource.getData();
                    SelriRoApplication.Companion companion = SelriRoApplication.Companion;
                    Chapter loadedChapter = resource.getData();
                    Objects.requireNonNull(companion);
                    // The loaded chapter goes into the static SelriRoApplication.currentChapter
                    // before the null check, so a null result also overwrites any earlier value.
                    SelriRoApplication.currentChapter = loadedChapter;
                    if (responseChapter != null) {
                        // On access granted, the subscription prompt flag is cleared and the feed
                        // type emptied before navigating.
                        if (Utils.INSTANCE.canOpenChapter(responseChapter)) {
                            activity = LinkHandlerActivity.this;
                            activity.shouldShowSubscription = false;
                            Intrinsics.checkNotNullParameter("", "<set-?>");
                            activity.feedType = "";
                            switch (deepLinkType.hashCode()) {
                                case 110546223:
                                    if (deepLinkType.equals("topic")) {
                                        // A null topicSlug falls through to the next case and
                                        // breaks, so the chapter itself is opened.
                                        if (topicSlug != null) {
                                            LinkHandlerActivity activity2 = LinkHandlerActivity.this;
                                            Objects.requireNonNull(activity2);
                                            Intrinsics.checkNotNullParameter(topicSlug, "topicSlug");
                                            // The topic slug fills both the first and the third
                                            // InputData arguments, with an empty second one.
                                            InputData inputData = new InputData(topicSlug, "", topicSlug, Rail.Topic);
                                            activity2.startEduActivity(inputData, "conceptsFragment");
                                            activity2.finish();
                                            return;
                                        }
                                    }
                                case 739015757:
                                    // a chapter link, like any other type, opens the chapter below
                                    break;
                            }
                            LinkHandlerActivity.this.openChapter(slug);
                        } else {
                            // On access refused, feedType takes the chapter's blob id and
                            // shouldShowSubscription is set, both before startMainActivity runs.
                            activity = LinkHandlerActivity.this;
                            String blobId = responseChapter.getBlob_id();
                            Objects.requireNonNull(activity);
                            Intrinsics.checkNotNullParameter(blobId, "<set-?>");
                            activity.feedType = blobId;
                            activity = LinkHandlerActivity.this;
                            activity.shouldShowSubscription = true;
                            activity.startMainActivity();
                        }
                    } else {
                        // A success that carries no chapter data still leaves for the main
                        // activity.
                        activity = LinkHandlerActivity.this;
                        activity.startMainActivity();
                    }
                } else if (resource.getStatus() != Status.ERROR) {
                    return;
                } else {
                    activity = LinkHandlerActivity.this;
                    activity.startMainActivity();
                }
                // Reached after every success or error branch except the topic one, which finishes
                // and returns on its own.
                LinkHandlerActivity.this.finish();
                return;
            }
        });
    }

}
