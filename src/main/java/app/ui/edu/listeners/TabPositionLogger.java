/*
 * TabLayoutMediator strategy that sets no tab text or icon and only logs each tab's position at
 * error level. It holds no state, so one shared INSTANCE can serve every mediator.
 */
package app.ui.edu.listeners;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

public final class TabPositionLogger implements TabLayoutMediator.TabConfigurationStrategy {
    public static final TabPositionLogger INSTANCE = new TabPositionLogger();

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The tab must be non-null even though nothing else reads it.
        Intrinsics.checkNotNullParameter(tab, "<anonymous parameter 0>");
        String tag = "##Tab Position";
        String message = String.valueOf(position);
        Log.e(tag, message);
    }

}
