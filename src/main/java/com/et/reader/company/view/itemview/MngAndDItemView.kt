/*
 * Shows management-and-decision data in an expandable list fed by FinancialsViewModel's mgnAndD
 * LiveData. Binding only registers an observer. The list is built when the first value arrives,
 * and the observer then detaches itself. Nothing happens unless lifecycleOwner is assigned before
 * setViewData.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewMngAndDecisionBinding
import com.et.reader.company.adapter.MngAndDAdapter
import com.et.reader.company.model.MngAndDataModel
import com.et.reader.company.viewmodel.FinancialsViewModel
import com.et.reader.views.item.BaseRecyclerItemView

class MngAndDItemView(context: Context) : BaseCompanyDetailItemView(context) {

    /**
     * This must be set by whoever creates the view, because setViewData returns early while it is
     * null.
     */
    var lifecycleOwner: LifecycleOwner? = null

    private val TAG = MngAndDItemView::class.java.simpleName

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_mng_and_decision
    }

    private fun bindView(model: MngAndDataModel?,
                         binding: ItemViewMngAndDecisionBinding?) {
        if (model == null) {
            return
        }
        binding?.listView?.apply {
                // The adapter also serves as the group-expand listener. The last group starts
                // expanded.
                val adapter = MngAndDAdapter(model, this)
                setAdapter(adapter)
                setOnGroupExpandListener(adapter)
                expandGroup(adapter.groupCount - 1)
        }
    }

    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val binding: ItemViewMngAndDecisionBinding? = thisViewHolder?.binding as ItemViewMngAndDecisionBinding?
        val financialsViewModel = viewModel as FinancialsViewModel?

        if (lifecycleOwner == null) {
            // Without an owner the LiveData cannot be observed, so the row stays unbound.
            return
        }

        // Bind once when the data arrives, then stop observing
        financialsViewModel?.mgnAndD?.observe(lifecycleOwner!!, object : Observer<MngAndDataModel?> {
            // A null value still reaches bindView, which returns without touching the list, yet
            // the observer is removed anyway. Later non-null values are then never shown.
            override fun onChanged(ratioModel: MngAndDataModel?) {
                bindView(ratioModel, binding)
                financialsViewModel?.mgnAndD?.removeObserver(this)
            }
        })

    }


}
