/*
 * Builds one benefit tile: it inflates the single-benefit layout, binds the icon URL and benefit
 * name, and returns the detached root, which the tile grid creates once per tile.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemSingleBenefitsBinding
import com.et.reader.views.item.BaseItemView

class BenefitsSingleItemView (context: Context?) : BaseItemView(context) {
    fun getItemView(imageUrl :String?,benefitName :String?):View{
        // Inflated without a parent, so the caller decides where the tile goes and attaches click
        // handling to the returned root.
        val itemView=
            DataBindingUtil.inflate<ItemSingleBenefitsBinding>(LayoutInflater.from(mContext),
            R.layout.item_single_benefits,null,false)
        itemView.benefitName=benefitName
        itemView.iconUrl=imageUrl
        return itemView.root
    }


}
