/*
 * Header row of the prime home list that shows a section name. The bound object must be a String.
 * It becomes the header text and is recorded as the last click in the navigation control, together
 * with the page template.
 */
package com.et.reader.views.item.prime.home

import android.content.Context
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewHomePrimePlusHeaderBinding
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.views.item.BasePrimeHomeRecyclerItemView

class PrimePlusImageHeaderItemView(context: Context?) : BasePrimeHomeRecyclerItemView(context) {

    override fun getLayoutId(): Int {
        return R.layout.view_home_prime_plus_header
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setViewData(
        obj: Any?,
        thisViewHolder: ThisViewHolder?
    ) {
        super.setViewData(obj, thisViewHolder)
        val binding = thisViewHolder!!.binding as ViewHomePrimePlusHeaderBinding
        binding.setSectionName(obj as String)
        // mapCdpProperties must be non-null or the !! throws. If page_template is missing, null is
        // passed as the template.
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl,
            mapCdpProperties!!["page_template"]?.toString(),
            binding.sectionName
        )
    }
}
