/*
 * Supplies one onboarding page fragment for each Page in the list, passing that Page through the
 * fragment's arguments.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.page.Page;

import java.util.List;

public final class OnboardingPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Page> pages;

    public OnboardingPagerAdapter(FragmentManager fragmentManager, List<Page> list) {
        super(fragmentManager);
        this.pages = list;
    }

    @Override
    public Fragment getItem(int i) {
        Page page = this.pages.get(i);
        // A new fragment is built on each call; the state pager adapter keeps and restores
        // existing fragments itself and calls getItem only when a page has to be created.
        Fragment fragment = new OnboardingPageFragment();
        Bundle bundle = new Bundle();
        // Page has to be Serializable to go into the Bundle under ARG_PAGE_KEY.
        bundle.putSerializable(OnboardingPageFragment.ARG_PAGE_KEY, page);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Positions start at zero, so the first title is "SECTION 0".
        return "SECTION " + i;
    }
}
