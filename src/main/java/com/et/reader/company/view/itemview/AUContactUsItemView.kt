/*
 * Binds an about-company model into the contact-us row: the industry name, up to five index names
 * as bullet rows, the address and contact lines, and an annual-report picker. setViewData is the
 * entry point: it casts the shared viewModel and the model, fills the text fields, then delegates
 * to bindListedOnView and bindAnnualReport. The chosen report position is kept in
 * annualReportIndex across binds. The bottom sheet built by launchAnnualReportDialog writes that
 * index and calls bindAnnualReport again, so the year label and the download target follow the
 * choice. Missing values fall back to the hyphen string resource.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewContactUsBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Interfaces.OnBottomSheetItemClickListener
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.AboutUsModel
import com.et.reader.company.model.AnnualReport
import com.et.reader.company.model.Companylocation
import com.et.reader.company.view.CustomBottomSheetDialogFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.views.item.BaseRecyclerItemView

class AUContactUsItemView(context: Context) : BaseCompanyDetailItemView(context) {
    /**
     * Set again on every bind from viewModel. It is read only to supply the company name/id and
     * dimension to analytics events, which still fire with null labels when it is null.
     */
    var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Position of the shown report in the annual-report list, starting at the first entry. Only a
     * bottom-sheet pick changes it. setViewData never resets it, so a later bind keeps the earlier
     * choice.
     */
    var annualReportIndex: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.item_view_contact_us
    }

    override fun setViewData(businessObject: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // These casts to nullable types yield null for null input, but a non-null object of
        // another type throws ClassCastException.
        companyDetailViewModel = viewModel as CompanyDetailViewModel?
        var binding = thisViewHolder?.binding as ItemViewContactUsBinding?
        val model = (businessObject as AboutUsModel?)
        binding?.industry?.let {
            binding?.industry?.setText(
                model?.industry?.industryName ?: mContext.getResources()
                    .getString(R.string.hypen)
            )
        }
        // Rebuilt on every bind, before the address, whether or not location data exists.
        bindListedOnView(binding, model?.partOfIndex)
        val locations: Companylocation? = model?.locationList?.companylocation

        // When there is no location data, the address and first contact line show a hyphen and the
        // other two lines are hidden.
        if (locations != null) {
            val address = StringBuilder()
            // Every part but the pincode is followed by a space, so an address of blank parts is
            // never empty and is tested for blankness instead.
            address.append((locations.addressline1 ?: "")+" ")
                .append((locations.addressline2 ?: "")+" ")
                .append((locations.addressline3 ?: "")+" ")
                .append((locations.city ?: "")+" ")
                .append((locations.state ?: "")+" ")
                .append(locations.pincode ?: "")

            binding?.address?.let {
                    binding?.address?.setText(if(address.isNotBlank()) address.toString() else mContext.resources.getString(R.string.hypen))
            }

            // Each contact line shows its field and is hidden when the field is null or empty.
            // TextUtils.isEmpty treats both alike, so a whitespace-only value still shows.
            binding?.contactLine1?.text = locations.contactdetaillist
            binding?.contactLine1?.visibility =
                if (TextUtils.isEmpty(locations.contactdetaillist)) View.GONE else
                    View.VISIBLE

            binding?.contactLine2?.text = locations.emailid
            binding?.contactLine2?.visibility =
                if (TextUtils.isEmpty(locations.emailid)) View.GONE else
                    View.VISIBLE

            binding?.contactLine3?.text = locations.weburl
            binding?.contactLine3?.visibility =
                if (TextUtils.isEmpty(locations.weburl)) View.GONE else
                    View.VISIBLE

          // Long-pressing a contact line only records an analytics event
          binding?.contactLine2?.setOnLongClickListener {
                AnalyticsTracker.getInstance().trackEvent(
                    "About Company",
                    "Clicks Contact",
                    companyDetailViewModel?.getCompanyNameAndId(),
                    companyDetailViewModel?.getCompanyPageGADimension(),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                true
            }

// The web-address line records the same "Clicks Contact" event as contactLine2; contactLine1 gets
// no listener in this method.
binding?.contactLine3?.setOnLongClickListener {
    AnalyticsTracker.getInstance().trackEvent(
        "About Company",
        "Clicks Contact",
        companyDetailViewModel?.getCompanyNameAndId(),
        companyDetailViewModel?.getCompanyPageGADimension(),
        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
    )
    true
}

        } else {
            binding?.address?.let {
                binding?.address?.text = mContext.resources.getString(R.string.hypen)
            }
            binding?.contactLine1?.let {
                binding?.contactLine1?.text=mContext.resources.getString(R.string.hypen)
            }
            // Set explicitly because a recycled row may have hidden this line in an earlier bind.
            binding?.contactLine1?.visibility = View.VISIBLE
            binding?.contactLine2?.visibility = View.GONE
            binding?.contactLine3?.visibility = View.GONE
        }
        // Runs in both branches, so the report section is independent of location data.
        bindAnnualReport(binding, model?.annualReportList)
    }

    private fun bindListedOnView(
        binding: ItemViewContactUsBinding?,
        partOfIndex: List<String>?
    ) {
        // Clearing first matters because the row is reused. Without it, bullets from earlier binds
        // would pile up.
        binding?.llListedOn?.removeAllViews()
        if (partOfIndex != null && !partOfIndex.isEmpty()) {
            // At most five rows are added; a list of 8 names shows indices 0 to 4 only.
            for (i in 0 until minOf(5, partOfIndex.size)) {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.bullet_textview, null, false)
                val bulletView = view.findViewById<TextView>(R.id.bullet_view)
                bulletView?.text = partOfIndex[i]
                val drawable = ContextCompat.getDrawable(mContext, R.drawable.bullet)
                bulletView?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                // This setter takes pixels, so the gap does not scale with screen density.
                bulletView?.compoundDrawablePadding = 10
                binding?.llListedOn?.addView(view)
            }
        } else {
            // A null or empty list gives a single hyphen row without the bullet drawable.
            val view = LayoutInflater.from(mContext).inflate(R.layout.bullet_textview, null, false)
            val bulletView = view.findViewById<TextView>(R.id.bullet_view)
            bulletView?.text = mContext.resources.getString(R.string.hypen)
            binding?.llListedOn?.addView(view)
        }
    }

    fun bindAnnualReport(
        binding: ItemViewContactUsBinding?,
        annualReportList: ArrayList<AnnualReport>?
    ) {
        // The group hides when there is nothing to show or the stored index is past the end. For
        // example, index 3 with a 2-item list hides it.
        if (annualReportList == null || annualReportList.isEmpty() || annualReportIndex >= annualReportList.size) {
            binding?.annualReportGroup?.visibility = View.GONE
        } else {
            binding?.annualReportGroup?.visibility = View.VISIBLE
            // The FY_Year format string receives the selected report's year.
            binding?.annualReportText?.text =
                String.format(
                    mContext.resources.getString(R.string.FY_Year),
                    annualReportList[annualReportIndex].reportYear
                )
            // Listeners are replaced on every call. They capture this list but read
            // annualReportIndex at click time, so a later selection is honoured.
            binding?.annualReportText?.setOnClickListener { view: View? ->

                AnalyticsTracker.getInstance().trackEvent(
                    "About Company",
                    "Clicks Dropdown Annual Report",
                    companyDetailViewModel?.getCompanyNameAndId(),
                    companyDetailViewModel?.getCompanyPageGADimension(),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )

                launchAnnualReportDialog(binding, annualReportList)
            }
            binding?.downloadPdf?.setOnClickListener { v: View? ->
                AnalyticsTracker.getInstance().trackEvent(
                    "About Company",
                    "Clicks Download Annual Report " + annualReportList[annualReportIndex].reportYear,
                    companyDetailViewModel?.getCompanyNameAndId(),
                    companyDetailViewModel?.getCompanyPageGADimension(),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                val url = annualReportList[annualReportIndex].reportUrl
                // A null or empty URL makes the tap record only the analytics event.
                if (url != null && url.length != 0) Utils.downloadPDF(
                    mContext,
                    url
                )
            }
        }
    }

    private fun launchAnnualReportDialog(
        binding: ItemViewContactUsBinding?,
        annualReportList: ArrayList<AnnualReport>
    ) {
        val size = annualReportList.size
        // Labels keep list order, so sheet position i stands for annualReportList[i]; the click
        // listener relies on that mapping.
        val strings = arrayOfNulls<String>(size)
        for (i in annualReportList.indices) {
            strings[i] = "FY " + annualReportList[i].reportYear
        }
        val dialogFragment = CustomBottomSheetDialogFragment()
        val bundle = Bundle()
        // The labels reach the dialog through its arguments under the key "Items".
        bundle.putStringArray("Items", strings)
        dialogFragment.arguments = bundle
        dialogFragment.onBottomSheetItemClickListener =
            onBottomSheetResponseListener(
                binding,
                annualReportList
            )
        // Requires mContext to be a BaseActivity; any other context type throws here.
        dialogFragment.show(
            (mContext as BaseActivity).getSupportFragmentManager(),
            "CustomBottomSheetDialogFragment"
        )
    }

    private fun onBottomSheetResponseListener(
        binding: ItemViewContactUsBinding?,
        annualReportList: ArrayList<AnnualReport>
    ): OnBottomSheetItemClickListener {
        return object : OnBottomSheetItemClickListener {
            /**
             * The index is treated as a position in the same list the labels were built from.
             */
            override fun onBottomSheetItemClick(index: Int) {
                AnalyticsTracker.getInstance().trackEvent(
                    "About Company",
                    "Clicks Dropdown Annual Report " + annualReportList[index].reportYear,
                    companyDetailViewModel?.getCompanyNameAndId(),
                    companyDetailViewModel?.getCompanyPageGADimension(),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                // The index is stored before rebinding so the label, the download target and later
                // analytics use the new report.
                annualReportIndex = index
                bindAnnualReport(binding, annualReportList)
            }
        }
    }
}
