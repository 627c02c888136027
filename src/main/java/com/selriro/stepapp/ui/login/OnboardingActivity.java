/*
 * Hosts the onboarding screens in a window marked secure, with a toolbar installed as the action
 * bar. Its Up arrow is enabled so the fragments' Up handling can run. Views are found through a
 * cache kept for the activity's lifetime.
 */
package com.selriro.stepapp.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.BaseActivity;

import app.startup.ViewIds;

import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class OnboardingActivity extends BaseActivity {
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        this.getWindow().setFlags(8192, 8192);
        this.setContentView(R.layout.otp_activity);

        ((Toolbar) this._$_findCachedViewById(ViewIds.my_toolbar)).setTitleTextColor(this.getResources().getColor(R.color.white));
        Toolbar toolbar = (Toolbar) this._$_findCachedViewById(ViewIds.my_toolbar);
        this.getDelegate().setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    /**
     * Unlike the fragments' version this has no root check: the activity's findViewById is used
     * directly, and its results, null ones too, are cached.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
