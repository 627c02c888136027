/*
 * Lists MistakeObject items as numbered data-bound rows, green when correct and yellow otherwise.
 * getItemViewType returns the row layout id, which onCreateViewHolder then inflates as the
 * binding. onBindViewHolder labels and colours each row, then attaches a MistakeClickListener that
 * reports selections back through this adapter's listener field.
 */
package app.edu.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.SelriRoApplication;
import app.startup.ViewIds;
import app.edu.ui.callbacks.SelectionListener;
import com.selriro.stepapp.vo.MistakeObject;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MistakesAdapter extends RecyclerView.Adapter {
   /**
    * Held by reference from the constructor; no method in this adapter replaces it.
    */
   public final List<MistakeObject> mistakes;
   /**
    * Read by MistakeClickListener when a row that is not correct is clicked.
    */
   public final SelectionListener listener;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      MistakesAdapter.MistakesViewHolder viewHolder = (MistakesAdapter.MistakesViewHolder)holder;
      MistakeObject obj = (MistakeObject)this.mistakes.get(position);
      Intrinsics.checkParameterIsNotNull(obj, "obj");
      View root = viewHolder.binding.getRoot();
      Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
      TextView mistakesTv = (TextView)root.findViewById(ViewIds.mistakes_tv);
      Intrinsics.checkExpressionValueIsNotNull(mistakesTv, "viewDataBinding.root.mistakes_tv");
      // Labels are 1-based: position 0 shows Mistake 1, and position 2 shows Mistake 3.
      mistakesTv.setText("Mistake " + (position + 1));
      if (obj.isCorrect()) {
         root = viewHolder.binding.getRoot();
         Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
         TextView correctView = (TextView)root.findViewById(ViewIds.mistakes_tv);
         Intrinsics.checkExpressionValueIsNotNull(correctView, "viewDataBinding.root.mistakes_tv");
         // The border drawable is resolved through the application context rather than the row's
         // own context.
         correctView.setBackground(SelriRoApplication.Companion.getInstance().getApplicationContext().getDrawable(R.drawable.bg_curved_border_green));
      } else {
         root = viewHolder.binding.getRoot();
         Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
         TextView wrongView = (TextView)root.findViewById(ViewIds.mistakes_tv);
         Intrinsics.checkExpressionValueIsNotNull(wrongView, "viewDataBinding.root.mistakes_tv");
         wrongView.setBackground(SelriRoApplication.Companion.getInstance().getApplicationContext().getDrawable(R.drawable.bg_curved_border_yellow));
      }

      // binding variable 8 receives the item position
      viewHolder.binding.setVariable(8, position);
      // Applies the bound position to the views now rather than on the next frame, so a recycled
      // row does not briefly show the previous item's value.
      viewHolder.binding.executePendingBindings();
      // A new listener on each bind captures this row's object and position.
      viewHolder.itemView.setOnClickListener(new MistakeClickListener(this, obj, position));
   }

   @Override
   public int getItemViewType(int position) {
      // The layout id doubles as the view type, so all rows share one type and onCreateViewHolder
      // receives the layout to inflate directly.
      return R.layout.mistakes_item_layout;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
      return new MistakesAdapter.MistakesViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      // Same result as size(): an empty list gives 0.
      return this.mistakes.isEmpty() ? 0 : this.mistakes.size();
   }

   public MistakesAdapter(List<MistakeObject> items, SelectionListener listener) {
      super();
      Intrinsics.checkParameterIsNotNull(items, "items");
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      this.mistakes = items;
      this.listener = listener;
   }


   /**
    * Keeps the binding so onBindViewHolder can set variables and reach the root view.
    */
   public static final class MistakesViewHolder extends RecyclerView.ViewHolder {
      public ViewDataBinding binding;

      public MistakesViewHolder(ViewDataBinding viewDataBinding) {
         super(viewDataBinding.getRoot());
         this.binding = viewDataBinding;
      }
   }
}
