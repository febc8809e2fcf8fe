/*
 * A ClickableSpan whose click and drawing behaviour is chosen by an int mode, with two Object
 * fields whose meaning depends on that mode. Mode 0 clears the selection and forwards the click to
 * a listener held in a Pair. Mode 1 starts a login flow from a subscribe dialog and records
 * analytics. Mode 2 routes an article link through in-app deep linking. Mode 3 opens an FAQ link
 * in a Custom Tab. Other modes open a help article in a browser tab. Each branch's casts must
 * match what the constructor received, or they throw ClassCastException.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.util.Utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.application.ETApplication;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.NavigationControl;
import com.et.reader.sharkPortfolio.views.SPSubscribeDialogFragment;

import in.til.subscription.common.ChromeTabHelper;
import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.common.SubscriptionUrls;
import in.til.subscription.model.pojo.SdkUrls;

import java.util.HashMap;

import kotlin.Pair;

public final class LinkClickSpan extends ClickableSpan {
    /**
     * Fixed per instance; it selects the branch in both onClick and updateDrawState.
     */
    public final int mode;
    /**
     * By mode, this holds a Pair with the click listener (0), a String for page tracking (1), the
     * article view (2), a Context that must be a BaseActivity2 (3), or a Typeface for drawing (4).
     */
    public final Object payload;
    /**
     * By mode, this holds the TextView that supplies the colour (0), the subscribe dialog (1), the
     * URLSpan (2 and 3), or a Context (4 and the default).
     */
    public final Object target;

    /**
     * Builds a mode-2 span; the article view becomes the payload and the URLSpan the target, which
     * is the reverse of the general constructor's argument order.
     */
    public LinkClickSpan(com.et.reader.views.item.story.StoryTextItemView articleView, URLSpan uRLSpan) {
        this.mode = 2;
        this.payload = articleView;
        this.target = uRLSpan;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        final Object obj = this.target;
        final Object obj2 = this.payload;
        String str;
        SharedPreferences sharedPreferences;
        HashMap buildLoginJourneyEvent;
        GaModel gaModel;
        Context context;
        Intent intent;
        switch (i) {
            case 0:
                view.getClass();
                CharSequence text = ((TextView) view).getText();
                text.getClass();
                // Moving the selection to offset 0 collapses any range highlighted by the tap, and
                // the text must be Spannable or the cast throws; the view is redrawn before the
                // Pair's listener runs.
                Selection.setSelection((Spannable) text, 0);
                view.invalidate();
                ((View.OnClickListener) ((Pair) obj2).getSecond()).onClick(view);
                return;
            case 1:
                view.getClass();
                SPSubscribeDialogFragment fragment = (SPSubscribeDialogFragment) obj;
                fragment.dismiss();
                String str2 = (String) obj2;
                // Everything below runs only while the fragment is attached, because
                // requireContext and requireActivity throw once it is detached.
                if (fragment.isAdded()) {
                    fragment.dismiss();
                    // The tracker singleton and its Firebase instance are created on first use,
                    // and later clicks reuse them.
                    if (AnalyticsTracker.secondaryInstance == null) {
                        AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                    }
                    if (AnalyticsTracker.firebaseAnalytics == null) {
                        ETApplication instance = ETApplication.instance;
                        AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
                    }
                    LoginFlowGa4Model loginModel = AnalyticsTracker.createLoginModel("big_bull", "big_bull_portfolio", "big_bull", "big_bull", "big_bull", fragment.getTabName(), "big_bull");
                    // When getFromKey is true, only the prime page click is tracked with the
                    // payload string; otherwise a Sign in event carrying the login journey
                    // properties is dispatched.
                    if (fragment.getFromKey()) {
                        fragment.trackPrimePageClick(str2);
                    } else {
                        if (AnalyticsTracker.secondaryInstance == null) {
                            AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                        }
                        if (AnalyticsTracker.firebaseAnalytics == null) {
                            ETApplication instance2 = ETApplication.instance;
                            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
                        }
                        buildLoginJourneyEvent = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginModel);
                        gaModel = new GaModel("Sign in", "Sign in", "big_bull_portfolio", null, null, null, buildLoginJourneyEvent, null);
                        AnalyticsTracker2.getInstance();
                        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
                    }
                    // The same login model goes to LoginActivity as an extra, and the host
                    // activity starts it for a result, so that activity must be a BaseActivity2.
                    context = fragment.requireContext();
                    intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginModel);
                    intent.putExtra("LABEL_LOGIN_POSITION", "big_bull_portfolio");
                    FragmentActivity activity = fragment.requireActivity();
                    activity.getClass();
                    ((BaseActivity2) activity).startActivityForResult(intent, 9001);
                }
                return;
            case 2:
                com.et.reader.views.item.story.StoryTextItemView articleView = (com.et.reader.views.item.story.StoryTextItemView) obj2;
                URLSpan uRLSpan = (URLSpan) obj;
                // A null span or an empty URL makes the click do nothing.
                if (uRLSpan != null && !TextUtils.isEmpty(uRLSpan.getURL())) {
                    String url = uRLSpan.getURL();
                    sharedPreferences = com.et.reader.util.Utils.getmSettings();
                    // A click counts as a partner link only when the parsed domain is non-empty
                    // and contains "partner.example"; the event label joins the category name and
                    // the wu value with " | ".
                    if (!(TextUtils.isEmpty(com.et.reader.util.Utils.parseUrlForDomain(url)) || !com.et.reader.util.Utils.parseUrlForDomain(url).contains("partner.example"))) {
                        str = articleView.newsItem.getCatname() + " | " + articleView.newsItem.getWu();
                        AnalyticsTracker2.getInstance();
                        AnalyticsTracker2.track("Partner NRI Links", "Click | Android APP", str, null, AnalyticsTarget.GA_SELDELIX);
                    }
                    // The navigation control is created on the first click and reused after that,
                    // with its parent section set to a deep-linked article.
                    if (articleView.mNavigationControl == null) {
                        articleView.mNavigationControl = new NavigationControl();
                    }
                    articleView.mNavigationControl.setParentSection("deeplink/article");
                    try {
                        // Prime news web links are rewritten into the app's prime article scheme.
                        // E.g. path "/news/123" splits into ["", "news", "123"], so the segment
                        // after "news" is "123". Any exception here keeps the url as it was.
                        if (com.et.reader.util.Utils.isWebUrl(url) && com.et.reader.util.Utils.parseUrlForDomain(url).contains("prime.news.example")) {
                            str = com.et.reader.util.Utils.parseUrlForPath(url);
                            if (str.contains("/news/")) {
                                String[] parts = str.split("/");
                                int newsIndex = java.util.Arrays.asList(parts).indexOf("news");
                                if (newsIndex >= 0 && parts.length > newsIndex + 1) {
                                    url = "etapp://prime/articleshow/" + parts[newsIndex + 1];
                                }
                            }
                        }
                    } catch (Exception unused) {
                    }
                    intent = new Intent();
                    sharedPreferences = com.et.reader.util.Utils.getmSettings();
                    if (!(com.et.reader.util.Utils.checkUrlStarstWithDeeplink(url) || com.et.reader.util.Utils.isWebUrl(url))) {
                        url = "etandroidapp://".concat(url);
                    }
                    intent.setData(Uri.parse(url));
                    DeepLinkingManager.getInstance().handleInternalDeepLinkingSupport(articleView.getContext(), url);
                }
                return;
            case 3:
                URLSpan uRLSpan2 = (URLSpan) obj;
                // A null span or an empty URL makes the click do nothing; otherwise the FAQ click
                // is tracked before the tab opens.
                if (uRLSpan2 != null && !TextUtils.isEmpty(uRLSpan2.getURL())) {
                    str = uRLSpan2.getURL();
                    AnalyticsTracker2.getInstance();
                    AnalyticsTracker2.track("Stock Report - Proposition Page", "Click FAQ", "FAQ", null, AnalyticsTarget.GA_SELDELIX);
                    // The payload Context must be a BaseActivity2 for this cast to succeed.
                    BaseActivity2 baseActivity = (BaseActivity2) ((Context) obj2);
                    androidx.browser.customtabs.CustomTabsIntent.Builder launcher = new androidx.browser.customtabs.CustomTabsIntent.Builder();
                    launcher.setShowTitle(false);
                    launcher.setToolbarColor(baseActivity.getResources().getColor(R.color.color_ffffff_222222));
                    androidx.browser.customtabs.CustomTabsIntent tabIntent = launcher.build();
                    // Whitelisted URLs get the mandatory parameters added, and all other URLs open
                    // unchanged; the tab hides its title and uses the themed white toolbar colour.
                    CustomTabLauncher.launch(baseActivity, tabIntent, Uri.parse(Utility.isWhitelistedUrl(str) ? Utility.addMandatoryParamsToUrl(str) : str), new com.et.reader.library.chromecustomtabs.WebviewFallback(null));
                }
                return;
            default:
                view.getClass();
                context = (Context) obj;
                // A Context that is not an Activity is passed on as null.
                Activity activity2 = context instanceof Activity ? (Activity) context : null;
                String productCode = SubscriptionUrls.productCode;
                SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
                SdkUrls urls;
                String googlePlayHelpArticleUrl;
                // The configured help article URL is used only when the config, its URLs and the
                // value are all present and the value is non-empty; otherwise a fixed help page
                // opens.
                if (config != null && (urls = config.getUrls()) != null
                        && (googlePlayHelpArticleUrl = urls.getGooglePlayHelpArticleUrl()) != null
                        && googlePlayHelpArticleUrl.length() > 0) {
                    SubscriptionConfig config2 = SubscriptionSdk.getSubscriptionConfig();
                    SdkUrls urls2 = config2.getUrls();
                    str = urls2.getGooglePlayHelpArticleUrl();
                } else {
                    str = "https://support.google.com/googleplay/answer/11174377";
                }
                ChromeTabHelper.openGenericChromeTab(activity2, str, null);
                return;
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Modes 0 and 1 skip super, so only the styling they set applies; mode 3 and any mode
        // without a case keep the default link drawing.
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                textPaint.getClass();
                textPaint.setColor(((TextView) obj).getContext().getColor(R.color.color_238def));
                return;
            case 1:
                textPaint.getClass();
                textPaint.setUnderlineText(true);
                textPaint.setColor(((SPSubscribeDialogFragment) obj).requireContext().getColor(R.color.color_ed193b_e4e4e4));
                return;
            case 2:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                return;
            case 4:
                textPaint.getClass();
                super.updateDrawState(textPaint);
                textPaint.setTypeface((Typeface) this.payload);
                // The text size is a dimension resource in whole pixels, converted to float.
                textPaint.setTextSize((float) ((Context) obj).getResources().getDimensionPixelSize(R.dimen.subs_text_size_14));
                textPaint.setColor(((Context) obj).getResources().getColor(R.color.color_5f6368));
                textPaint.setUnderlineText(true);
                return;
            default:
                super.updateDrawState(textPaint);
                return;
        }
    }

    /**
     * The general constructor for every mode; here the target comes before the payload.
     */
    public LinkClickSpan(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.payload = obj2;
    }
}
