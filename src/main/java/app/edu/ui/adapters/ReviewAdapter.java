/*
 * Shows a review list of answered questions. Each row presents the question and its solution, each
 * as an image when an image value is present and as text otherwise, plus a verdict comparing the
 * stored answer with the user's response. updateData supplies three lists together: questions in
 * display order, userResponses, and mappedChildIds, where a question's response sits at the same
 * index as that question's id in mappedChildIds. onBindViewHolder joins the lists by that id, so
 * the caller must keep them in step.
 */
package app.edu.ui.adapters;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selriro.stepapp.SelriRoApplication;
import app.startup.ViewIds;
import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.utils.ViewScrollUtil;
import com.selriro.stepapp.vo.Question;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReviewAdapter extends RecyclerView.Adapter {
   /**
    * Drives row count and order. The getQuestionId of each element must appear in mappedChildIds.
    */
   public List<Question> questions;
   /**
    * Parallel to mappedChildIds: element i is the response to the question whose id is element i
    * of mappedChildIds.
    */
   public List<String> userResponses;
   /**
    * Used only to find the index of a question's response in userResponses.
    */
   public List<String> mappedChildIds;

   /**
    * Replaces all three lists at once and redraws every row. The lists must already agree, because
    * binding finds each response through mappedChildIds.
    */
   public final void updateData(List<Question> list, List<String> userResponseList, List<String> mappedChildObjectIds) {
      Intrinsics.checkParameterIsNotNull(list, "list");
      Intrinsics.checkParameterIsNotNull(userResponseList, "userResponseList");
      Intrinsics.checkParameterIsNotNull(mappedChildObjectIds, "mappedChildObjectIds");
      this.questions = list;
      this.userResponses = userResponseList;
      this.mappedChildIds = mappedChildObjectIds;
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemViewType(int position) {
      // The layout id doubles as the view type, so onCreateViewHolder inflates it directly.
      return R.layout.review_recycler_item_layout;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
      return new ReviewAdapter.ReviewViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      // Same result as size(): an empty list gives 0.
      return this.questions.isEmpty() ? 0 : this.questions.size();
   }

   /**
    * Starts with three empty lists, so getItemCount is 0 and no lookup runs before updateData.
    */
   public ReviewAdapter() {
      List emptyList = CollectionsKt.emptyList();
      this.questions = emptyList;
      emptyList = CollectionsKt.emptyList();
      this.mappedChildIds = emptyList;
      emptyList = CollectionsKt.emptyList();
      this.userResponses = emptyList;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      ReviewAdapter.ReviewViewHolder viewHolder = (ReviewAdapter.ReviewViewHolder)holder;
      Question model = (Question)this.questions.get(position);
      // The response is found by question id, not by position. For ids [q7, q3] and responses [T,
      // F], the question with id q3 gets F. An id missing from mappedChildIds makes indexOf return
      // -1, and get then throws IndexOutOfBoundsException.
      String userResponse = (String)this.userResponses.get(this.mappedChildIds.indexOf(model.getQuestionId()));
      int sdkInt = Build.VERSION.SDK_INT;
      // These checks run after the lookup, so a null response stops binding here with an
      // exception.
      Intrinsics.checkParameterIsNotNull(userResponse, "userResponse");
      Intrinsics.checkParameterIsNotNull(model, "model");
      // binding variable 7 receives the question model
      viewHolder.binding.setVariable(7, model);
      ViewScrollUtil.Companion scrollCompanion = ViewScrollUtil.Companion;
      ViewScrollUtil scrollUtil = scrollCompanion.getInstance();
      View root = viewHolder.binding.getRoot();
      Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
      TextView questionValue = (TextView)root.findViewById(ViewIds.question_value);
      Intrinsics.checkExpressionValueIsNotNull(questionValue, "viewDataBinding.root.question_value");
      scrollUtil.enableScroll(questionValue);
      scrollUtil = scrollCompanion.getInstance();
      root = viewHolder.binding.getRoot();
      Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
      TextView answerValue = (TextView)root.findViewById(ViewIds.answer_value);
      Intrinsics.checkExpressionValueIsNotNull(answerValue, "viewDataBinding.root.answer_value");
      scrollUtil.enableScroll(answerValue);
      // Pushes the model binding into the views now, before the visibility and result changes
      // below.
      viewHolder.binding.executePendingBindings();

      String questionImage = model.getQuestion_image();
      // A null or empty question_image means text mode: the question text shows and the image view
      // is hidden. Otherwise the reverse happens, and Glide loads the image.
      if (questionImage != null && questionImage.length() != 0) {
         root = viewHolder.binding.getRoot();
         Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
         ((ImageView)root.findViewById(ViewIds.question_image)).setVisibility(View.VISIBLE);
         root = viewHolder.binding.getRoot();
         Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
         ((TextView)root.findViewById(ViewIds.question_value)).setVisibility(View.GONE);
         // d0.e.a.o.s.k.a_4 is a Glide disk cache strategy constant
         Intrinsics.checkExpressionValueIsNotNull(Glide.with((ImageView)viewHolder.binding.getRoot().findViewById(ViewIds.question_image)).load(model.getQuestion_image()).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView)viewHolder.binding.getRoot().findViewById(ViewIds.question_image)), "Glide.with(viewDataBindi…ding.root.question_image)");
      } else {
         root = viewHolder.binding.getRoot();
         Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
         ((TextView)root.findViewById(ViewIds.question_value)).setVisibility(View.VISIBLE);
         root = viewHolder.binding.getRoot();
         Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
         ((ImageView)root.findViewById(ViewIds.question_image)).setVisibility(View.GONE);
      }

      String solutionImage = model.getQuestion_sol_image();
      // The solution follows the same rule: a non-empty question_sol_image shows the answer image
      // in place of the answer text.
      if (solutionImage != null && solutionImage.length() != 0) {
         root = viewHolder.binding.getRoot();
         Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
         ((ImageView)root.findViewById(ViewIds.answer_image)).setVisibility(View.VISIBLE);
         root = viewHolder.binding.getRoot();
         Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
         ((TextView)root.findViewById(ViewIds.answer_value)).setVisibility(View.GONE);
         // d0.e.a.o.s.k.a_4 is a Glide disk cache strategy constant
         Intrinsics.checkExpressionValueIsNotNull(Glide.with((ImageView)viewHolder.binding.getRoot().findViewById(ViewIds.answer_image)).load(model.getQuestion_sol_image()).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView)viewHolder.binding.getRoot().findViewById(ViewIds.answer_image)), "Glide.with(viewDataBindi…inding.root.answer_image)");
      } else {
         root = viewHolder.binding.getRoot();
         Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
         ((ImageView)root.findViewById(ViewIds.answer_image)).setVisibility(View.GONE);
         root = viewHolder.binding.getRoot();
         Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
         ((TextView)root.findViewById(ViewIds.answer_value)).setVisibility(View.VISIBLE);
      }

      MLog.INSTANCE.e("checking###", "model - " + model + " res - " + userResponse);

      TextView resultTv;
      // Intrinsics.areEqual is a null-safe equals, so a null answer matches only a null response.
      // The match is exact and case-sensitive, unlike the TRUE/FALSE label below.
      if (Intrinsics.areEqual(model.getAnswer(), userResponse)) {

         // The getColor overload with a theme argument exists from API 23; older versions use the
         // one-argument form.
         if (sdkInt >= 23) {
            root = viewHolder.binding.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
            ((TextView)root.findViewById(ViewIds.result_tv)).setTextColor(SelriRoApplication.Companion.getInstance().getResources().getColor(R.color.pale_green, null));
         } else {
            root = viewHolder.binding.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
            ((TextView)root.findViewById(ViewIds.result_tv)).setTextColor(SelriRoApplication.Companion.getInstance().getResources().getColor(R.color.pale_green));
         }

         root = viewHolder.binding.getRoot();
         Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
         resultTv = (TextView)root.findViewById(ViewIds.result_tv);
         Intrinsics.checkExpressionValueIsNotNull(resultTv, "viewDataBinding.root.result_tv");
         // The verdict text and its colour both come from the application instance's resources.
         resultTv.setText(SelriRoApplication.Companion.getInstance().getString(R.string.your_answer_correct));
      } else {
         if (sdkInt >= 23) {
            root = viewHolder.binding.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
            ((TextView)root.findViewById(ViewIds.result_tv)).setTextColor(SelriRoApplication.Companion.getInstance().getResources().getColor(R.color.pale_red, null));
         } else {
            root = viewHolder.binding.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
            ((TextView)root.findViewById(ViewIds.result_tv)).setTextColor(SelriRoApplication.Companion.getInstance().getResources().getColor(R.color.pale_red));
         }

         root = viewHolder.binding.getRoot();
         Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
         resultTv = (TextView)root.findViewById(ViewIds.result_tv);
         Intrinsics.checkExpressionValueIsNotNull(resultTv, "viewDataBinding.root.result_tv");
         resultTv.setText(SelriRoApplication.Companion.getInstance().getString(R.string.your_answer_wrong));
      }

      root = viewHolder.binding.getRoot();
      Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
      TextView resultValue = (TextView)root.findViewById(ViewIds.result_value);
      Intrinsics.checkExpressionValueIsNotNull(resultValue, "viewDataBinding.root.result_value");
      // Shows the user's response as a word: T or t gives TRUE, F or f gives FALSE, and any other
      // response leaves the view empty.
      resultValue.setText(StringsKt.equals(userResponse, "T", true) ? "TRUE" : StringsKt.equals(userResponse, "F", true) ? "FALSE" : "");
   }

   /**
    * Keeps the binding so onBindViewHolder can set the model and reach the row's views.
    */
   public static final class ReviewViewHolder extends RecyclerView.ViewHolder {
      public ViewDataBinding binding;

      public ReviewViewHolder(ViewDataBinding viewDataBinding) {
         super(viewDataBinding.getRoot());
         this.binding = viewDataBinding;
      }
   }
}
