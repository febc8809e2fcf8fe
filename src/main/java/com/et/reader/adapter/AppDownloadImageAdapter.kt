package com.et.reader.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.et.reader.activities.R
import com.et.reader.activities.databinding.AppDownloadPagerItemBinding
import com.et.reader.models.Images

import androidx.viewpager.widget.PagerAdapter
import androidx.databinding.DataBindingUtil

/**
 * Pager adapter that shows two images per page from imageList.
 */
class AppDownloadImageAdapter(
    val imageList: List<Images>,
    val context: Context
    ) : PagerAdapter() {

    var layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        // Two images per page
        var count = Math.ceil(imageList.size / 2.0).toInt()
        return count
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page's root view as its key, so identity comparison matches
        // it.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var stateBinding = DataBindingUtil.inflate<AppDownloadPagerItemBinding>(
            layoutInflater,
            R.layout.app_download_pager_item,
            container,
            false
        ) as AppDownloadPagerItemBinding
        var position = position
        // Each page starts at twice its position, which is the first image of a pair.
        position = position * 2
        // Each URL is set only when its index fits inside the list; otherwise it is left unset.
        if (position < imageList.size) {
            stateBinding.imgUrlPrimary = imageList[position].imageUrl
        }
        if (position + 1 < imageList.size) {
            stateBinding.imgUrlSecondary = imageList[position + 1].imageUrl
        }
        container.addView(stateBinding.root)
        return stateBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
