/*
 * Pages a ViewPager through a list of fragments with a parallel list of titles. Callers add
 * fragments with addFragment, look up positions with indexOfFragment, and clearPages empties both
 * lists and notifies the pager. Nothing in this class adds titles, so getPageTitle returns an
 * empty string until callers fill the public title list.
 */
package app.tabs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList();
    public final List<String> titles = new ArrayList();

    public TabPagerAdapter(@NonNull FragmentManager fragmentManager) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches
        // the resumed state.
        super(fragmentManager, 1);
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int i) {
        // An empty title list yields ""; a non-empty one shorter than the fragment list throws for
        // positions past its end.
        if (this.titles.size() == 0) {
            return "";
        }
        return this.titles.get(i);
    }

    public void clearPages() {
        this.fragments.clear();
        this.titles.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @NonNull
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    public long getItemId(int i) {
        // The id comes from the fragment's hashCode widened to long, so a different fragment at
        // the same position gets a new id and is created anew instead of reusing the cached one.
        return this.fragments.get(i).hashCode() * 1L;
    }

    public void addFragment(Fragment fragment) {
        // Adding does not notify the pager; callers call notifyDataSetChanged themselves after
        // adding.
        this.fragments.add(fragment);
    }

    public int indexOfFragment(Fragment fragment) {
        return this.fragments.indexOf(fragment);
    }
}
