/*
 * Abstract base for a quiz screen layout that takes 50 views and keeps 32 of them as final fields
 * under names of its own. The constructor alone fixes the mapping: each field copies one chosen
 * parameter, often with a different name, and the remaining parameters are received but not
 * stored. Check the field comments before reading a field by its name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuizScreenBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    /**
     * Holds the categoryName argument; the category parameter is not kept.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Holds the categoryName2 argument.
     */
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    /**
     * divider1 to divider3 hold divider8 to divider10; divider6 and divider7 are not kept.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    /**
     * Holds footerRatings; footerParent is not kept.
     */
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * Holds the imageView2 argument.
     */
    @NonNull
    public final ImageView iconImage;
    /**
     * Holds the rating argument; the parameter named count is not stored.
     */
    @NonNull
    public final TextView countText;
    /**
     * This field holds ratingText. The parameter also named timeText goes to questionText instead.
     */
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView thumbnailImage;
    /**
     * Holds the time argument.
     */
    @NonNull
    public final TextView answerText;
    /**
     * Holds the timeText parameter, not the field of that name.
     */
    @NonNull
    public final TextView questionText;
    /**
     * Holds the title argument.
     */
    @NonNull
    public final TextView scoreText;
    /**
     * Holds the subtitle argument.
     */
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView closeIcon;
    /**
     * Holds the recyclerView argument.
     */
    @NonNull
    public final RecyclerView answersList;
    /**
     * Holds constraintLayout9.
     */
    @NonNull
    public final ConstraintLayout contentContainer;
    /**
     * Holds textView64.
     */
    @NonNull
    public final TextView progressText;
    /**
     * Holds ivAvatarMini.
     */
    @NonNull
    public final ImageView avatarImage;
    /**
     * Holds textView62.
     */
    @NonNull
    public final TextView nameText;
    /**
     * Holds topBarContent; topBar itself is not kept.
     */
    @NonNull
    public final ConstraintLayout headerContainer;
    /**
     * levelText, pointsText, streakText, rankText and dateText hold tvCategoryMini, tvCreditsMini,
     * tvStreakMini, tvTopicXpMini and tvTopicXpMini2 in that order.
     */
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView streakText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView dateText;
    /**
     * Holds title2, an ImageView.
     */
    @NonNull
    public final ImageView badgeImage;
    /**
     * Holds topTitle2; topTitle and topTitle3 are not kept.
     */
    @NonNull
    public final TextView footerText;
    /**
     * Holds topSubtitle2; topSubtitle is not kept.
     */
    @NonNull
    public final TextView secondaryText;
    /**
     * Holds constraintLayout35.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Views are bound purely by position. If a subclass swaps two arguments of the same type, the
     * code still compiles but the wrong views land in the fields.
     */
    public QuizScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backButton
            , TextView category
            , TextView categoryName
            , Guideline guideline2
            , CardView icon2
            , TextView categoryName2
            , ConstraintLayout constraintLayout3
            , ConstraintLayout constraintLayout4
            , TextView count
            , TextView description
            , View divider6
            , View divider7
            , View divider8
            , View divider9
            , View divider10
            , Guideline guideline6
            , Guideline guideline7
            , FrameLayout footerParent
            , LinearLayout footerRatings
            , ImageView imageView2
            , TextView rating
            , TextView ratingText
            , ImageView thumbnail
            , TextView time
            , TextView timeText
            , TextView title
            , TextView subtitle
            , TextView topicTitle
            , ImageView closeIcon
            , LinearLayout topicRating
            , RecyclerView recyclerView
            , ConstraintLayout constraintLayout9
            , TextView textView64
            , ImageView ivAvatarMini
            , TextView textView62
            , ConstraintLayout topBar
            , ConstraintLayout topBarContent
            , TextView tvCategoryMini
            , TextView tvCreditsMini
            , TextView tvStreakMini
            , TextView tvTopicXpMini
            , TextView tvTopicXpMini2
            , ConstraintLayout layoutStreak
            , ImageView title2
            , TextView topTitle
            , TextView topTitle2
            , TextView topSubtitle
            , TextView topSubtitle2
            , ConstraintLayout topTitle3
            , ConstraintLayout constraintLayout35
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = categoryName;
        this.subtitleText = categoryName2;
        this.descriptionText = description;
        this.divider1 = divider8;
        this.divider2 = divider9;
        this.divider3 = divider10;
        this.footerLayout = footerRatings;
        this.iconImage = imageView2;
        this.countText = rating;
        this.timeText = ratingText;
        this.thumbnailImage = thumbnail;
        this.answerText = time;
        this.questionText = timeText;
        this.scoreText = title;
        this.hintText = subtitle;
        this.closeIcon = closeIcon;
        this.answersList = recyclerView;
        this.contentContainer = constraintLayout9;
        this.progressText = textView64;
        this.avatarImage = ivAvatarMini;
        this.nameText = textView62;
        this.headerContainer = topBarContent;
        this.levelText = tvCategoryMini;
        this.pointsText = tvCreditsMini;
        this.streakText = tvStreakMini;
        this.rankText = tvTopicXpMini;
        this.dateText = tvTopicXpMini2;
        this.badgeImage = title2;
        this.footerText = topTitle2;
        this.secondaryText = topSubtitle2;
        this.rootLayout = constraintLayout35;
    }
}
