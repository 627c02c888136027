/*
 * Click handler for one mistake row: it forwards the mistake's id and row position to the
 * adapter's SelectionListener, and does nothing for mistakes marked correct.
 */
package app.edu.ui.adapters;

import android.view.View;

import app.edu.ui.callbacks.SelectionListener;
import com.selriro.stepapp.vo.MistakeObject;

public final class MistakeClickListener implements View.OnClickListener {
    public final MistakesAdapter adapter;
    public final MistakeObject mistake;
    public final int position;

    public MistakeClickListener(MistakesAdapter adapter, MistakeObject mistake, int position) {
        this.adapter = adapter;
        this.mistake = mistake;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // Correct mistakes cannot be selected, so their clicks are dropped.
        if (!this.mistake.isCorrect()) {
            SelectionListener selectionListener = this.adapter.listener;
            String mistakeId = this.mistake.getId();
            int itemPosition = this.position;
            selectionListener.onSelection(mistakeId, itemPosition);
        }

    }
}
