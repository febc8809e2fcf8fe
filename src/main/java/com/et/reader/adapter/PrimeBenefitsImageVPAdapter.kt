/*
 * ViewPager adapter with one page per Image, each an inflated layout bound to that image's URL.
 * instantiateItem adds the view to the container and returns it as the page key. destroyItem
 * removes that same view.
 */
package com.et.reader.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.et.reader.activities.databinding.ItemPrimeBenefitImageBinding
import com.et.reader.models.Image

class PrimeBenefitsImageVPAdapter(
    var context: Context, val list: ArrayList<Image>,
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val inflater = LayoutInflater.from(context)
        val binding: ItemPrimeBenefitImageBinding = ItemPrimeBenefitImageBinding.inflate(inflater)

        binding.url = list[position].getImageUrl()
        val view: View = binding.root
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return if (list.isNotEmpty()) list.size else 0
    }

    override fun getItemPosition(`object`: Any): Int{
        // POSITION_NONE makes every page be destroyed and rebuilt on notifyDataSetChanged.
        return POSITION_NONE
    }

    /**
     * Matches by equality, since the page key is the view itself.
     */
    override fun isViewFromObject(view: View, `object`: Any) = (view == `object`)
}
