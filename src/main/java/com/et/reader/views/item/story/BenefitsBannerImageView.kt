/*
 * Inflates the benefits banner layout through data binding, gives it the image URL and returns the
 * root view for a caller to place.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemBenefitsImageBinding
import com.et.reader.views.item.BaseItemView

class BenefitsBannerImageView(context: Context?) : BaseItemView(context) {
    fun getPopulatedView(imageUrl: String?):View{
        // No parent is passed and the view is not attached, so it only shows once the caller adds
        // the returned root to a container.
        val itemView=
            DataBindingUtil.inflate<ItemBenefitsImageBinding>(LayoutInflater.from(mContext),
            R.layout.item_benefits_image,null,false)
        itemView.imageUrl=imageUrl
        return itemView.root
    }

}
