/*
 * Shows an Insight's heading and sub-heading in a recycler row by writing them into the row's data
 * binding.
 */
package com.et.reader.myet.view.itemviews

import android.content.Context
import com.et.reader.activities.R
import com.et.reader.activities.databinding.MyEtCaughtUpBinding
import com.et.reader.myet.model.response.Insight
import com.et.reader.views.item.BaseRecyclerItemView

class MyETCaughtUpView(context: Context?) : BaseRecyclerItemView(context) {

    private lateinit var binding: MyEtCaughtUpBinding

    private var insight: Insight? = null

    override fun getLayoutId(): Int {
        return R.layout.my_et_caught_up
    }

    override fun setViewData(item: Any?, thisViewHolder: ThisViewHolder?) {
        // Throws if the holder is null or its binding is not a MyEtCaughtUpBinding.
        binding = thisViewHolder?.binding as MyEtCaughtUpBinding
        // A non-Insight item leaves insight null, so both texts are set to null.
        insight = item as? Insight
        binding.headerText = insight?.heading
        binding.subHeaderText = insight?.subHeading
    }
}
