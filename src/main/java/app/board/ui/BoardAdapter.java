/*
 * Shows a list of board names as buttons in a RecyclerView and reports which one the user taps.
 * onCreateViewHolder inflates the board_item layout through data binding. onBindViewHolder writes
 * each name into the button text and its view tag. The single onClick shared by all rows reads the
 * tag back and hands it to the BoardClickListener. The adapter keeps the caller's list by
 * reference, so changes to it show only after the caller notifies the adapter.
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

public final class BoardAdapter extends RecyclerView.Adapter<BoardAdapter.BoardViewHolder> implements View.OnClickListener {
    public List<String> boards;
    public BoardClickListener listener;

    public interface BoardClickListener {
        void onBoardClick(String str);
    }

    public static final class BoardViewHolder extends RecyclerView.ViewHolder {
        public ButtonBaseBinding binding;

        public BoardViewHolder(ButtonBaseBinding buttonBaseBinding) {
            super(buttonBaseBinding.getRoot());
            this.binding = buttonBaseBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BoardViewHolder boardViewHolder, int position) {
        // The name is stored as the button tag as well as its text, because onClick receives only
        // the view and reads the name back from the tag.
        boardViewHolder.binding.setButtonText(this.boards.get(position));
        boardViewHolder.binding.actionButton.setTag(this.boards.get(position));
        // One listener instance, this adapter, serves every row; a recycled holder just has it set
        // again.
        boardViewHolder.binding.actionButton.setOnClickListener(this);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BoardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The cast holds only while board_item's generated binding class is ButtonBaseBinding;
        // attachToParent is false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.board_item, viewGroup, false);
        return new BoardViewHolder((ButtonBaseBinding) binding);
    }

    public BoardAdapter(List<String> list, Activity activity, BoardClickListener boardClickListener) {
        this.boards = list;
        this.listener = boardClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.boards.size();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view != null) {
            // Marks the pressed button selected so its layout can show a selected state.
            view.setSelected(true);
        }
        // Passes the tag as text; with a null view, String.valueOf gives the listener the string
        // "null".
        this.listener.onBoardClick(String.valueOf(view != null ? view.getTag() : null));
    }
}
