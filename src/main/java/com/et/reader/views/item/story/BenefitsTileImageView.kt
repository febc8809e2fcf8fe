/*
 * Inflates the benefits tile layout through data binding, sets its image URL and returns the
 * detached root for a caller to place.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemBenefitsTileBinding
import com.et.reader.views.item.BaseItemView

class BenefitsTileImageView(context: Context?) : BaseItemView(context) {
    fun getPopulateView(imageUrl :String?):View{
        // With no parent passed, the view has no container until the caller adds it.
        val itemView=
            DataBindingUtil.inflate<ItemBenefitsTileBinding>(LayoutInflater.from(mContext),
            R.layout.item_benefits_tile,null,false)
        itemView.imageUrl=imageUrl
        return itemView.root
    }
}
