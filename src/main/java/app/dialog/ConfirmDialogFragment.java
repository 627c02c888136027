/*
 * Shows a full-screen confirmation dialog with a message, a save button and an optional cancel
 * button. It reports the pressed button to a DialogActionListener. The texts and listener arrive
 * only through the constructor and are kept in fields, not in the arguments bundle. The fragment
 * is the click handler for both buttons and tells them apart by view id.
 */
package app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.SelriRo.SelriRo.R;

public final class ConfirmDialogFragment extends DialogFragment implements View.OnClickListener {
    public final String message;
    public final DialogActionListener listener;
    public final String cancelText;
    public final String saveText;

    /** The framework's constructor for a restored dialog, which has lost its message and listener and closes in onCreate. */
    public ConfirmDialogFragment() {
        this(null, null, null, null);
    }

    public ConfirmDialogFragment(String message, String saveText, String cancelText, DialogActionListener listener) {
        this.message = message;
        this.saveText = saveText;
        this.cancelText = cancelText;
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // The listener is called without a null check, so the fragment must be built with a
        // non-null one; an id matching neither button is ignored.
        int id = view.getId();
        if (id == R.id.btnCancel) {
            this.listener.onCancel();
        } else if (id == R.id.btnSave) {
            this.listener.onConfirm();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is DialogFragment.STYLE_NO_TITLE
        setStyle(1, R.style.FullScreenDialogStyle);
        // A non-null bundle means the fragment is being recreated from saved state.
        if (bundle != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.dialog_fragment_ui, viewGroup);
        Button saveButton = (Button) rootView.findViewById(R.id.btnSave);
        Button cancelButton = (Button) rootView.findViewById(R.id.btnCancel);
        View descView = rootView.findViewById(R.id.txtDesc);
        ((TextView) descView).setText(this.message);
        // TextView.setText shows a null text as empty, so a null save or cancel text gives a blank
        // label.
        saveButton.setText(this.saveText);
        cancelButton.setText(this.cancelText);
        // Without a cancel text the cancel button is hidden
        if (TextUtils.isEmpty(this.cancelText)) {
            cancelButton.setVisibility(View.GONE);
        }
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        return rootView;
    }
}
