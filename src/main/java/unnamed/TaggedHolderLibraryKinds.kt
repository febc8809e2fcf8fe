/*
 * TaggedHolderLibraryKinds: the roles of TaggedHolder that no code of the project creates: onNoData and
 * onDataLoaded (a PrimeWidgetView), onToggled (a ToggleCardView), onPeriodChanged (a ChartController),
 * onFieldSelected (a ScreenerManageFilterScreen), onDismissed (a FloatingOverlayView), resultStatus (a
 * ConsentViewModel) and onFailure (a ResponseEmitter). The tree creates TaggedHolder only with a
 * CorporateCategoryActivity (8), an ETActivity (11) and a library copy's snackbar (5), never with these
 * values. Moved here unchanged from TaggedHolder; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy as TrackerType

import com.et.reader.feed.RootFeedManager
import com.et.reader.screener.bottom.SliderBottomDialogFragment

import com.et.reader.util.Utility


import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.et.fonts.FontFactory
import androidx.fragment.app.Fragment
import com.et.reader.activities.BaseActivity
import com.et.reader.company.helper.ChartPeriodCompoundButton
import com.et.reader.interfaces.RestorePurchaseListener
import com.et.reader.primeTab.view.HomePrimeTabFragment
import com.et.reader.views.item.story.HomeStockReportFragment
import com.google.android.gms.tasks.OnFailureListener
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.manager.CustomImageView
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.BusinessObject
import com.et.reader.quickReads.revamp.adapter.QRPagerAdapter
import com.et.reader.quickReads.revamp.listeners.QRNewsUiListener
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import com.et.reader.util.CustomTypefaceSpan
import com.et.reader.watchlist.views.CorporateCategoryActivity
import com.seldelix.entity.sdk.ResponseModel

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import java.util.ArrayList

import kotlin.collections.toList

import org.json.JSONObject

/**
 * One holder serves many callback roles: kind selects the role and value holds that role's state,
 * cast on each call. Calling a method meant for another kind fails with ClassCastException.
 */
class TaggedHolderLibraryKinds : RestorePurchaseListener, ChartPeriodCompoundButton.OnChartPeriodChangedListener,
    QRNewsUiListener, ResultStatusCallback, SsoResponseListener, OnFailureListener {
    @JvmField
    val kind: Int

    @JvmField
    var value: Any? = null

    fun onNoData() {
        val vh = (value as PrimeWidgetView)
        vh.items = null
        // Uses the same 1-pixel collapsed height as an empty list in onDataLoaded.
        vh.binding.rootLayout.getLayoutParams().height = 1
    }

    fun onDataLoaded(q: ArrayList<Any>?) {
        val vh = (value as PrimeWidgetView)
        vh.items = q
        if (q != null && q.size > 0) {
            // -2 is WRAP_CONTENT, visibility 0 is VISIBLE and 8 is GONE.
            vh.binding.rootLayout.getLayoutParams().height = -2
            vh.binding.rootLayout.setVisibility(0)
            val ga1 = "Impression - " + PrimeWidgetHelper.getInstance()
                .getPageName() + " - HomePage"

            val ctn = "Row - " + vh.rowPosition + " - " + RootFeedManager.instance.getRowLabel()

            AnalyticsTracker.getInstance()
            AnalyticsTracker.getInstance().trackEvent("Prime Distribution - Main Android", ga1, ctn, null, TrackerType.GA_SELDELIX)
            AnalyticsUtils.trackWidgetImpression(vh.pageContext, vh.gaParams.get("page_template") as String?, "prime")
            // Old rows are cleared first, so a repeated load does not append duplicates.
            vh.binding.itemsContainer.removeAllViews()
            Utility.getInstance()
            if (SubscriptionUISdk.isUserSubscribed(ETApplication.appInstance)) {
                vh.binding.subscribeButton.setVisibility(8)
            } else {
                vh.binding.subscribeButton.setVisibility(0)
                vh.binding.subscribeButton.setOnClickListener(vh)
            }
            var i = 0
            // Null entries are skipped but still advance i. The position tag therefore stays the
            // 1-based index in the full list.
            while (i < vh.items!!.size) {
                val model = vh.items!![i] as PrimeWidgetItem?
                if (model != null) {
                    val view = vh.inflater.inflate(R.layout.view_prime_widget_home_item_vertical, null)
                    view.setOnClickListener(vh)
                    view.setTag(model)
                    view.setTag(R.id.view_item_prime_widget_home_item_pos, i + 1)
                    val headline = view.findViewById<View>(R.id.headline_prime_slide) as TextView
                    val category = view.findViewById<View>(R.id.category_prime_slide) as TextView
                    val author = view.findViewById<View>(R.id.author_prime_slide) as TextView
                    val separator = view.findViewById<View>(R.id.seperator_prime_widget)
                    val image = view.findViewById<View>(R.id.imgView_prime_home) as CustomImageView
                    // Only the final row hides its separator.
                    if (i == vh.items!!.size - 1) {
                        separator.visibility = View.GONE
                    } else {
                        separator.visibility = View.VISIBLE
                    }
                    val thumbnailURL: String? = null

                    if (!TextUtils.isEmpty(thumbnailURL as? CharSequence)) {
                        image.setImageDrawable(vh.hostContext.getDrawable(R.drawable.placeholder_white_16x9))
                        image.bindImage(null, ImageView.ScaleType.CENTER)
                    } else {
                        image.setErrorImageResId(R.drawable.placeholder_white_16x9)
                    }
                    if (!TextUtils.isEmpty(null as? CharSequence)) {
                        val type = model.getType()
                        val loopObject = FontFactory.getFont(vh.hostContext, "fonts/Montserrat-Bold.ttf")
                        val fonts = FontFactory.getFont(vh.hostContext, "fonts/ETText-Icons.otf")

                        val text: SpannableStringBuilder = try {
                            if ("1".equals(
                                    type,
                                    ignoreCase = true
                                )
                            ) {
                                val builder = SpannableStringBuilder(null + " GH")
                                // Flag 34 is SPAN_EXCLUSIVE_INCLUSIVE. With the " GH" suffix, the
                                // headline font covers all but the last three characters, the icon
                                // font covers the last two, and the color covers only the last
                                // one.
                                builder.setSpan(CustomTypefaceSpan(loopObject), 0, builder.length - 3, 34)
                                val ct = CustomTypefaceSpan(fonts)
                                builder.setSpan(ct, builder.length - 2, builder.length, 34)
                                val color = ForegroundColorSpan(
                                    vh.getResources().getColor(R.color.black)
                                )
                                builder.setSpan(color, builder.length - 1, builder.length, 34)
                                builder
                            } else {
                                val builder = SpannableStringBuilder(null + " F")
                                // With the " F" suffix, the headline font stops before the final
                                // character, which gets the icon font and red color.
                                builder.setSpan(CustomTypefaceSpan(loopObject), 0, builder.length - 1, 34)
                                val ct = CustomTypefaceSpan(fonts)
                                builder.setSpan(ct, builder.length - 1, builder.length, 34)
                                val color = ForegroundColorSpan(
                                    vh.getResources().getColor(R.color.red)
                                )
                                builder.setSpan(color, builder.length - 1, builder.length, 34)
                                builder
                            }
                        } catch (throwable: Exception) {
                            // Any failure while building spans leaves an empty headline instead of
                            // propagating.
                            SpannableStringBuilder(null as CharSequence?)
                        }
                        headline.setText(text as CharSequence?)
                        headline.setLineSpacing(0.0f, 0.9f)
                    }
                    category.setText(model.getCategory())
                    if (!TextUtils.isEmpty(null as? CharSequence)) {
                        throw NullPointerException()
                    }
                    author.visibility = View.GONE
                    vh.binding.itemsContainer.addView(view)
                }
                i++
            }
        } else {
            vh.binding.rootLayout.getLayoutParams().height = 1
        }
    }

    fun onToggled(z: Boolean) {
        (value as ToggleCardView).getBinding()?.let { ToggleCardView.applyToggleState(z, it) }
    }

    override fun onPeriodChanged(p1: Int) {
        // Period changes are ignored until a chart exists. The period is stored before the chart
        // and refresher see it.
        if ((value as ChartController).chart != null) {
            (value as ChartController).period = p1
            (value as ChartController).chart!!.setPeriod(p1)
            (value as ChartController).refresher.refresh()
        }
    }

    fun onFieldSelected(filter: ScreenerCategoryField?, id: Int) {
        if (filter != null) {
            val screen = (value as ScreenerManageFilterScreen)
            if (ScreenerManageFilterScreen.isNonStringType(
                    filter.dataType
                )
            ) {
                val dialog = SliderBottomDialogFragment(CallbackHolder(screen as Any))

                dialog.title = filter.displayName.toString()
                dialog.field = filter
                dialog.screenerName = screen.screenerName
                dialog.position = id
                dialog.show(screen.supportFragmentManager, "SliderBottomDialogFragment")
            } else {
                ScreenerManageFilterScreen.openFilterDialog(screen, filter, id)
            }
            AnalyticsTracker.getInstance()
            val label = "Filter-${filter.displayName}"
            val dimensions = GADimensions.getScreenerGaDimension(
                "screener-view-filter",
                screen.screenerName,
                "screener-detail"
            )
            AnalyticsTracker.getInstance().trackEvent(
                "AOS Screener Clicks",
                "Filter-Tab-Select",
                label,
                dimensions,
                TrackerType.GA_SELDELIX
            )
        }
    }

    fun onDismissed() {
        (value as FloatingOverlayView).let { overlay ->
            overlay.setDismissed(true)

            overlay.windowManager?.let { manager ->
                try {
                    // Removal errors, for example a view that is already detached, are swallowed.
                    // The dismissed flag is set before this, so it holds either way.
                    manager.removeView(overlay)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun resultStatus(p1: Boolean) {
        (value as ConsentViewModel).consentStatus.postValue(p1)
    }

    override fun onFailure(e: Exception) {
        (value as ResponseEmitter).emitter.onNext((ResponseModel.createResponse(false, null, e)))
    }

    constructor(obj: Any?, kind: Int) {
        this.kind = kind
        value = obj
    }

}
