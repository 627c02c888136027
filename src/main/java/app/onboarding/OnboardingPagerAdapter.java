package app.onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import b0.o.d.o;
import b0.o.d.t;

import java.util.List;

public final class OnboardingPagerAdapter extends t {
    public final List<c0.a.a.a.a.a.a> pages;

    public OnboardingPagerAdapter(o fragmentManager, List<c0.a.a.a.a.a.a> list) {
        super(fragmentManager);
        this.pages = list;
    }

    @Override
    public Fragment r(int i) {
        // Each call builds a new fragment. The page object travels in its arguments under
        // ARG_PAGE, so it must be serializable.
        c0.a.a.a.a.a.a page = this.pages.get(i);
        Fragment fragment = new OnboardingPageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(OnboardingPageFragment.ARG_PAGE, page);
        fragment.d1(bundle);
        return fragment;
    }

    @Override
    public int e() {
        return this.pages.size();
    }

    @Override
    public CharSequence g(int i) {
        // Titles are zero-based, for example "SECTION 0" for the first page.
        return "SECTION " + i;
    }
}
