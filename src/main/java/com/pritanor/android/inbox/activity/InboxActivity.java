/*
 * Opens the inbox screen: onCreate sets the inbox_activity layout and, on a fresh start only, adds
 * a new InboxFragment to its container under the tag "InBox".
 */
package com.pritanor.android.inbox.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.gardatra.IdRes;
import app.gardatra.NotificationLayoutRes;

import com.pritanor.android.inbox.fragment.InboxFragment;

/*
 * Class     : InboxActivity
 * Purpose   : Hosts the inbox fragment
 */
public final class InboxActivity extends AppCompatActivity {

    public final void showInboxFragment() {
        InboxFragment fragment = new InboxFragment();
        getSupportFragmentManager().beginTransaction()
                .add(IdRes.inapp_fragment_container, fragment, "InBox").commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NotificationLayoutRes.inbox_activity);
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // one here again would stack a second copy.
        if (savedInstanceState == null) {
            showInboxFragment();
        }
    }
}
