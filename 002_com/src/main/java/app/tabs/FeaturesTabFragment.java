/*
 * Builds a screen with a tab strip above a ViewPager and a spacer view at the top sized to the
 * status bar. onCreateView inflates the layout and stores the three views in fields, then sizes
 * the spacer and wires the pager. Both helpers dereference those fields, so they only work after
 * the lookups have run. Selecting the page at index 1 logs an analytics event.
 */
package app.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import tracker.EventTracker;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.util.Analytics;
import com.google.android.material.tabs.TabLayout;
import com.zenralix.matrix.SystemInfo;

public class FeaturesTabFragment extends Fragment {
    public View headerSpacer;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public final void adjustHeaderHeight() {
        ViewGroup.LayoutParams layoutParams = this.headerSpacer.getLayoutParams();
        // Makes the spacer exactly as tall as the status bar, in pixels, so the tabs start just
        // below it; the params must be set back for the new height to take effect.
        layoutParams.height = SystemInfo.getStatusBarHeight(getContext());
        this.headerSpacer.setLayoutParams(layoutParams);
    }

    public final void setupViewPager() {
        // Uses this fragment's child fragment manager.
        this.viewPager.setAdapter(new MainPagerAdapter(getChildFragmentManager()));
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter has to
        // be set first.
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                // Only the second page fires the event; selecting any other index does nothing.
                if (position == 1) {
                    EventTracker.with(Analytics.INSTANCE).event("event_features_tab_click");
                }
            }
        });
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // view itself.
        View inflate = layoutInflater.inflate(2114584662, null, false);
        this.tabLayout = (TabLayout) inflate.findViewById(R.id.tabs);
        this.headerSpacer = inflate.findViewById(R.id.header_spacer);
        this.viewPager = (ViewPager) inflate.findViewById(R.id.pager);
        adjustHeaderHeight();
        setupViewPager();
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
