/*
 * Hosts a DailyBriefView as a fragment's content. The section URLs and heading come from
 * sectionItem or setSectionData, and populateView builds the DailyBriefView from them during
 * onCreateView. The public helpers forward paging, position and bookmark refreshes to that view
 * once it exists.
 */
package com.et.reader.quickReads.revamp.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.fragments.NewsBaseFragment
import com.et.reader.quickReads.revamp.listeners.QRNewsUiListener
import com.et.reader.views.DailyBriefView

class QRListFragment : NewsBaseFragment() {
    var actionBarHeading = ""
    var defaultUrl = ""
    var archiveUrl: String? = null
    lateinit var dailyBriefView: DailyBriefView
    /**
     * Must be assigned before onCreateView, because populateView passes it to the DailyBriefView.
     */
    lateinit var qrNewsListener:QRNewsUiListener

    fun handlePaging(shouldEnablepaging:Boolean){
        if (::dailyBriefView.isInitialized)
            dailyBriefView.enablePaging(shouldEnablepaging)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = inflater.inflate(R.layout.fragment_generic, container, false)
        populateView()
        mView!!.isClickable = false
        mView!!.isFocusableInTouchMode = false
        mView!!.isFocusable = false
        return mView!!
    }

    fun populateView() {
        // Values from sectionItem override those given to setSectionData, except that an empty
        // archive URL keeps the earlier one.
        if (sectionItem != null) {
            actionBarHeading = sectionItem!!.defaultName
            defaultUrl = sectionItem!!.defaultUrl
            if (!TextUtils.isEmpty(sectionItem!!.archieveUrl)) archiveUrl =
                sectionItem!!.archieveUrl
        }
        // Without a default URL no DailyBriefView is built and the generic layout stays as the
        // view, so every later use checks isInitialized.
        if (TextUtils.isEmpty(defaultUrl)) return
        if (!TextUtils.isEmpty(archiveUrl)) {
            dailyBriefView = DailyBriefView(mContext, defaultUrl, archiveUrl, actionBarHeading, true)
        } else {
            dailyBriefView = DailyBriefView(mContext, defaultUrl, actionBarHeading, true)
        }
        dailyBriefView.setQrNewsUiListener(qrNewsListener)
        dailyBriefView.setNavigationControl(mNavigationControl, actionBarHeading)
        dailyBriefView.initView()
        // The DailyBriefView replaces the inflated layout as the view that onCreateView returns.
        mView = dailyBriefView
    }

    override fun onRefresh() {}
    override fun initUiFirstTime() {}

    override fun onResume() {
        super.onResume()
        (mContext as BaseActivity).removeBottomAds()
        if(::dailyBriefView.isInitialized)
            dailyBriefView.updateBookmarkStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only takes effect if called before onCreateView, since populateView reads these fields once.
     */
    fun setSectionData(dUrl: String, aUrl: String?, name: String) {
        defaultUrl = dUrl
        archiveUrl = aUrl
        actionBarHeading = name
    }

    fun setCurrentItem(index: Int) {
        // An index of -1 is treated as no selection and ignored.
        if (index != -1 && ::dailyBriefView.isInitialized) dailyBriefView.setCurrentItem(index)
    }
}
