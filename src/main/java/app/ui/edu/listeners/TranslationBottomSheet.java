/*
 * Bottom sheet dialog that shows text from its "data" argument and a close button whose label the
 * "btntext" argument can override. Clicking close dismisses the sheet, then notifies the optional
 * TranslationCloseListener. The listener is set only by the one-argument constructor, so a sheet
 * built with the no-argument constructor, as the framework does when recreating fragments, closes
 * with no callback.
 */
package app.ui.edu.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.SelriRo.SelriRo.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationBottomSheet extends BottomSheetDialogFragment {
    /**
     * Stays null when the no-argument constructor is used; onClick checks it before calling.
     */
    public TranslationCloseListener listener;

    public interface TranslationCloseListener {
        void onClose();
    }

    public TranslationBottomSheet() {
    }

    public TranslationBottomSheet(TranslationCloseListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the custom theme changes the look.
        this.setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View inflated = inflater.inflate(R.layout.translation_bottom_sheet, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflater.inflate(R.layou…_sheet, container, false)");
        View view = inflated;
        View closeView = view.findViewById(R.id.btn_close);
        Intrinsics.checkNotNullExpressionValue(closeView, "view.findViewById<Button>(R.id.btn_close)");
        Button close = (Button) closeView;
        // requireArguments throws IllegalStateException when no arguments Bundle was set, so the
        // sheet must always be created with one.
        if(requireArguments().containsKey("btntext")){
            close.setText(requireArguments().getString("btntext"));
        }
        View textView = view.findViewById(R.id.translation_text);
        Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById<TextView>(R.id.translation_text)");
        TextView tvText = (TextView) textView;
        Bundle arguments = this.requireArguments();
        // A missing "data" key yields null, which TextView shows as empty text.
        tvText.setText(arguments.getString("data"));
        close.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // dismiss runs before the listener, so the callback fires after the sheet has
                // started closing.
                dismiss();
                if (listener != null) {
                    listener.onClose();
                }
            }
        }));
        return view;
    }
}
