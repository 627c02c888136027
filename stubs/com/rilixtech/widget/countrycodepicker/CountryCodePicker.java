// A stand-in for the CountryCodePicker library (com.rilixtech.widget.countrycodepicker), not the real
// one: shows the selected country's phone code; a tap lists a small built-in set of countries to pick
// from. India (+91) is selected at first.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CountryCodePicker extends LinearLayout implements View.OnClickListener {
    /** name, ISO code, phone code */
    private static final String[][] COUNTRIES = {
            {"India", "IN", "91"},
            {"Australia", "AU", "61"},
            {"Bangladesh", "BD", "880"},
            {"Canada", "CA", "1"},
            {"Nepal", "NP", "977"},
            {"Saudi Arabia", "SA", "966"},
            {"Singapore", "SG", "65"},
            {"Sri Lanka", "LK", "94"},
            {"United Arab Emirates", "AE", "971"},
            {"United Kingdom", "GB", "44"},
            {"United States", "US", "1"},
    };

    private final TextView codeText;
    private int selected;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        codeText = new TextView(context);
        addView(codeText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
        select(0);
    }

    /** The selected country's phone code, digits only ("91"). */
    public String getSelectedCountryCode() {
        return COUNTRIES[selected][2];
    }

    private void select(int index) {
        selected = index;
        codeText.setText("+" + COUNTRIES[index][2]);
    }

    @Override
    public void onClick(View view) {
        String[] items = new String[COUNTRIES.length];
        for (int i = 0; i < COUNTRIES.length; i++) {
            items[i] = COUNTRIES[i][0] + " (" + COUNTRIES[i][1] + ") +" + COUNTRIES[i][2];
        }
        new AlertDialog.Builder(getContext())
                .setItems(items, (dialog, which) -> select(which))
                .show();
    }
}
