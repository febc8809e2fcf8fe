/*
 * Fills the key-metrics card of a company page from the view model's selected NseBseModel,
 * formatting each metric with its own pattern. When the feed config supplies a key-metrics banner
 * with both a CTA text and a URL, bind also inflates that banner below the card. setMetricText
 * handles the null, blank and hidden cases, so bind passes null freely whenever the binding, view
 * model or model is absent.
 */
package unnamed;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.company.model.NseBseModel;
import com.et.reader.models.feeds.MasterClassBanner;
import com.et.reader.models.feeds.MasterClassBannerResponse;

import kotlin.text.StringsKt;

public final class KeyMetricsItemView extends BaseViewModelFragment2 {

    public KeyMetricsItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_overview_key_metrics;
    }

    @Override
    public final void bind(Object obj, ItemHolder2 viewHolder) {
        setGaStringViewName("Key Metrics");
        androidx.databinding.ViewDataBinding viewDataBinding = viewHolder.binding;

        StockDetailsBinding stockDetailsBinding = (StockDetailsBinding) viewDataBinding;
        CompanyDetailViewModel companyDetailViewModel = (CompanyDetailViewModel) getViewModel();
        NseBseModel nseBseModel = companyDetailViewModel != null ? companyDetailViewModel.getSelectedNseBseModel() : null;
        // For PP or DVR companies, every metric passed this flag shows a hyphen. The 52-week high
        // and low and beta pass false, so they still show a present value.
        boolean isSuspended = companyDetailViewModel != null && companyDetailViewModel.isCompanyPPorDVR();

        // Market cap and its rank use a pattern with no decimals; the other metrics use two
        // decimals.
        setMetricText(stockDetailsBinding != null ? stockDetailsBinding.mCapValue : null, nseBseModel != null ? nseBseModel.getMarketCap() : null, "%,.0f", isSuspended);
        setMetricText(stockDetailsBinding != null ? stockDetailsBinding.mCapRankValue : null, nseBseModel != null ? nseBseModel.getMcapRank() : null, "%,.0f", isSuspended);
        setMetricText(stockDetailsBinding != null ? stockDetailsBinding.faceValue : null, nseBseModel != null ? nseBseModel.getFaceValue() : null, "%,.2f", isSuspended);
        setMetricText(stockDetailsBinding != null ? stockDetailsBinding.peRatioValue : null, nseBseModel != null ? nseBseModel.getPe() : null, "%,.2f", isSuspended);
        setMetricText(stockDetailsBinding != null ? stockDetailsBinding.pbRatioValue : null, nseBseModel != null ? nseBseModel.getPbAdjusted() : null, "%,.2f", isSuspended);
        setMetricText(stockDetailsBinding != null ? stockDetailsBinding.epsValue : null, nseBseModel != null ? nseBseModel.getEps() : null, "%,.2f", isSuspended);
        setMetricText(stockDetailsBinding != null ? stockDetailsBinding.dividendYieldValue : null, nseBseModel != null ? nseBseModel.getDividendYield() : null, "%,.2f", isSuspended);
        setMetricText(stockDetailsBinding != null ? stockDetailsBinding.fiftyTwoWeekHighValue : null, nseBseModel != null ? nseBseModel.getFiftyTwoWeekHighPrice() : null, "%,.2f", false);
        setMetricText(stockDetailsBinding != null ? stockDetailsBinding.fiftyTwoWeekLowValue : null, nseBseModel != null ? nseBseModel.getFiftyTwoWeekLowPrice() : null, "%,.2f", false);
        setMetricText(stockDetailsBinding != null ? stockDetailsBinding.mCapSalesValue : null, nseBseModel != null ? nseBseModel.getPriceToSales() : null, "%,.2f", isSuspended);
        setMetricText(stockDetailsBinding != null ? stockDetailsBinding.betaValue : null, nseBseModel != null ? nseBseModel.getMonth1Beta() : null, "%,.2f", false);
        setMetricText(stockDetailsBinding != null ? stockDetailsBinding.bookValue : null, nseBseModel != null ? nseBseModel.getBookValue() : null, "%,.2f", isSuspended);

        if (stockDetailsBinding != null) {
            View tooltip = stockDetailsBinding.tooltip;
            if (tooltip != null) {
                tooltip.setOnClickListener(new ViewClickListener(this, 26));
            }
        }

        String companyName = companyDetailViewModel != null ? companyDetailViewModel.getCompanyName() : null;
        // An absent name becomes empty, so the placeholder replacement below always has a string
        // to insert.
        if (companyName == null) companyName = "";

        // The banner is looked up only when a selected model exists.
        MasterClassBannerResponse bannerResponse = nseBseModel != null ? FeedConfigRepository.shared.masterClassBannerResponse : null;
        MasterClassBanner companyKeyMetricsOverview = bannerResponse != null ? bannerResponse.getCompanyKeyMetricsOverview() : null;
        if (companyKeyMetricsOverview != null) {
            StockDetailsBinding binding1 = viewDataBinding instanceof StockDetailsBinding ? (StockDetailsBinding) viewDataBinding : null;
            if (binding1 != null) {
                ViewGroup masterClassContainer = binding1.masterClassContainer;
                // Clearing first keeps repeated bind calls from stacking more than one banner in
                // the container.
                masterClassContainer.removeAllViews();

                MasterClassEntryPointItemViewBinding masterClassBinding = MasterClassEntryPointItemViewBinding.inflate(LayoutInflater.from(getContext()), masterClassContainer);

                String rawHeader = companyKeyMetricsOverview.getHeader();
                // The placeholder match is case-sensitive; "About {CompanyName}" with name "Foo"
                // becomes "About Foo".
                String header = rawHeader != null ? kotlin.text.StringsKt.replace(rawHeader, "{CompanyName}", companyName, false) : "";
                String subHeader = companyKeyMetricsOverview.getSubHeader();
                if (subHeader == null) subHeader = "";
                String ctaText = companyKeyMetricsOverview.getCtaText();
                if (ctaText == null) ctaText = "";
                String webUrl = companyKeyMetricsOverview.getWebUrl();
                if (webUrl == null) webUrl = "";
                // Both the CTA text and the URL must be non-empty; otherwise the container stays
                // empty after the clear above.
                if (ctaText.length() != 0 && webUrl.length() != 0) {
                    TextView textView = masterClassBinding.extraBoldText;
                    MontserratSemiBoldTextView textView4 = masterClassBinding.semiBoldText;
                    textView.setText(header);
                    masterClassBinding.mediumText.setText(subHeader);
                    SpannableString string = new SpannableString(ctaText);
                    // Underlines the whole CTA text, from 0 to its length.
                    string.setSpan(new UnderlineSpan(), 0, string.length(), 0);
                    textView4.setText(string);
                    textView4.setOnClickListener(new ClickActionListener3(22, this, webUrl));
                    masterClassContainer.addView(masterClassBinding.getRoot());
                }
            }
        }
    }

    /**
     * Shows the hyphen resource when the value is null or blank (whitespace only) or notHide is
     * true; otherwise formats the value with the pattern. A null text view is skipped, so bind may
     * pass fields of an absent binding.
     */
    public final void setMetricText(MontserratMediumTextView textView, String value, String format, boolean notHide) {
        if (textView != null) {
            String displayValue = (value == null || StringsKt.isBlank(value) || notHide) ? mContext.getResources().getString(R.string.hypen) : TextFormatUtils.formatNumber(value, format);
            textView.setText(displayValue);
        }
    }
}
