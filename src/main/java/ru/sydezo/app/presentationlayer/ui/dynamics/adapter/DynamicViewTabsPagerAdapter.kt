/*
 * Supplies one DynamicReportViewFragment per Dynamic entry to a view pager, built from the
 * container name and that entry's id. Tab titles come by position from tabsName, which must be at
 * least as long as the list.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import ru.sydezo.app.core.model.dynamics.Dynamic
import ru.sydezo.app.presentationlayer.ui.dynamics.DynamicReportViewFragment

class DynamicViewTabsPagerAdapter(
    fragmentManager: FragmentManager,
    private val list: List<Dynamic>,
    private val tabsName: List<String>,
    private val containerName: String
) :
    FragmentStatePagerAdapter(fragmentManager) {

    companion object {
        /**
         * Matches the -1 that indexOf returns when nothing matches.
         */
        private const val NONE_POSITION = -1
    }

    override fun getItem(position: Int): Fragment {
        return DynamicReportViewFragment.newInstance(containerName, list[position].id)
    }

    override fun getItemPosition(item: Any): Int {
        val index = list.indexOf(item)
        // Returning POSITION_NONE makes the pager drop and rebuild that page.
        return if (index == NONE_POSITION) POSITION_NONE else index
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabsName[position]
    }

    override fun getCount(): Int {
        return list.size
    }
}
