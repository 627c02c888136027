/*
 * Fills and opens the review bottom sheet when a questions resource loads. On a successful,
 * non-empty emission it maps each Treasure to a Question. It passes the questions to the
 * fragment's ReviewAdapter together with the learner's responses and the mapped ids from the
 * learning record. It then wires the sheet's pager to its tab strip, page callback and
 * previous/next buttons before showing the sheet. The mediator and page callback are kept in
 * fields so the next emission can detach and unregister them.
 */
package app.ui.edu.listeners;

import android.util.Log;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.edu.ui.adapters.ReviewAdapter;
import app.startup.ViewIds;
import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;
import com.selriro.stepapp.vo.Status;
import com.selriro.stepapp.vo.Question;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Treasure;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ReviewPagerClickListener2;

public final class ReviewBottomSheetObserver<T> implements Observer<Object> {
    public final TopicReviewFragment fragment;
    public final BottomSheetDialog reviewBottomSheet;
    /**
     * Both start null and hold the instances attached by the latest successful emission.
     */
    private TabLayoutMediator tabMediator;
    private ReviewPageCallback pageCallback;

    public ReviewBottomSheetObserver(TopicReviewFragment topicReviewFragment, BottomSheetDialog reviewBottomSheet) {
        this.fragment = topicReviewFragment;
        this.reviewBottomSheet = reviewBottomSheet;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        // Acts only on SUCCESS.
        if (resource.getStatus() == Status.SUCCESS) {
            List list = (List) resource.getData();
            StringBuilder stringBuilder = new StringBuilder("list :");
            stringBuilder.append((List) resource.getData());
            Log.e("questionList", stringBuilder.toString());
            // A null or empty list returns after logging and leaves the sheet and adapter
            // untouched.
            if (list == null || list.isEmpty()) {
                return;
            }
            ReviewAdapter reviewAdapter = this.fragment.getReviewAdapter();
            ArrayList<Question> questions = new ArrayList<>();
            for (Treasure treasure : (List<Treasure>) list) {
                questions.add(Question.ModelMapper.INSTANCE.from(treasure));
            }
            // The adapter data is updated before the mediator attaches, because attach builds one
            // tab per adapter item.
            reviewAdapter.updateData(questions, this.fragment.getLearningRecordData().getResult().getUser_response(), this.fragment.getLearningRecordData().getLearn_object().getMappedChildObjectIds());
            ViewPager2 viewPager2 = (ViewPager2) this.reviewBottomSheet.findViewById(ViewIds.fragment_review_viewpager);
            TabLayout tabLayout = (TabLayout) this.reviewBottomSheet.findViewById(ViewIds.review_answers_tablayout);
            // Any mediator and page callback from an earlier emission are removed before new
            // ones are attached to the pager.
            if (this.tabMediator != null) {
                this.tabMediator.detach();
            }
            // TabPositionLogger.INSTANCE is the tab configuration strategy, which the mediator
            // calls for each tab it builds.
            this.tabMediator = new TabLayoutMediator(tabLayout, viewPager2, TabPositionLogger.INSTANCE);
            this.tabMediator.attach();
            BottomSheetDialog bottomSheet = this.reviewBottomSheet;
            ViewPager2 reviewPager = (ViewPager2) bottomSheet.findViewById(ViewIds.fragment_review_viewpager);
            ReviewPageCallback pageChangeCallback = new ReviewPageCallback(this.fragment, bottomSheet);
            if (this.pageCallback != null) {
                reviewPager.unregisterOnPageChangeCallback(this.pageCallback);
            }
            this.pageCallback = pageChangeCallback;
            reviewPager.registerOnPageChangeCallback(pageChangeCallback);
            ((ImageView) bottomSheet.findViewById(ViewIds.bottomsheet_review_previous)).setOnClickListener(new ReviewPagerClickListener2(0, bottomSheet));
            ((ImageView) bottomSheet.findViewById(ViewIds.bottomsheet_review_next)).setOnClickListener(new ReviewPagerClickListener2(1, bottomSheet));
            // The sheet is shown on each successful non-empty emission, after all wiring is done.
            this.reviewBottomSheet.show();
        }
    }
}
