/*
 * Shows one HTML paragraph of a story in a text view and turns its links into in-app navigation.
 * setViewData sizes the text from the saved font preference and passes the HTML to
 * setTextViewHTML, which converts it to styled text and hands each link span to makeLinkClickable.
 * That method swaps the link span for an underlined clickable span set in a bold face. A click may
 * log a partner-link event, rewrites the URL through getPrimeArticleShowDeeplinkFromWebUrl and
 * routes it through DeepLinkingManager. Clicks reuse the shared mNavigationControl field, creating
 * it on first use.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryTextBinding;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.manager.DeviceResourceManager;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.util.CustomTypefaceSpan;
import com.et.reader.util.Utils;

public class StoryTextItemView extends BaseStoryItemView {

    public StoryTextItemView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public StoryTextItemView(Context context, NewsItem NewsItm){
        super(context, NewsItm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_text;
    }

    @Override
    public void setViewData(Object businessObject, final ThisViewHolder viewHolder) {
        ViewItemStoryTextBinding  viewItemStoryTextBinding = (ViewItemStoryTextBinding) viewHolder.getBinding();
        // Data must be the HTML string; another type fails the cast.
        String inlineData = (String) businessObject;

        // Any stored value other than small or large, including a missing one, gives the 20sp
        // default.
        String fontSize = DeviceResourceManager.getInstance().getDataFromSharedPrefBlocking("PREFF_SELECTED_FONT_TYPE");

        if("small".equals(fontSize)) {
            viewItemStoryTextBinding.htmlTexview.setTextSize(18);
        }else if("large".equals(fontSize)){
            viewItemStoryTextBinding.htmlTexview.setTextSize(22);
        }else{
            viewItemStoryTextBinding.htmlTexview.setTextSize(20);
        }
        setTextViewHTML(viewItemStoryTextBinding.htmlTexview,inlineData);
    }

    public void setTextViewHTML(AppCompatTextView text, String html) {
        if(!TextUtils.isEmpty(html)) {
            // Wrapping the whole body in a tag Html.fromHtml does not know makes it hand that tag
            // to the HtmlTagHandler, which also receives the highlight color.
            String inverse = "<prince>"+ html+ "</prince>";
            CharSequence sequence = Html.fromHtml(inverse, null, new HtmlTagHandler(getResources().getColor(R.color.highlight_color)));
            // A mutable copy is needed because spans are added and removed below; the span array
            // is read once up front, so replacing spans inside the loop does not change which
            // links are visited.
            SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
            URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
            for (URLSpan span : urls) {
                makeLinkClickable(strBuilder, span);
            }
            // Without LinkMovementMethod the text view does not pass touches on to ClickableSpans,
            // so the links would not respond.
            text.setMovementMethod(LinkMovementMethod.getInstance());
            text.setText(strBuilder);
        }else{
            // Null or empty HTML clears any text left from a previous binding.
            text.setText("");
        }
    }

    public void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span)
    {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        // Range and flags are read before the URLSpan is removed so both new spans cover exactly
        // the same characters with the same flags.
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if(span!=null && !TextUtils.isEmpty(span.getURL())){
                    String url = span.getURL();

                    if(!TextUtils.isEmpty(Utils.parseUrlForDomain(url)) && Utils.parseUrlForDomain(url).contains("partner.example")) {
                        // The partner-link event label is the item's category name and web URL
                        // joined by a pipe.
                        String label = newsItem.getCatname() + " | " + newsItem.getWu();
                        AnalyticsTracker.getInstance().trackEvent("Partner NRI Links",
                                "Click | Android APP",
                                label, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    }

                    if(mNavigationControl == null){
                        mNavigationControl = new NavigationControl();
                    }
                    mNavigationControl.setParentSection("deeplink/article");
                    url = getPrimeArticleShowDeeplinkFromWebUrl(url);
                    final Intent intento = new Intent();
                    if (!Utils.checkUrlStarstWithDeeplink(url) && !Utils.isWebUrl(url)) {
                        url = "etandroidapp://" + url;
                    }
                    intento.setData(Uri.parse(url));
                    DeepLinkingManager.getInstance().handleInternalDeepLinkingSupport(getContext(), url);
                }
            }
            @Override
            public void updateDrawState(final TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
            }
        };
        // The link's text range is drawn in the Faustina bold face.
        Typeface montserratBoldTf = FontFactory.getFont(mContext, "fonts/Faustina-Bold.ttf");
        strBuilder.setSpan(new CustomTypefaceSpan("", montserratBoldTf), start, end, flags);

        strBuilder.setSpan(clickable, start, end, flags);

        // Removing the URLSpan leaves the new span as the only clickable span on that range, so
        // LinkMovementMethod runs this onClick rather than the URLSpan's default open action.
        strBuilder.removeSpan(span);
    }

    private String getPrimeArticleShowDeeplinkFromWebUrl(String url) {
        try {
            if (Utils.isWebUrl(url) && Utils.parseUrlForDomain(url).contains("prime.news.example")) {
                String path = Utils.parseUrlForPath(url);
                if (path.contains("/news/")) {
                    String[] punchlineParams = path.split("/");
                    int newsIndex = java.util.Arrays.asList(punchlineParams).indexOf("news");
                    if(newsIndex >= 0 && punchlineParams.length > newsIndex + 1) {
                        url = "etapp://prime" + "/articleshow/" + punchlineParams[newsIndex + 1];
                    }
                }
            }
        } catch (Exception e) {
        }
        return url;
    }

}
