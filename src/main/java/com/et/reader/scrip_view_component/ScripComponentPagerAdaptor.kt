/*
 * Shows one ScripPageFragment per ScripViewUiModel tab and titles each tab with its name. The
 * request-data, login and widget-visibility listeners are stored here and handed to each fragment
 * as getItem creates it, so a listener reaches only the fragments created after it was set.
 * swapData replaces the tab list, and because getItemPosition returns POSITION_NONE, the pager
 * then rebuilds every page.
 */
package com.et.reader.scrip_view_component

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.et.reader.manager.Interfaces.WidgetVisibilityListener
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import com.et.reader.util.Utils

class ScripComponentPagerAdaptor(
    fm: FragmentManager,
    val parentView: Utils.ScripHolderType
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var requestDataListener: IScripRequestData? = null
    private var loginRequestListener: ILoginRequestListener? = null
    private val mTabsList: ArrayList<ScripViewUiModel> = ArrayList<ScripViewUiModel>()
    var mWidgetVisibilityListener: WidgetVisibilityListener? = null

    fun getItems(): List<ScripViewUiModel> = mTabsList

    override fun getCount(): Int {
        return mTabsList.size
    }

    override fun getItem(position: Int): Fragment {
        // A null tab name is passed as an empty string.
        val pageTab = mTabsList.get(position)
        val obj = ScripPageFragment.getInstance(
            scripViewName = pageTab.name ?: "",
            scripViewId = pageTab.viewId,
            parentView = parentView
        ).apply {
            setIScripRequestData(requestDataListener)
            setLoginRequestListener(loginRequestListener)
            setWidgetVisibilityListener(this@ScripComponentPagerAdaptor.mWidgetVisibilityListener)
        }
        return obj
    }

    /**
     * Reporting every fragment as gone makes notifyDataSetChanged drop and recreate all pages, so
     * a page never keeps a fragment built for an older tab.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTabsList.get(position).name
    }

    fun setIScripRequestData(listener: IScripRequestData?) {
        requestDataListener = listener
    }

    fun setLoginRequestListener(listener: ILoginRequestListener?) {
        loginRequestListener = listener
    }

    fun setWidgetVisibilityListener(widgetVisibilityListener: WidgetVisibilityListener?) {
        mWidgetVisibilityListener = widgetVisibilityListener
    }

    /**
     * The list is cleared and refilled, so later changes to the caller's list do not reach the
     * pager.
     */
    fun swapData(tabsList: List<ScripViewUiModel>) {
        mTabsList.clear()
        mTabsList.addAll(tabsList)
        notifyDataSetChanged()
    }
}
