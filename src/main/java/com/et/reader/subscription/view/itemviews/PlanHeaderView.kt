/*
 * Binds a recycler header row with a fixed title and description and ignores the data object
 * passed in.
 */
package com.et.reader.subscription.view.itemviews

import android.content.Context

import com.et.reader.activities.R
import com.et.reader.activities.databinding.HeaderViewBinding
import com.et.reader.views.item.BaseRecyclerItemView

class PlanHeaderView(context: Context) : BaseRecyclerItemView(context) {
   lateinit var binding: HeaderViewBinding

   override fun setViewData(dataObject: Any?, verticalHolder: ThisViewHolder?) {
      // The holder must carry a HeaderViewBinding, or this cast throws.
      binding = verticalHolder?.binding as HeaderViewBinding
      binding.title = "Invest in you!"
      binding.description = "Elevate your knowledge, career, leadership skills Investment portfolio"
   }

   override fun getLayoutId(): Int = R.layout.header_view
}
