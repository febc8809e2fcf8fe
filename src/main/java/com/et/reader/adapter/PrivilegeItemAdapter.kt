/*
 * Shows PrivilegeItems as ViewPager pages, one page per item, each built from
 * ItemPrivilegeStackBinding with the item's hl as title and an image URL chosen by night mode. The
 * root view is added to the container and also returned as the page key, which isViewFromObject
 * matches by equality and destroyItem removes.
 */
package com.et.reader.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.et.reader.activities.databinding.ItemPrivilegeStackBinding
import com.et.reader.models.prime.PrivilegeItems
import com.et.reader.util.Utils
import java.util.ArrayList

class PrivilegeItemAdapter(
    private val privilegeItemList: ArrayList<PrivilegeItems>,
    val context: Context
) : PagerAdapter() {

    override fun getCount(): Int {
        return privilegeItemList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent; container.addView attaches it below.
        val privilegeStackBinding = ItemPrivilegeStackBinding.inflate(LayoutInflater.from(context))
        privilegeStackBinding.title = privilegeItemList[position].hl
        // Night mode uses im_dark; any other mode uses im.
        if (Utils.isNightMode(context)) {
            privilegeStackBinding.url = privilegeItemList[position].im_dark
        } else {
            privilegeStackBinding.url = privilegeItemList[position].im
        }
        val view = privilegeStackBinding.root
        container.addView(view)
        return privilegeStackBinding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

}
