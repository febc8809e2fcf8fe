/*
 * Builds the Executive Leadership card from an AboutUsModel, turning each CompanyExecutive into a
 * row with initials, name and title inside llContainer. When there are more than five executives,
 * only the first five are drawn, and the View All link sends an analytics event and then hands the
 * whole list to AuExecLeadershipDialogFragment as a parcelable list. An absent or empty list
 * replaces the rows with a no-data layout and hides View All.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewAuGenericBinding
import com.et.reader.activities.databinding.ViewAuExecLeadershipBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.model.AboutUsModel
import com.et.reader.company.model.CompanyExecutive
import com.et.reader.company.view.AuExecLeadershipDialogFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 1)
class AuExecLeadershipItemView(context: Context) : BaseCompanyDetailItemView(context) {

    private val numberOfItemsToShow = 5

    override fun getLayoutId(): Int {
        return R.layout.item_view_au_generic
    }

    override fun setViewData(businessObject: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val companyDetailViewModel: CompanyDetailViewModel? = viewModel as CompanyDetailViewModel?
        val binding: ItemViewAuGenericBinding? = thisViewHolder?.binding as ItemViewAuGenericBinding?
        val dataObj = businessObject as? AboutUsModel
        binding?.headline?.text = mContext.resources.getString(R.string.Executive_Leadership)
        val companyExecutiveList = dataObj?.companyExecutiveList
        if (companyExecutiveList != null && companyExecutiveList.isNotEmpty()) {
            // Example: seven executives give a visible View All, rows for indices 0 to 4, and all
            // seven in the dialog.
            if (companyExecutiveList.size > numberOfItemsToShow) {
                binding?.tvViewAll?.visibility = View.VISIBLE
                binding?.tvViewAll?.setOnClickListener {
                    AnalyticsTracker.getInstance().trackEvent("About Company",
                        "Clicks View All - Executive Leadership", companyDetailViewModel?.companyNameAndId, companyDetailViewModel?.getCompanyPageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    launchViewMoreExecutiveDialog(
                        companyExecutiveList
                    )
                }
                // subList is a view of the first five entries, not a copy; the full list stays
                // whole for the dialog.
                bindExecutiveItems(binding?.llContainer, companyExecutiveList.subList(0, numberOfItemsToShow))
            } else {
                binding?.tvViewAll?.visibility = View.GONE
                bindExecutiveItems(binding?.llContainer, companyExecutiveList)
            }
        } else {
            binding?.tvViewAll?.visibility = View.GONE
            binding?.llContainer?.removeAllViews()
            val noDataView: View = LayoutInflater.from(context).inflate(R.layout.layout_no_data_available, null, false)
            binding?.llContainer?.addView(noDataView)
        }
    }

    private fun bindExecutiveItems(llContainer: ViewGroup?, executiveList: List<CompanyExecutive>) {
        llContainer?.removeAllViews()
        for (i in executiveList.indices)
        {
            val executive = executiveList[i]
            // Each row gets its own binding, inflated without a parent and attached by addView
            // below.
            val binding = ViewAuExecLeadershipBinding.inflate(LayoutInflater.from(mContext))
            binding.initials.text = executive.initials
            binding.leaderName.text = executive.name
            binding.leaderPosition.text = executive.title
            // The divider is hidden only on the final bound row, which is index 4 when the list is
            // cut.
            binding.dividerView.visibility = if (i == executiveList.size - 1) View.GONE else View.VISIBLE
            llContainer?.addView(binding.root)
        }
    }

    private fun launchViewMoreExecutiveDialog(executiveList: ArrayList<CompanyExecutive>?) {
        val dialogFragment = AuExecLeadershipDialogFragment()
        val bundle = Bundle()
        // putParcelableArrayList needs CompanyExecutive to be Parcelable; the list goes under
        // "Key".
        bundle.putParcelableArrayList("Key", executiveList)
        dialogFragment.arguments = bundle
        // The tag names the fragment in the activity's support FragmentManager; mContext must be a
        // BaseActivity for the cast to pass.
        dialogFragment.show((mContext as BaseActivity).supportFragmentManager, "AUExcLeaderShipDialogFragment")
    }
}
