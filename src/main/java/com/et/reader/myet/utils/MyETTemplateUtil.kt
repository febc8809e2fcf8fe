/*
 * Supplies item views for the MyET feed by turning a template enum into a view that is built on
 * first request and then kept. It also turns a template name string into an adapter parameter that
 * pairs a data item with such a view. getRecycleAdapterParamsByTemplate resolves the string
 * through ViewTemplate.fromValue, calls getItemViewByTemplate, casts the result to BaseItemView,
 * sets navigation and menu listeners on it and wraps it with the item. The stored views are
 * per-instance state, so repeated calls for one template on the same object return, and rewire,
 * the same View. Templates not handled here fall through to TemplateUtil.
 */
package com.et.reader.myet.utils

import android.content.Context
import android.view.View
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.reader.company.helper.Interfaces
import com.et.reader.models.NavigationControl
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.view.itemviews.MyETCaughtUpView
import com.et.reader.myet.view.itemviews.MyETDiscoverTopicsView
import com.et.reader.myet.view.itemviews.MyETExplicitNewsView
import com.et.reader.myet.view.itemviews.MyETImplicitNewsView
import com.et.reader.myet.view.itemviews.MyETRatingWidgetView
import com.et.reader.myet.view.itemviews.SmartAlertCorporateActionView
import com.et.reader.myet.view.itemviews.SmartAlertCorporateAnnouncementView
import com.et.reader.myet.view.itemviews.SmartAlertLiveStreamView
import com.et.reader.myet.view.itemviews.SmartAlertNewsView
import com.et.reader.myet.view.itemviews.SmartAlertRecosView
import com.et.reader.myet.view.itemviews.SmartAlertThreeItemWithGraphView
import com.et.reader.myet.view.itemviews.SmartAlertThreeItemWithoutGraphView
import com.et.reader.myet.view.itemviews.SmartAlertTwoItemWithGraphView
import com.et.reader.myet.view.itemviews.SmartAlertTwoItemWithoutGraphView
import com.et.reader.util.TemplateUtil
import com.et.reader.util.ViewTemplate
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.WidgetDividerView

/**
 * mContext is passed to TemplateUtil and is also used to build every view stored below, so all of
 * them share the context given at construction.
 */
class MyETTemplateUtil(val mContext: Context) : TemplateUtil(mContext) {
    /**
     * Each nullable field holds the single view built for one template; null means it has not been
     * requested yet, and this class never resets it.
     */
    private var mSmartAlertThreeItemWithoutGraphView: View? = null
    private var mSmartAlertTwoItemWithoutGraphView: View? = null
    private var mSmartAlertThreeItemWithGraphView: View? = null
    private var mSmartAlertTwoItemWithGraphView: View? = null
    private var mSmartAlertLiveStreamView: View? = null
    private var mSmartAlertRecosView: View? = null
    private var mSmartAlertNewsView: View? = null
    private var mSmartAlertCorporateAnnouncementView: View? = null
    private var mSmartAlertCorporateActionView: View? = null
    private var mMyETExplicitNewsView: View? = null
    private var mMyETImplicitNewsView: View? = null
    private var mMyETDiscoverTopicsView: View? = null

    private var mMyETCaughtUpView: View? = null
    private var mMyETFeedbackView: View? = null
    private var mWidgetDividerView: View? = null

    /**
     * Builds the view on the first call for a template and returns the stored instance afterwards;
     * a null or unlisted template is handed to TemplateUtil, and nothing is stored here for it.
     */
    override fun getItemViewByTemplate(viewTemplate: ViewTemplate?): View {
        return when (viewTemplate) {
            // For example, two calls with this template create one
            // SmartAlertThreeItemWithoutGraphView, and the second call returns that same instance;
            // the !! cannot fail because the field was set just above.
            ViewTemplate.SMART_ALERT_THREE_ITEM_WITHOUT_GRAPH_CARD -> {
                if (mSmartAlertThreeItemWithoutGraphView == null)
                    mSmartAlertThreeItemWithoutGraphView = SmartAlertThreeItemWithoutGraphView(mContext)
                mSmartAlertThreeItemWithoutGraphView!!
            }
            ViewTemplate.SMART_ALERT_TWO_ITEM_WITHOUT_GRAPH_CARD -> {
                if (mSmartAlertTwoItemWithoutGraphView == null)
                    mSmartAlertTwoItemWithoutGraphView = SmartAlertTwoItemWithoutGraphView(mContext)
                mSmartAlertTwoItemWithoutGraphView!!
            }
            ViewTemplate.SMART_ALERT_THREE_ITEM_WITH_GRAPH_CARD -> {
                if (mSmartAlertThreeItemWithGraphView == null)
                    mSmartAlertThreeItemWithGraphView = SmartAlertThreeItemWithGraphView(mContext)
                mSmartAlertThreeItemWithGraphView!!
            }
            ViewTemplate.SMART_ALERT_TWO_ITEM_WITH_GRAPH_CARD -> {
                if (mSmartAlertTwoItemWithGraphView == null)
                    mSmartAlertTwoItemWithGraphView = SmartAlertTwoItemWithGraphView(mContext)
                mSmartAlertTwoItemWithGraphView!!
            }
            ViewTemplate.SMART_ALERT_LIVE_STREAM_CARD -> {
                if (mSmartAlertLiveStreamView == null)
                    mSmartAlertLiveStreamView = SmartAlertLiveStreamView(mContext)
                mSmartAlertLiveStreamView!!
            }
            ViewTemplate.SMART_ALERT_RECOS_CARD -> {
                if (mSmartAlertRecosView == null)
                    mSmartAlertRecosView = SmartAlertRecosView(mContext)
                mSmartAlertRecosView!!
            }
            ViewTemplate.SMART_ALERT_NEWS_CARD -> {
                if (mSmartAlertNewsView == null)
                    mSmartAlertNewsView = SmartAlertNewsView(mContext)
                mSmartAlertNewsView!!
            }
            ViewTemplate.SMART_ALERT_CORPORATE_ANNOUNCEMENT_CARD -> {
                if (mSmartAlertCorporateAnnouncementView == null)
                    mSmartAlertCorporateAnnouncementView = SmartAlertCorporateAnnouncementView(mContext)
                mSmartAlertCorporateAnnouncementView!!
            }
            ViewTemplate.SMART_ALERT_CORPORATE_ACTION_CARD -> {
                if (mSmartAlertCorporateActionView == null)
                    mSmartAlertCorporateActionView = SmartAlertCorporateActionView(mContext)
                mSmartAlertCorporateActionView!!
            }
            ViewTemplate.SMART_MY_ET_NEWS_EXPLICIT -> {
                if (mMyETExplicitNewsView == null)
                    mMyETExplicitNewsView = MyETExplicitNewsView(mContext)
                mMyETExplicitNewsView!!
            }
            ViewTemplate.SMART_MY_ET_NEWS_IMPLICIT -> {
                if (mMyETImplicitNewsView == null)
                    mMyETImplicitNewsView = MyETImplicitNewsView(mContext)
                mMyETImplicitNewsView!!
            }
            ViewTemplate.SMART_MY_ET_DISCOVER_TOPICS -> {
                if (mMyETDiscoverTopicsView == null)
                    mMyETDiscoverTopicsView = MyETDiscoverTopicsView(mContext)
                mMyETDiscoverTopicsView!!
            }
            ViewTemplate.SMART_MY_ET_CAUGHT_UP -> {
                if (mMyETCaughtUpView == null)
                    mMyETCaughtUpView = MyETCaughtUpView(mContext)
                return mMyETCaughtUpView!!
            }
            ViewTemplate.MY_ET_FEEDBACK -> {
                if (mMyETFeedbackView == null)
                    // The feedback template is served by a MyETRatingWidgetView, held in the
                    // feedback field.
                    mMyETFeedbackView = MyETRatingWidgetView(mContext)
                return mMyETFeedbackView!!
            }
            ViewTemplate.WIDGET_DIVIDER_View -> {
                if (mWidgetDividerView == null)
                    mWidgetDividerView = WidgetDividerView(mContext)
                return mWidgetDividerView!!
            }
            else -> super.getItemViewByTemplate(viewTemplate)
        }
    }

    /**
     * Returns null when the template string is not in the list below, so callers must handle a
     * missing parameter.
     */
    fun getRecycleAdapterParamsByTemplate(item: Any?, template: String, menuBottomSheetItemClickListener: Interfaces.OnMenuBottomSheetItemClickListener?, navigationControl: NavigationControl): AdapterParam? {
        var baseItemView: BaseItemView? = null
        // The match here is exact and case-sensitive, while the mrec/col check below ignores case;
        // a name such as "MREC" therefore never gets past this step and yields null.
        when(template) {
            "StockNews", "Announcement", "Action", "LiveStream","StockRecos", "MyETNews", "NewsImplicit", "2_item_w_graph", "3_item_w_graph", "2_item_w/o_graph", "3_item_w/o_graph", "discover_topics", "caught_up", "Feedback", "mrec", "col", "WidgetDivider" -> {
                // The cast requires the view for the resolved template, including any view
                // supplied by TemplateUtil, to be a BaseItemView; otherwise a ClassCastException
                // is thrown.
                baseItemView = getItemViewByTemplate(ViewTemplate.fromValue(template)) as BaseItemView
            }
        }
        if (baseItemView != null) {
                // Because the view instance is shared, these setters replace the navigation
                // control and listener set by any earlier call for the same template.
                baseItemView!!.setNavigationControl(navigationControl)
            baseItemView!!.setMenuBottomSheetItemClickListener(menuBottomSheetItemClickListener)

            val adapterParam: AdapterParam
            if (template.equals("mrec", ignoreCase = true) || template.equals("col", ignoreCase = true)) {
                // these templates carry an Insight whose news data is shown
                val newsData = (item as Insight).newsData

                // For these two templates the item must be an Insight; a null or differently typed
                // item makes the cast above throw, and the view is bound to its newsData instead
                // of the Insight itself.
                adapterParam = AdapterParam(newsData, baseItemView)
            } else {
                // All other templates pass the item through unchanged, including null.
                adapterParam = AdapterParam(item, baseItemView)
            }
            // Every returned parameter is set to one column, whatever the template.
            adapterParam.numOfColumn = 1

            return adapterParam
        }

        // Reached only when the template string matched none of the listed names.
        return null
    }
}
