/*
 * Renders a crypto market widget inside a listing. Each render sends an impression event, records
 * a navigation click dimension, picks the divider position and an optional logo from the news
 * item, and then starts a main-scope coroutine that fetches market data from the item's URL or a
 * default feed. The static bindCryptoSearchResult sets the header time from the first result's
 * timestamp and gives the whole result list to the horizontal scroller's adapter. The same
 * renderItem path serves both a newly inflated header view and a recycled holder.
 */
package unnamed;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.helper.PrimeHelper;

import kotlinx.coroutines.CoroutineScopeKt;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.library.controls.CustomHScrollView;
import com.et.reader.models.CryptoCurrencyResponse;
import com.et.reader.models.NewsItem;
import com.et.reader.models.PrimeHomeListingDivider;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CryptoMarketsWidget extends BaseItemView {

    public final String tag = CryptoMarketsWidget.class.getSimpleName();
    public final SynchronizedLazy apiService$delegate = LazyFactory3.lazy(new ServiceProvider3(15));

    @NotNull
    public final ApiClient3 getApiService() {
        return (ApiClient3) apiService$delegate.getValue();
    }

    /**
     * Does nothing when the result list is null or empty. Only the first entry's timestamp sets
     * the header time, and that step is skipped when the entry or its timestamp is null, which
     * leaves the earlier text in place. The scroller is sized from the whole list, so every result
     * becomes one scroll item.
     */
    public static final void bindCryptoSearchResult(
            CryptoMarketsWidget cryptoMarketsWidget,
            CryptoCurrencyResponse currencyResponse,
            ListingHeaderBinding listingHeaderBinding) {

        Collection cryptoSearchresult = currencyResponse.getCryptoSearchresult();
        if (cryptoSearchresult != null && !cryptoSearchresult.isEmpty()) {
            List<CryptoCurrencyResponse.CryptoSearchresult> searchResultList = currencyResponse.getCryptoSearchresult();
            final CryptoCurrencyResponse.CryptoSearchresult firstResult = searchResultList.get(0);
            final Number latestTimestamp = firstResult != null ? firstResult.getLatestTimestamp() : null;
            if (latestTimestamp != null) {
                final long timeStamp = latestTimestamp.longValue();
                final SharedPreferences prefs = AppPreferences.prefs;
                final String asOnDate = "As On ".concat(AppUtilities.formatTimestamp(timeStamp));
                listingHeaderBinding.marketTimeText.setText(asOnDate);
            }
            final CustomHScrollView customHScrollView = listingHeaderBinding.scrollView;
            if (customHScrollView != null) {
                customHScrollView.initAdapter(searchResultList.size(), new CryptoScrollAdapterProvider(cryptoMarketsWidget, searchResultList));
            }
        }
    }

    public CryptoMarketsWidget(final Context context) {
        super(context);
    }

    @NotNull
    @Override
    public final View createHeaderView(@NotNull Object data) {
        // Inflated without a parent and not attached, so the caller places the returned root view.
        // The item is rendered before the view is returned.
        ListingHeaderBinding binding = (ListingHeaderBinding) DataBinderRegistry.inflate(LayoutInflater.from(this.context), getLayoutId(), null, false, null);
        renderItem(data, binding);
        View rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public final void bind(Object item, @NotNull ItemHolder2 holder) {
        androidx.databinding.ViewDataBinding it = holder.binding;
        ListingHeaderBinding binding = (ListingHeaderBinding) it;
        // A null item leaves the recycled binding showing whatever it last rendered.
        if (item != null) {
            renderItem(item, binding);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_crypto_markets_widget;
    }

    public final String getTAG() {
        return tag;
    }

    public final void renderItem(final Object obj, final ListingHeaderBinding binding) {
        // Anything that is not a NewsItem becomes null here. The analytics calls below still run,
        // but no divider, logo or data fetch happens.
        final NewsItem newsItem = (NewsItem) (obj instanceof NewsItem ? obj : null);
        final View holder = binding.icon;

        AnalyticsTracker2 analyticsTracker2 = AnalyticsTracker2.getInstance();
        String impressionCategory = getImpressionCategory();
        analyticsTracker2.getClass();
        // Sent on every render, including rebinds of a recycled view, with the category from
        // getImpressionCategory.
        AnalyticsTracker2.track(impressionCategory, "Crypto Widget", "", null, AnalyticsTarget.GA_SELDELIX);
        HashMap secDetails = this.cdpProperties;
        String pageTemplate = "";
        // page_template falls back to an empty string when there are no properties or no such key.
        if (secDetails != null) {
            Object pageTemplate2 = secDetails.get("page_template");
            if (pageTemplate2 != null) {
                pageTemplate = (String) pageTemplate2;
            }
        }
        this.navigationControl.getClass();
        ClickStreamCustomDimension.setLastClickInNavigationControl(this.navigationControl, pageTemplate, "crypto_widget");
        if (newsItem != null) {
            // Matching ignores case. Any value other than bottom or top, or no value at all,
            // clears the divider.
            if (newsItem.getSeperatorPos() != null && newsItem.getSeperatorPos().equalsIgnoreCase("bottom")) {
                binding.setDivider(PrimeHomeListingDivider.DIVIDER_BOTTOM);
            } else if (newsItem.getSeperatorPos() != null && newsItem.getSeperatorPos().equalsIgnoreCase("top")) {
                binding.setDivider(PrimeHomeListingDivider.DIVIDER_TOP);
            } else {
                binding.setDivider(null);
            }

            boolean booleanValue = RemoteConfigHelper.getBooleanValue("enable_logo_in_crypto_section");
            // The logo shows only when the remote flag is on, the image string is non-empty and
            // the user is not subscribed. In every other case the icon is hidden.
            if (!booleanValue || newsItem.getIm() == null || newsItem.getIm().length() == 0) {
                holder.setVisibility(View.GONE);
            } else {
                PrimeHelper.getInstance().getClass();
                if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                    holder.setVisibility(View.GONE);
                } else {
                    binding.setTitle(newsItem.getIm());
                    binding.setSubtitle(newsItem.getIm_dark());
                    holder.setVisibility(View.VISIBLE);
                    // Without a non-empty click target the icon shows but gets no new listener
                    // here, so a listener set on a recycled view by an earlier render stays
                    // attached.
                    if (newsItem.getWu() != null && newsItem.getWu().length() != 0) {
                        holder.setOnClickListener(new WidgetClickListener(this, obj, 0));
                    }
                }
            }

            // Falls back to the default market-cap feed when the item carries no URL.
            String str = newsItem.getDefaultUrl();
            if (str == null || str.length() == 0)
                str = "https://crypto.example/Cryptocurrency/cryptocurrencystats.json?statstype=marketcap&pagesize=3";
            if (!TextUtils.isEmpty(str)) {
                // Each render launches a new main-scope task that carries the URL and this
                // binding, so the fetched data lands on the current view.
                CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, null, new ResumableTask(this, str, binding, null, 2), 3);
            }
        }
    }

    /**
     * Example: a parent section named Markets yields "Markets Impression". A missing navigation
     * control or an empty section yields the fixed widget category.
     */
    private final String getImpressionCategory() {
        if (this.navigationControl != null) {
            CharSequence parentSection = this.navigationControl.getParentSection();
            if (parentSection != null && parentSection.length() != 0) {
                return CompatHelpers.concatPair(this.navigationControl.getParentSection(), " Impression");
            }
        }
        return "Crypto Widget Impression";
    }
}
