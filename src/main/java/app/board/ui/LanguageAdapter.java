/*
 * Binds a list of language names to toggle buttons in a RecyclerView and relays taps.
 * onBindViewHolder stores each row's position in its button's tag and marks the button selected
 * when that position equals selectedIndex. onClick reads the tag back, stores it in selectedIndex
 * and passes it to the listener as a decimal string, so the listener sees "0", "1" and so on.
 */
package app.board.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ButtonTextBinding;

import com.SelriRo.SelriRo.R;

import java.util.List;

/**
 * Shows one button per school language. A tap reports the language's position as a String (the
 * index Utils.getTranslations reads) and keeps it as the selection for the save button.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> implements View.OnClickListener {
    public List<String> languages;
    public OnItemClickListener listener;
    /**
     * Starts at 0, so the first row shows as selected before any tap; onClick overwrites it with
     * the tapped row's position.
     */
    public int selectedIndex = 0;

    public interface OnItemClickListener {
        void onItemClick(String selection);
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ButtonTextBinding binding;

        public LanguageViewHolder(ButtonTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public LanguageAdapter(List<String> list, Activity activity, OnItemClickListener listener) {
        this.languages = list;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        holder.binding.setText(this.languages.get(position));
        // The position is boxed into an Integer tag, and onClick casts it back, so the tag must
        // stay an Integer.
        holder.binding.button.setTag(position);
        holder.binding.button.setSelected(position == selectedIndex);
        // One adapter instance is the listener for every row; the tag set above is how onClick
        // tells the rows apart.
        holder.binding.button.setOnClickListener(this);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public LanguageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // R.layout.lang_item must be a data-binding layout whose generated class is
        // ButtonTextBinding, or the cast on the next line throws ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.lang_item, viewGroup, false);
        return new LanguageViewHolder((ButtonTextBinding) binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.languages.size();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.selectedIndex = (Integer) view.getTag();
        this.listener.onItemClick(String.valueOf(this.selectedIndex));
    }
}
