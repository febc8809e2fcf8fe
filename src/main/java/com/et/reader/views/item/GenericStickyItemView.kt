/*
 * Builds a top strip banner for one page location from the "other"/"topStrip" blocker config and
 * renders it with Compose inside a ComposeView. getPopulateView reads the config and picks the day
 * or night image and background colour. It sends an impression event at once and returns the view.
 * The click lambda logs click events, then starts a free trial through the hosting BaseActivity
 * for eligible users, or opens the configured deeplink otherwise. BannerView lays out a divider,
 * an optional icon, an HTML-styled headline, an optional CTA button and a second divider.
 * GlideImage wraps a Glide-loaded ImageView for Compose.
 */
package com.et.reader.views.item

import android.content.Context
import android.graphics.Color as AndroidColor
import android.view.View

import androidx.compose.ui.platform.ComposeView

import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utils
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.et.reader.activities.R
import com.et.reader.composables.MontserratFontFamily

/**
 * pageLocation is used as the location label and as all three page-view names in the analytics
 * built here.
 */
class GenericStickyItemView(context: Context, val pageLocation: String) : BaseItemView(context) {
    private val analyticsData = AnalyticsData("Top_strip", "Top_strip", "ET Prime")

    /**
     * Sends a legacy "click" event, then a GA4 select_item map through the GA strategy alone,
     * unlike the other events here. It stores the item-select and page-view bundles on ETApp
     * before the click handler navigates.
     */
    private fun sendClickAnalytics(pageLocation: String, blockerData: DynamicBlockerData) {
        val ga4model =
            GaModel("Top_strip", "click", pageLocation)
        AnalyticsTracker.getInstance()
            .trackEvent(ga4model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        val viewItemListBundle= FirebaseAnalyticsManager.getInstance().getViewItemListBundle( blockerData.type?:"","", "product_interventions", "top_strip",pageLocation)
        val selectItemBundle= FirebaseAnalyticsManager.getInstance().getSelectItemBundle("topstrip_maincta",blockerData.ctaText,"", viewItemListBundle)
        val ga4PageView = FirebaseAnalyticsManager.getInstance().getGa4PageView(pageLocation,pageLocation,pageLocation,analyticsData)
        val ga4Model =
            GaModel(FirebaseAnalyticsManager.getInstance().getSelectItemMap(selectItemBundle,ga4PageView))
        AnalyticsTracker.getInstance()
            .trackEvent(ga4Model, AnalyticsTracker.AnalyticsStrategy.GA)
        ETApp.setGa4ItemSelectBundle(selectItemBundle)
        ETApp.setGa4PageViewBundle(ga4PageView)
    }
    /**
     * The GA4 view_item_list map here is built with the mandatory bundle from analyticsData, not
     * with a page view named after pageLocation as in the click path.
     */
    private fun sendImpressionAnalytics(pageLocation: String, blockerData: DynamicBlockerData) {
        val ga4model =
            GaModel("Top_strip", "impression", pageLocation)
        AnalyticsTracker.getInstance()
            .trackEvent(ga4model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        val viewItemListBundle= FirebaseAnalyticsManager.getInstance().getViewItemListBundle(blockerData.type?:"","", "product_interventions", "top_strip",pageLocation)
        val ga4Model =
            GaModel(
                null,
                FirebaseAnalyticsManager.getInstance().getViewItemListMap(viewItemListBundle,
                FirebaseAnalyticsManager.getInstance().getGA4MandatoryBundle(analyticsData))
            )
        AnalyticsTracker.getInstance().trackEvent(ga4Model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
    fun getPopulateView(): View {
        // Read once per call; the returned view captures these values, so a config change needs a
        // new getPopulateView call to appear.
        val blockerData = DynamicDiscountManager.getBlocker("other","topStrip")
        val header = blockerData.header
        val cta = blockerData.ctaText
        val deepLink = blockerData.ctaDeeplink
        val image = if (Utils.isNightMode(context)) blockerData.startImgDark else blockerData.startImg
        // AndroidColor.WHITE is 0xFFFFFFFF, which is -1 as an Int. BannerView treats -1 as "no
        // custom colour" and uses the themed resource instead. A configured "#FFFFFF" also parses
        // to -1 and gets the themed colour.
        var backgroundColor = AndroidColor.WHITE
        // parseColor throws on a malformed colour string; the catch below swallows it, so the
        // white default stays.
        try {
            if (Utils.isNightMode(context)) {
                blockerData.bgColorDark?.let { backgroundColor = AndroidColor.parseColor(it) }
            }
            else{
                blockerData.bgColor?.let { backgroundColor = AndroidColor.parseColor(it) }
            }
        } catch (ignored: java.lang.Exception) {
        }
        // Sent on every getPopulateView call, before the view is attached or drawn.
        sendImpressionAnalytics(pageLocation,blockerData)

        val composeView =
            ComposeView(mContext).apply {
                setContent {
                    // header must be non-null; a null header throws NullPointerException when the
                    // content is composed.
                    BannerView(header!!, cta, image, backgroundColor) {
                        sendClickAnalytics(pageLocation,blockerData)
                        // Eligibility is checked at click time. An eligible user on a context that
                        // is not a BaseActivity gets no action, because the safe cast yields null
                        // and the deeplink branch is skipped.
                        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                            (mContext as? BaseActivity )?.generateUserTrial(
                                "home topStrip",
                                "",
                                cta,
                                ""
                            )
                        }
                        else {
                            DeepLinkingManager.getInstance().handleInternalDeepLinkingSupport(mContext, deepLink)
                        }
                    }
                }
            }
        return composeView
    }

}


/**
 * Stateless banner layout; every input comes from parameters and every click goes to
 * onSubscribeClick, so it can be previewed without config or analytics.
 */
@Composable
fun BannerView(
    bannerText: String,
    ctaText: String?,
    iconUrl: String?,
    backgroundColor: Int,
    onSubscribeClick: () -> Unit
) {
    // -1 means no custom background colour was supplied
    val bgColor = if (backgroundColor == -1) colorResource(R.color.color_fff8b5_252419) else Color(backgroundColor)
    // Black in light theme and white in dark theme by resource; it applies to the whole headline
    // except where a colour span overrides it.
    val textColor = colorResource(R.color.color_000000_ffffff)

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top divider line
        Divider(
            color = colorResource(R.color.color_eaeaea_3c3c3c),
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
        )

        // Main content row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(bgColor)
                .padding(horizontal = 6.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the icon and text all width left after the CTA button, so the
            // button keeps its natural size at the right edge.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                val icon = iconUrl
                // With a null or empty URL the icon is skipped, but the spacer below is still
                // added, so the text starts 6dp in.
                if (!icon.isNullOrEmpty()) {
                    GlideImage(
                        icon,
                        modifier = Modifier
                            .height(16.dp)
                            .width(16.dp)
                    )
                }

                Spacer(modifier = Modifier.width(6.dp))

                // Converts the HTML spans (colour and bold) into an annotated string
                val annotated = buildAnnotatedString {
                    // Compact mode parses the HTML into spans; the cast to Spanned lets
                    // getSpanStart and getSpanEnd be read below.
                    val text = SpannableString(
                        Html.fromHtml(
                            bannerText,
                            Html.FROM_HTML_MODE_COMPACT
                        ) as Spanned
                    )
                    // Any::class.java collects every span type. Only ForegroundColorSpan and
                    // StyleSpan add styling; every other span's text is copied plain.
                    val spans = text.getSpans(0, text.length, Any::class.java)

                    // last is the end index of text already appended. For the preview text, "Free
                    // Trial is " is appended plain, "Active" green at 14..20, " " plain, "|" grey
                    // at 21..22, then " 12 days left" after the loop.
                    var last = 0
                    for (span in spans) {
                        // Text already copied by an earlier span is not copied again.
                        val start = maxOf(text.getSpanStart(span), last)
                        val end = text.getSpanEnd(span)
                        if (end <= last) continue

                        if (start > last) {
                            append(text.subSequence(last, start))
                        }

                        when (span) {
                            is ForegroundColorSpan -> {
                                withStyle(SpanStyle(color = Color(span.foregroundColor))) {
                                    append(text.subSequence(start, end))
                                }
                            }
                            is StyleSpan -> {
                                // Italic and other styles map to normal weight; no italic style is
                                // ever applied.
                                val style = when (span.style) {
                                    Typeface.BOLD -> FontWeight.Bold
                                    Typeface.ITALIC -> FontWeight.Normal
                                    else -> FontWeight.Normal
                                }
                                withStyle(SpanStyle(fontWeight = style)) {
                                    append(text.subSequence(start, end))
                                }
                            }
                            else -> {
                                append(text.subSequence(start, end))
                            }
                        }
                        last = end
                    }
                    if (last < text.length) {
                        append(text.subSequence(last, text.length))
                    }
                }

                // The bold base weight covers the whole headline. A StyleSpan range that maps to
                // Normal overrides it, so italic text renders at normal weight.
                Text(
                    text = annotated,
                    color = textColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = MontserratFontFamily()
                )
            }

            // Without CTA text no button is drawn and onSubscribeClick cannot be triggered.
            if (!ctaText.isNullOrEmpty()) {
                val shape = RoundedCornerShape(2.dp)

                Button(
                    onClick = onSubscribeClick,
                    modifier = Modifier
                        .defaultMinSize(minHeight = 0.dp)
                        .heightIn(min = 28.dp),
                    shape = shape,
                    contentPadding = PaddingValues(
                        horizontal = 12.dp,
                        vertical = 0.dp
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(R.color.color_e21b21)
                    )
                ) {
                    Text(
                        text = ctaText,
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = MontserratFontFamily(),
                        letterSpacing = 0.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // Bottom divider line
        Divider(
            color = colorResource(R.color.color_eaeaea_3c3c3c),
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
        )
    }
}

/**
 * factory runs once to create and configure the ImageView; update runs on recompositions with the
 * current imageUrl and issues a new Glide load into the same view.
 */
@Composable
fun GlideImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    type: ImageView.ScaleType? = ImageView.ScaleType.CENTER_CROP,
    contentDescription: String? = null
) {
    AndroidView(
        factory = { context ->
            ImageView(context).apply {
                this.scaleType = type
                this.contentDescription = contentDescription
            }
        },
        update = { imageView ->
            Glide.with(imageView.context)
                .load(imageUrl)
                .into(imageView)
        },
        modifier = modifier
    )
}

/**
 * Passes -1 to show the themed default background and an empty iconUrl to show the layout without
 * an icon.
 */
@Composable
@Preview(showBackground = true)
fun PreviewFreeTrialBanner_Light() {
    BannerView(
        bannerText = "Free Trial is <font color=\"#06a506\">Active</font> <font color=\"#999999\">|</font> 12 days left",
        ctaText = "Subscribe",
        iconUrl = "",
        backgroundColor = -1,
        onSubscribeClick = {}
    )
}
