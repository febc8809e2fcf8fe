/*
 * Renders the Auditors card of a company About section from an AboutUsModel: it sets the headline,
 * then either inflates one row per auditor name into llContainer or shows a no-data layout. Lists
 * longer than five are cut to the first five rows, and the View All link logs an analytics event
 * and opens a dialog fragment that carries the full list in its arguments. viewModel must be set
 * before setViewData, because the click handler reads the company name and analytics dimension
 * from it.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewAuGenericBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.model.AboutUsModel
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 1)
class AuAuditorsItemView(context: Context) : BaseCompanyDetailItemView(context) {

    /**
     * Row cap for the inline list; a sixth entry or more makes View All appear.
     */
    private val numberOfItemsToShow = 5

    override fun getLayoutId(): Int {
        return R.layout.item_view_au_generic
    }

    override fun setViewData(businessObject: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val companyDetailViewModel: CompanyDetailViewModel? = viewModel as CompanyDetailViewModel?
        val binding: ItemViewAuGenericBinding? = thisViewHolder?.binding as ItemViewAuGenericBinding?
        val dataObj = businessObject as AboutUsModel?

        binding?.headline?.text = mContext.resources.getString(R.string.Auditors)
        val auditorList = dataObj?.auditorList
        if (auditorList != null && auditorList.isNotEmpty()) {
            // For example, eight auditors bind rows 0 to 4 here, while the dialog receives all
            // eight.
            if (auditorList.size > numberOfItemsToShow) {
                binding?.tvViewAll?.visibility = View.VISIBLE
                binding?.tvViewAll?.setOnClickListener {
                    AnalyticsTracker.getInstance().trackEvent("About Company",
                        "Clicks View All - Auditors", companyDetailViewModel?.companyNameAndId, companyDetailViewModel?.getCompanyPageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    launchViewMoreAuditorDialog(
                        auditorList
                    )
                }
                bindAuditorsItems(binding?.llContainer, auditorList.subList(0, numberOfItemsToShow))
            } else {
                binding?.tvViewAll?.visibility = View.GONE
                bindAuditorsItems(binding?.llContainer, auditorList)
            }
        } else {
            // Clearing first stops old auditor rows from a reused holder from sitting above the
            // no-data view.
            binding?.llContainer?.removeAllViews()
            binding?.tvViewAll?.visibility = View.GONE
            val noDataView: View = LayoutInflater.from(context)
                .inflate(R.layout.layout_no_data_available, null, false)
            binding?.llContainer?.addView(noDataView)
        }
    }

    private fun bindAuditorsItems(llContainer: ViewGroup?, auditorsList: List<String>) {
        // The container is emptied on each bind because the view holder is reused; without this,
        // rows from earlier binds would pile up.
        llContainer?.removeAllViews()
        for (i in auditorsList.indices)
        {
            val auditorName = auditorsList[i]
            val auditorView: View? = LayoutInflater.from(mContext).inflate(R.layout.view_au_auditor, null, false)
            val auditorNameTV: TextView? = auditorView?.findViewById<TextView>(R.id.auditor_name)
            val dividerView: View? = auditorView?.findViewById<View>(R.id.divider_view)
            auditorNameTV?.text = auditorName
            // Only the last row shown drops its divider, so a list cut to five ends without a
            // trailing line.
            dividerView?.visibility = if (i == auditorsList.size - 1) View.GONE else View.VISIBLE
            llContainer?.addView(auditorView)
        }
    }

    private fun launchViewMoreAuditorDialog(auditorsList: ArrayList<String>?) {
        val dialogFragment = AuAuditorDialogFragment()
        val bundle = Bundle()
        // The list is stored under the "Key" argument, and fragment arguments are kept when the
        // fragment is recreated.
        bundle.putStringArrayList("Key", auditorsList)
        dialogFragment.arguments = bundle
        // mContext has to be a BaseActivity, or this cast throws.
        dialogFragment.show((mContext as BaseActivity).supportFragmentManager, "AuAuditorDialogFragment")
    }
}
