/*
 * Builds one pager page per DietaTimeType, each a new detail fragment for that tab, and uses the
 * tab's title as the page title. FragmentStatePagerAdapter saves the state of pages it destroys
 * and restores it later.
 */
package ru.sydezo.app.presentationlayer.ui.dieta.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.sydezo.app.core.model.dieta.DietaTimeType
import ru.sydezo.app.presentationlayer.ui.dieta.DietaDetailWebViewFragment

class DietaDetailViewPagerAdapter(
    private val tabs: List<DietaTimeType>,
    fm: FragmentManager
) :
    FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = tabs.size

    override fun getItem(i: Int): Fragment {
        return DietaDetailWebViewFragment.newInstance(tabs[i])
    }

    override fun getPageTitle(position: Int): CharSequence? = tabs[position].title

}
