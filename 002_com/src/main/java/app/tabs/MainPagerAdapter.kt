/*
 * Supplies three fixed pages to a ViewPager: position 0 is Home, 1 is Optimize and any other
 * position is Settings, each with a matching Chinese title.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MainPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
    override fun getItem(position: Int): Fragment = when(position){ 0->HomeFragment.newInstance(); 1->OptimizeFragment.newInstance(); else-> SettingsFragment.newInstance() }
    override fun getCount() = 3
    override fun getPageTitle(position: Int): CharSequence = when(position){0->"加速";1->"优化";else->"设置"}
}
