// Stand-in for FlycoTabLayout (tablayout), which no registry here serves: hears tab taps.
package tablayout;

public interface TabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
