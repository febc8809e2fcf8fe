/*
 * Shows a group subscription card in a list, loading its feed through a GroupSubscriptionViewModel
 * and revealing the row only once usable data arrives. Each bind collapses the row, starts a fetch
 * for the API URL from PrimeHelper, and then observes that URL's LiveData. A status 667 update
 * expands the row and binds the feed, or collapses it again if the feed is empty. Both 667 and 668
 * then detach the observer.
 */
package com.et.reader.views.item

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewGroupSubscriptionHomeBinding
import com.et.reader.helper.PrimeHelper
import com.et.reader.models.prime.GroupSubscriptionFeed
import com.et.reader.viewmodel.BaseViewModel
import com.et.reader.viewmodel.GroupSubscriptionViewModel

class PrimeGrpSubscriptionItemView(context: Context?) : BaseRecyclerItemView(context) {
    override fun getLayoutId(): Int {
        return R.layout.view_group_subscription_home
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setViewData(data: Any?, thisViewHolder: ThisViewHolder?) {
        val binding = thisViewHolder?.binding as ViewGroupSubscriptionHomeBinding
        val groupSubscriptionAPI = PrimeHelper.getInstance().groupSubscriptionAPI
        // Kept collapsed until the feed arrives
        binding.root.layoutParams.height = 1
        // Scoping the ViewModel to the activity means every bind of this row shares one instance,
        // and mContext must be a FragmentActivity or the cast throws.
        val groupSubscriptionViewModel = ViewModelProviders.of(mContext as FragmentActivity)[GroupSubscriptionViewModel::class.java]
        groupSubscriptionViewModel.fetch(groupSubscriptionAPI)
        val feedData = groupSubscriptionViewModel.getLiveData(groupSubscriptionAPI)
        // The observer follows the activity's lifecycle, not the row's, so it stays attached
        // across recycling until a 667 or 668 status removes it.
        feedData.observe(mContext as LifecycleOwner, object :
            Observer<BaseViewModel.ViewModelDto<GroupSubscriptionFeed?>?> {
            override fun onChanged(dto: BaseViewModel.ViewModelDto<GroupSubscriptionFeed?>?) {
                if (dto == null) {
                    return
                }
                if (dto.status == 667) {
                    binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    if (dto.data?.data != null) {
                        binding.groupSubscription = dto.data!!.data
                    } else {
                        // A 667 status with no inner data falls back to the collapsed height of 1.
                        binding.root.layoutParams.height = 1
                    }
                    groupSubscriptionViewModel.getLiveData(groupSubscriptionAPI).removeObserver(this)
                } else if (dto.status == 668) {
                    groupSubscriptionViewModel.getLiveData(groupSubscriptionAPI).removeObserver(this)
                }
            }
        })
    }
}
