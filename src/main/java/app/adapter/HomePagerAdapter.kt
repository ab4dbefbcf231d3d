/*
 * Supplies three home pages to a ViewPager2. The entries, relax and me fragments are created once
 * in init, the page count is therefore three, and createFragment returns the same stored instance
 * for a given position each time it is called.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.EntriesFragment
import app.ui.MeFragment
import app.ui.RelaxFragment

class HomePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val fragments: ArrayList<Fragment> = ArrayList()

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    init {
        fragments.add(EntriesFragment())
        fragments.add(RelaxFragment())
        fragments.add(MeFragment())
    }
}
