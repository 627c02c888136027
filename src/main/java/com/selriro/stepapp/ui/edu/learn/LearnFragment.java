/*
 * Renders the concepts learning feed: a greeting, an optional search entry, an optional quote
 * header and a list of feed items, or a retry card when no items arrive. Each onResume rebuilds
 * the view wiring and adapter, adds a back-press callback and observes the concepts feed-version
 * LiveData through FeedVersionObserver. onPause removes that callback and these observers.
 * loadFeed shares the static TopicsViewModel.feedContent, reusing it when it holds items or
 * replacing it with a new repository load, and hands its emissions to LearnFeedObserver. showFeed
 * fills the header and adapter, or shows the retry card.
 */
package com.selriro.stepapp.ui.edu.learn;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.bumptech.glide.Glide;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.model.feed.FeedContent;
import com.selriro.stepapp.model.feed.HeaderObject;
import com.selriro.stepapp.model.installreferrer.InstallReferrerModel;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.repository.LearningRepository;
import com.selriro.stepapp.ui.extension.PreCachingLinearLayoutManager;
import com.selriro.stepapp.utils.ContentType;
import com.selriro.stepapp.utils.UserMembershipType;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.AppPreferences;
import com.selriro.stepapp.vo.FeedVersion;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;
import com.google.gson.Gson;

import app.feed.adapter.FeedAdapter;
import app.learn.listeners.BackPressCallback;
import app.learn.listeners.FeedVersionObserver;
import app.learn.listeners.LearnBackgroundTarget;
import app.learn.listeners.LearnFeedObserver;
import app.learn.listeners.SearchClickListener;
import app.topics.viewmodel.TopicsViewModel;
import app.ui.edu.listeners.FinishListener;
import app.ui.edu.listeners.LearningResultFragment;

public class LearnFragment extends LearningResultFragment implements FinishListener, View.OnClickListener {

    public RecyclerView recyclerView;
    public FeedAdapter adapter;
    /**
     * Versions passed to loadFeed when the retry card is clicked; both start as "1".
     */
    public String contentVersion = "1";
    public String feedVersion = "1";
    public ConstraintLayout searchLayout;
    private BackPressCallback backPressCallback;
    /**
     * Kept so that onPause removes observers from the same LiveData that onResume observed.
     */
    private LiveData<Resource<FeedVersion>> goalData;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("LearnFragment","::: onActivityCreated ::");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Log.d("LearnFragment","::: onSaveInstanceState ::");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_learn, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Records a learn-screen launch event each time this fragment's view is created.
        Utils.INSTANCE.trackEvent(getString(R.string.learn_screen_launched));
    }


    @Override
    public void onResume() {
        super.onResume();
        // View lookups, adapter creation and observers all happen here rather than in
        // onViewCreated, so they are redone on every resume.
        View view = getView();

        TextView nameLabel = view.findViewById(R.id.userText);
        String name = SelriRoApplication.Companion.getInstance().getUserProfile().getFirstName();
        // TextUtils.isEmpty treats null and "" alike, so a missing first name shows the
        // placeholder heading.
        String heading = TextUtils.isEmpty(name)?  getString(R.string.heading_text_placeholder):getString(R.string.heading_text, name);
        nameLabel.setText(heading);

        String InstallReferrerModelJsonString = AppPreferences.Companion.getInstallReferrerModel();

        // Gson returns null for a null preference string, so the model logged below can be null.
        InstallReferrerModel installReferrerModel = new Gson().fromJson(InstallReferrerModelJsonString, (Class<InstallReferrerModel>) InstallReferrerModel.class);

        Log.e("installReferrer","Model :"+installReferrerModel);

        recyclerView = view.findViewById(R.id.recycler_view);
        searchLayout = view.findViewById(R.id.search_layout);

        // Search appears only when the config flag equals "true" in any letter case and the grade
        // name parses to a number above 5. A grade of "6" shows it, while "5" leaves the layout's
        // own visibility as it is.
        if(SelriRoApplication.Companion.getInstance().getUserProfile().getConfig().getSearchEnable().equalsIgnoreCase("true")){
            String gradeName = SelriRoApplication.Companion.getInstance().getUserProfile().getGradeName();

            if(gradeName!= null && !gradeName.equalsIgnoreCase("")){

                if(Integer.parseInt(gradeName)>5) {
                    searchLayout.setVisibility(View.VISIBLE);
                    searchLayout.findViewById(R.id.search_card).setOnClickListener(new SearchClickListener(this));
                }
            }
        }


        view.findViewById(com.SelriRo.SelriRo.R.id.cardview_retry).setOnClickListener(this);


        // A fresh adapter replaces the previous one on each resume and stays empty until showFeed
        // supplies items.
        adapter = new FeedAdapter(requireActivity(),this);
        recyclerView.setLayoutManager(PreCachingLinearLayoutManager.companion.createForActivity(requireActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        setProgressDialog(this);

        backPressCallback = new BackPressCallback(this,true);
        // The callback is tied to the view lifecycle and is also removed in onPause.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);

            // Requests the feed version for the lowercased ContentType.CONCEPTS name.
            goalData = viewModel.repository.getLearnFeedVersion(ContentType.CONCEPTS.name().toLowerCase());

          goalData.observe(getViewLifecycleOwner(),new FeedVersionObserver(this, goalData));

            Log.d("LearnFragment","::: onResume ::");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the callback and the observers here pairs with onResume adding new ones, so
        // repeated resumes do not leave older ones attached.
        if (backPressCallback != null) {
            backPressCallback.remove();
        }
        if (goalData != null) {
            goalData.removeObservers(getViewLifecycleOwner());
        }
        if (TopicsViewModel.feedContent != null) {
            TopicsViewModel.feedContent.removeObservers(getViewLifecycleOwner());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as the adapter and the version strings across
        // configuration changes.
        setRetainInstance(true);
        Log.d("LearnFragment","::: onCreate ::");
    }



    /**
     * Reuses the static EduViewModel.learningContent when it already holds items from a load that
     * did not fail, and starts a repository load only otherwise.
     */
    public final void loadFeed(String p_ContentVersion, String p_FeedVersion) {
        Log.d("LearnFragment","Get Feed :: ");

        // These locals shadow the fields of the same name, so this call never changes the versions
        // the retry button uses.
        String contentVersion = p_ContentVersion;
        String feedVersion = p_FeedVersion;

        // The cast requires the host to be MainActivity, whose view model, not this fragment's,
        // supplies the repository and installReferrer.
        MainActivity activity = (MainActivity) requireActivity();

        TopicsViewModel viewModel = activity.viewModel;

        LiveData contentData;
        // Locking on the shared view model makes the check and the replacement of the static
        // feedContent one step for threads that take the same lock.
        synchronized(viewModel) {
            Log.d( "EduViewModel" ,"::::::::learningContent:::::::: "+TopicsViewModel.feedContent +"   :::::: "+viewModel);
            Log.d("EduViewModel" ,"::::::::learningContent:::::::: "+TopicsViewModel.feedContent +"  p_ContentVersion  :: "+contentVersion + "  FeedVersion : "+feedVersion);
            LearningRepository.Companion.setContentType(ContentType.CONCEPTS);
            LiveData currentContent = TopicsViewModel.feedContent;
            Resource current = currentContent != null ? (Resource) currentContent.getValue() : null;

            // A cached LiveData is reused only when its current value carries items and its load
            // did not fail.
            if (current == null || current.getStatus() == Status.ERROR || current.getData() == null || ((FeedContent) current.getData()).getItems().isEmpty()) {
                // The discarded LiveData loses this fragment's observers, so a late emission from
                // it cannot reach the screen.
                if (currentContent != null) {
                    currentContent.removeObservers(getViewLifecycleOwner());
                }
                try {
                    UserProfileDTO userProfile ;
                    userProfile = SelriRoApplication.Companion.getInstance().getUserProfile();
                    String utmSource = "";
                    InstallReferrerModel referrerModel = viewModel.installReferrer;

                    if (referrerModel != null) {
                        // utmSource stays "" when no install referrer is known.
                        utmSource = Utils.INSTANCE.getUtmSource(referrerModel.getReferrerUrl());
                    }

                    LearningRepository repository = viewModel.repository;
                    String gradeName = userProfile.getGradeName();
                    String boardName = userProfile.getBoardName();
                    String lang = userProfile.get_lang();
                    String schoolId = userProfile.getSchoolId();
                    // showFeed clears this flag after the first non-empty feed, so later loads
                    // pass false.
                    boolean isFirstRun = AppPreferences.Companion.isFirstExecution();
                    Utils utils =  Utils.INSTANCE;
                    TopicsViewModel.feedContent  = repository.loadLearningContent(gradeName,  boardName, lang, contentVersion, feedVersion, schoolId, isFirstRun, utmSource, utils.getVersionCode(), utils.getEntitlement());

                } catch (Exception e) {
                    // A failure while building the request, such as a missing user profile, is
                    // only printed. feedContent then keeps its earlier value, which may be null or
                    // the failed LiveData.
                    e.printStackTrace();
                }
            }

            contentData = TopicsViewModel.feedContent;
        }

        // With no LiveData at all, the retry card is shown at once.
        if (contentData == null) {
            showFeed(null);
            return;
        }

        // A reused LiveData that holds, say, a SUCCESS value with three items hands that value to
        // the new observer as soon as the view lifecycle is active.
        contentData.observe(getViewLifecycleOwner(), new LearnFeedObserver(this));
    }


    public final void showFeed(FeedContent feedContent) {

        // Only a non-null feed with at least one item is shown; null or empty content shows the
        // retry card and hides the list.
        if (feedContent != null&& feedContent.getItems().size()>0) {
            if (feedContent.getHeader()!= null){
                HeaderObject headerObject =feedContent.getHeader();
                ConstraintLayout header_container=getView().findViewById(R.id.main_title_container);
                header_container.setVisibility(View.VISIBLE);
                TextView title =getView().findViewById(R.id.quote_label);
                title.setText(headerObject.getTitle());
                TextView description =getView().findViewById(R.id.quote);
                TextView label =getView().findViewById(R.id.author_label);
                ConstraintLayout headerHolder = getView().findViewById(R.id.headerHolder);


                // Only the first header data entry is used, for the quote text, the author name
                // and the background image.
                if(headerObject.getData()!=null && !headerObject.getData().isEmpty()){
                    description.setText(headerObject.getData().get(0).getDescription());
                    label.setText(headerObject.getData().get(0).getName());

                    // The thumbnail loads only when its URL and the description are both
                    // non-empty, and Glide delivers it to LearnBackgroundTarget for headerHolder.
                    if(!headerObject.getData().get(0).getThumbnail().isEmpty() && !headerObject.getData().get(0).getDescription().equals("")) {
                        Glide.with(requireActivity()).load(headerObject.getData().get(0).getThumbnail()).into(new LearnBackgroundTarget(this, headerHolder));
                    }
                }
            }

            AppPreferences.Companion.setFirstExecution(false);
            recyclerView.setVisibility(View.VISIBLE);

            // The adapter's list is replaced whole and fully redrawn, with the concepts membership
            // value as its chapter key.
            adapter.feedItems = feedContent.getItems();
            adapter.chapterKey = UserMembershipType.CONCEPTS.getValue();
            adapter.notifyDataSetChanged();

            getView().findViewById(R.id.retry_layout).setVisibility(View.GONE);
            return;
        }
        else {
            getView().findViewById(R.id.retry_layout).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinished() {
        adapter.notifyDataSetChanged();
        Log.e("updateUI", "Learn");
    }

    @Override
    public void onClick(View v) {
        // Only the retry card is handled; it reloads using the stored version fields.
        switch (v.getId()){
            case R.id.cardview_retry:
                loadFeed(contentVersion, feedVersion);
                break;
        }
    }
}
