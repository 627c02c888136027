/*
 * Binds a list of chapter records to rail cards and, on each bind, chooses whether the card shows
 * a completion tick, a progress bar, a lock, a crown or a free label. The choice comes from the
 * user's membership type, this rail's type and the chapter's saved progress. onBindViewHolder
 * stores each chapter record as the card's tag, and onClick reads that tag back to build a Chapter
 * value. If Utils allows that chapter to open, the topics screen starts; otherwise a payment
 * bottom sheet opens, and closing it calls paymentListener. The activity must be a MainActivity,
 * because the click path casts it to one.
 */
package app.feed.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.model.feeddata.ChapterDataDTO;
import com.selriro.stepapp.utils.ContentType;
import com.selriro.stepapp.utils.PaymentInvokePoints;
import com.selriro.stepapp.utils.Rail;
import com.selriro.stepapp.utils.UserMembershipType;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.InputData;

import app.ui.binding.ChapterItemBaseBinding;
import app.ui.edu.listeners.LearningResultFragment;
import app.ui.edu.listeners.TranslationBottomSheet;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.HashMap;
import java.util.List;

public class ChapterRailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Supplies the tick, lock and crown drawables, loads images through Glide and is cast to
     * MainActivity on click.
     */
    public final Activity activity;
    /**
     * Receives openPremiumPackages when the payment bottom sheet is closed.
     */
    public final LearningResultFragment paymentListener;
    /**
     * Compared case-insensitively with the membership value to decide whether a chapter counts as
     * accessible. It also picks the content type and the payment invoke point on click.
     */
    public final String railType;
    public List<ChapterDataDTO> chapters;

    public ChapterRailAdapter(Activity activity, LearningResultFragment paymentListener,
                              List<ChapterDataDTO> chapterList, String railType) {
        // The list reference is stored as given, so getItemCount and onBindViewHolder read
        // whatever that list holds at the time.
        this.chapters = chapterList;
        this.activity = activity;
        this.paymentListener = paymentListener;
        this.railType = railType;
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public ChapterViewHolder createHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, because RecyclerView attaches the item view itself;
        // the parent is still passed so that the layout parameters come from it.
        ChapterItemBaseBinding objectJoinBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_medium_chapter_rail_item,
                parent, false);
        return new ChapterViewHolder(objectJoinBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChapterViewHolder chapterViewHolder = (ChapterViewHolder) holder;
        chapterViewHolder.binding.setChapter(chapters.get(position));
        // The card carries its own chapter record as a tag, so one shared click handler can tell
        // which chapter was tapped.
        chapterViewHolder.binding.topicLayout.setTag(chapters.get(position));
        chapterViewHolder.binding.chapterNameText.setTextColor(Utils.INSTANCE.getSubjectTextColor(chapters.get(position).getSlug()));
        chapterViewHolder.binding.subjectImage.setImageDrawable(Utils.INSTANCE.getSubjectIcon(chapters.get(position).getSlug()));
        // this adapter's onClick is set last on topicLayout, and an Android View keeps only one
        // OnClickListener, so it replaces any listener set on that view before it.
        PushDownAnim.setPushDownAnimTo(chapterViewHolder.binding.topicLayout).setOnClickListener(new ChapterClickListener(this));
        chapterViewHolder.binding.topicLayout.setOnClickListener(this);
        // Progress is looked up by subject slug and chapter slug. The branches below treat 0 as
        // not started, any value from 1 to 99 as in progress and 100 as done.
        int chapterProgress = Utils.INSTANCE.getChapterProgress(chapters.get(position).getSubject_slug(), chapters.get(position).getSlug());
        // Every indicator is hidden and the tick is cleared before branching, because holders are
        // recycled; without this, a card could keep a lock or tick left by another chapter. In the
        // accessible branch, a progress of 0 leaves all of them hidden.
        chapterViewHolder.binding.statusImage.setVisibility(View.GONE);
        chapterViewHolder.binding.progressBar.setVisibility(View.GONE);
        chapterViewHolder.binding.freeLabel.setVisibility(View.GONE);
        chapterViewHolder.binding.statusImage.setImageDrawable(null);
        chapterViewHolder.binding.progressBar.setProgress(chapterProgress);

        // The chapter counts as accessible when the membership is ALL, or when the membership's
        // value matches railType ignoring case.
        if (Utils.INSTANCE.getUserMembershipType() == UserMembershipType.ALL ||
                Utils.INSTANCE.getUserMembershipType().getValue().equalsIgnoreCase(railType)) {
            if (chapterProgress > 0) {
                if (chapterProgress == 100) {
                    chapterViewHolder.binding.statusImage.setVisibility(View.VISIBLE);
                    chapterViewHolder.binding.statusImage.setImageDrawable(activity.getDrawable(R.drawable.tick));
                    chapterViewHolder.binding.progressBar.setVisibility(View.GONE);
                } else {
                    chapterViewHolder.binding.progressBar.setVisibility(View.VISIBLE);
                    chapterViewHolder.binding.progressBar.setProgress(chapterProgress);
                    chapterViewHolder.binding.statusImage.setVisibility(View.GONE);
                }
                chapterViewHolder.binding.freeLabel.setVisibility(View.GONE);
            }
        } else {
            // Free users see progress the same way once they have started a chapter; only
            // unstarted chapters go on to the paywall check.
            if (Utils.INSTANCE.getUserMembershipType() == UserMembershipType.FREE) {
                if (chapterProgress > 0) {
                    if (chapterProgress == 100) {
                        chapterViewHolder.binding.statusImage.setVisibility(View.VISIBLE);
                        chapterViewHolder.binding.statusImage.setImageDrawable(activity.getDrawable(R.drawable.tick));
                        chapterViewHolder.binding.progressBar.setVisibility(View.GONE);
                    } else {
                        chapterViewHolder.binding.progressBar.setVisibility(View.VISIBLE);
                        chapterViewHolder.binding.progressBar.setProgress(chapterProgress);
                        chapterViewHolder.binding.statusImage.setVisibility(View.GONE);
                    }
                    chapterViewHolder.binding.freeLabel.setVisibility(View.GONE);
                } else {
                    // TextUtils.isEmpty is true for both null and "", so a chapter with no paywall
                    // value is locked just as SVOD and RVOD are. For example, a payWall of "AVOD"
                    // shows the free label instead.
                    if (TextUtils.isEmpty(chapters.get(position).getPayWall()) ||
                            chapters.get(position).getPayWall().equalsIgnoreCase("SVOD") ||
                            chapters.get(position).getPayWall().equalsIgnoreCase("RVOD")) {
                        chapterViewHolder.binding.statusImage.setVisibility(View.VISIBLE);
                        chapterViewHolder.binding.statusImage.setImageDrawable(activity.getDrawable(R.drawable.chapter_lock_bg));
                        chapterViewHolder.binding.progressBar.setVisibility(View.GONE);
                        chapterViewHolder.binding.freeLabel.setVisibility(View.GONE);
                    } else {
                        chapterViewHolder.binding.freeLabel.setVisibility(View.VISIBLE);
                        chapterViewHolder.binding.statusImage.setVisibility(View.GONE);
                        chapterViewHolder.binding.progressBar.setVisibility(View.GONE);
                    }
                }
            } else {
                // Any other membership that does not match this rail gets the crown, whatever its
                // progress.
                chapterViewHolder.binding.statusImage.setVisibility(View.VISIBLE);
                chapterViewHolder.binding.statusImage.setImageDrawable(activity.getDrawable(R.drawable.crown));
                chapterViewHolder.binding.progressBar.setVisibility(View.GONE);
                chapterViewHolder.binding.freeLabel.setVisibility(View.GONE);
            }
        }

        ImageView imgView = chapterViewHolder.binding.imageView;
        if (chapters.get(position).getImage_url() != null && chapters.get(position).getImage_url() != "") {
            // The image is loaded only when the URL field is not null, and DiskCacheStrategy.ALL
            // keeps both the source and the transformed image on disk.
            Glide
                    .with(activity)
                    .load(chapters.get(position).getImage_url())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgView);
        }
    }

    @Override
    public void onClick(View v) {
        // The record comes from the tag set in onBindViewHolder.
        ChapterDataDTO chapterDataDTO = (ChapterDataDTO) v.getTag();
        // The chapter id is passed twice. The content type is CONCEPTS only when railType equals
        // "CONCEPTS" ignoring case; any other rail type gives SCHOLARSHIP.
        com.selriro.stepapp.vo.Chapter chapter = new com.selriro.stepapp.vo.Chapter(
                chapterDataDTO.getChapterId(),
                chapterDataDTO.getChapterName(),
                "",
                chapterDataDTO.getSlug(),
                railType.equalsIgnoreCase("CONCEPTS") ?
                        ContentType.CONCEPTS.getValue() : ContentType.SCHOLARSHIP.getValue(),
                chapterDataDTO.getChapterId(),
                chapterDataDTO.getPayWall(),
                chapterDataDTO.getSubject_name(),
                chapterDataDTO.getImage_url(), null, null,
                chapterDataDTO.getSubject_slug());
        // Utils.canOpenChapter alone decides between navigating and showing the payment sheet.
        if (Utils.INSTANCE.canOpenChapter(chapter)) {
            ((MainActivity) activity).setChapterSlug(chapterDataDTO.getSlug());
            ((MainActivity) activity).setSubjectSlug(chapterDataDTO.getSubject_slug());
            // The chapter is stored on the application and both slugs are stored on MainActivity
            // before the topics screen is started.
            SelriRoApplication.currentChapter = chapter;
            HashMap<String, Object> eventDetail = new HashMap<>();
            eventDetail.put("chapterId", chapterDataDTO.getChapterId());
            eventDetail.put("chapterName", chapterDataDTO.getChapterName());
            Utils.INSTANCE.trackEvents(activity.getString(R.string.chapter_clicked), eventDetail);
            ((MainActivity) activity).startEduActivity("topicsFragment", new InputData(
                            chapterDataDTO.getChapterId(),
                            chapterDataDTO.getChapterName(),
                            chapter.getSlug(),
                            Rail.Chapter),
                    v);
        } else {
            // The sheet receives its message under the key "data" and its button label under
            // "btntext".
            Bundle bundle = new Bundle();
            bundle.putString("data", activity.getString(R.string.premium_payment_sheet_text));
            bundle.putString("btntext", activity.getString(R.string.premium_payment_sheet_button_text));
            ((MainActivity) activity).showBottomSheet(bundle, new TranslationBottomSheet.TranslationCloseListener() {
                @Override
                public void onClose() {
                    ((MainActivity) activity).getBottomSheetFragment().dismiss();
                    // This check uses contains, not equals as the content type check does. A
                    // railType of "concepts_plus" therefore gives SCHOLARSHIP content but the
                    // CONCEPTS payment point.
                    if (railType.toLowerCase().contains("CONCEPTS".toLowerCase())) {
                        paymentListener.openPremiumPackages(PaymentInvokePoints.CONCEPTS);
                    } else {
                        paymentListener.openPremiumPackages(PaymentInvokePoints.SCHOLARSHIP);
                    }
                }
            });
        }
    }

    /**
     * Holds the generated binding so that onBindViewHolder can reach the named child views
     * directly.
     */
    public class ChapterViewHolder extends RecyclerView.ViewHolder {
        public ChapterItemBaseBinding binding;

        public ChapterViewHolder(ChapterItemBaseBinding objectJoinBinding) {
            super(objectJoinBinding.getRoot());
            binding = objectJoinBinding;
        }
    }
}
