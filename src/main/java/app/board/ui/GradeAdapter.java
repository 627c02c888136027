/*
 * Lists grade names as tappable buttons in a RecyclerView and passes the tapped grade to a
 * GradeClickListener. It reuses the board_item layout and ButtonBaseBinding. Each bound row gets
 * the grade as both button text and view tag, and the one onClick shared by all rows reads the tag
 * and forwards it. The list is the caller's own reference, so edits to it appear only once the
 * adapter is notified.
 */
package app.board.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ButtonBaseBinding;

import com.SelriRo.SelriRo.R;

import java.util.List;

public final class GradeAdapter extends RecyclerView.Adapter<GradeAdapter.GradeViewHolder> implements View.OnClickListener {
    public List<String> grades;
    public GradeClickListener listener;

    public interface GradeClickListener {
        void onGradeClick(String str);
    }

    public static final class GradeViewHolder extends RecyclerView.ViewHolder {
        public ButtonBaseBinding binding;

        public GradeViewHolder(ButtonBaseBinding buttonBaseBinding) {
            super(buttonBaseBinding.getRoot());
            this.binding = buttonBaseBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(GradeViewHolder gradeViewHolder, int position) {
        // Calling toString on a String returns the same text.
        gradeViewHolder.binding.setButtonText(this.grades.get(position).toString());
        // The tag lets the shared onClick tell which grade's button was pressed.
        gradeViewHolder.binding.actionButton.setTag(this.grades.get(position));
        gradeViewHolder.binding.actionButton.setOnClickListener(this);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public GradeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Uses the same board_item layout as BoardAdapter; the cast depends on that layout's
        // binding class being ButtonBaseBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.board_item, viewGroup, false);
        return new GradeViewHolder((ButtonBaseBinding) binding);
    }

    public GradeAdapter(List<String> list, Activity activity, GradeClickListener gradeClickListener) {
        this.grades = list;
        this.listener = gradeClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.grades.size();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view != null) {
            // Leaves the pressed button in the selected state for its layout to show.
            view.setSelected(true);
        }
        // With a null view the listener receives the text "null".
        this.listener.onGradeClick(String.valueOf(view != null ? view.getTag() : null));
    }
}
