/*
 * Supplies a classic ViewPager with one data-bound page per BenefitsData entry. instantiateItem
 * inflates a page, binds its entry, adds the page to the container and returns the root view as
 * the page key, which isViewFromObject and destroyItem then depend on.
 */
package com.et.reader.subscription.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemBottomPagerBinding

import `in`.til.subscription.plans.model.BenefitsData

class BenefitBottomAdapter(val mContext: Context, val itemList: ArrayList<BenefitsData>) :
    PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The key handed out by instantiateItem is the page's root view, so this cast holds and
        // the removal undoes that addView.
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return itemList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding= DataBindingUtil.inflate<ItemBottomPagerBinding>(
            LayoutInflater.from(mContext),
            R.layout.item_bottom_pager,
            container,
            false
        )
        binding.data=itemList[position]
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
