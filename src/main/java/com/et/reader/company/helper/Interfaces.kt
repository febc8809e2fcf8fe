package com.et.reader.company.helper

import android.view.View

import com.et.reader.company.model.SearchResponse
import com.et.reader.myet.model.response.Insight

/**
 * This class has no members of its own. It only groups the listener interfaces, which are
 * referenced as Interfaces.Name.
 */
class Interfaces {
    /**
     * Interface to handle share article click listener
     */
    interface OnShareArticleListener {
        fun onShare(view: View)
    }

    /**
     * Interface to handle save article click listener
     */
    interface OnSaveArticleListener {
        fun onSave(view: View)
    }

    /**
     * Interface to handle view more click listener
     */
    interface OnViewMoreClickListener {
        fun onViewMoreClick(index: Int)
    }

    /**
     * Interface to handle feed more options click listener
     */
    interface OnFeedMenuListener {
        /**
         * The insight may be null, so implementations must handle a call without one.
         */
        fun onClick(view: View, insight: Insight?)
    }

    interface OnRetryClickListener {
        fun onRetryClick(view:View)
    }

    /**
     * Interface to handle bottom sheet menu item click listener
     */
    interface OnMenuBottomSheetItemClickListener {
        /**
         * The insight and actionType may both be null.
         */
        fun onMenuItemClick(insight: Insight?, actionType: String?)
    }

    /**
     * Interface to handle bottom sheet item click listener
     */
    interface OnBottomSheetItemClickListener {
        /**
         * Both overloads have empty default bodies, so an implementer overrides only the one it
         * needs. Calling the other overload silently does nothing.
         */
        fun onBottomSheetItemClick(index: Int) {}
        fun onBottomSheetItemClick(resultIndex: Int, source: Int) {}
    }

    interface OnCompanySearchListener {
        fun onSelected(company: SearchResponse.Item.Company)
        /** The search screen was left without a selection. */
        fun onBackPressed() {}
    }

    interface OnTechnicalItemChangeListener {
        fun onExcludeListChange(string: String)
        fun onPeriodChangeIndex(index: Int)
    }

    interface OnNewExchangeChangeListener {
        fun onExchangeChange(index: Int)
    }
    interface OnStoragePermissionListener {
        fun requestStoragePermission(url:String,title:String,desc:String)
    }


}
