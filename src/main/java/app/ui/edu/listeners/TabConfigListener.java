/*
 * A tab configuration strategy for a TabLayoutMediator that sets no text or icon on any tab. A
 * shared instance is kept in a static field.
 */
package app.ui.edu.listeners;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigListener implements TabLayoutMediator.TabConfigurationStrategy {

    public static final TabConfigListener instance = new TabConfigListener();

    public TabConfigListener() {
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Tabs keep their default configuration.
    }
}
