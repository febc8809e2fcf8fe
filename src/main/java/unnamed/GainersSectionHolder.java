/*
 * Home-feed item view that lists stock gainers, losers or movers under an exchange toggle. bind
 * reads a MarketHomeFeedItem and sets the header and the view-all link. If the item already
 * carries EquityGainers data, bind builds rows from its first-exchange list. Otherwise it hides
 * the list, shows a progress bar and, when a URL is present, launches a load in the holder's main
 * scope. addGainerRows rebuilds the list and calls bindGainerRow for each entry; an empty list
 * shows an error view with errorMessage. Detaching the view cancels any load still running in the
 * scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.models.MarketHomeFeedItem;
import com.et.reader.models.market.EquityGainers;
import com.et.reader.models.market.NSE;
import com.et.reader.views.NseBseCompoundButtonNew;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class GainersSectionHolder extends BaseItemView {
    public static final int VIEW_TYPE_GAINERS = 0;
    /**
     * Main-thread scope made once per holder; detaching cancels its child jobs but keeps the
     * scope, so later binds can still launch into it.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * The repository sits behind a lazy delegate; getMarketRepo reads it through getValue on each
     * call.
     */
    public final SynchronizedLazy marketRepo$delegate;
    public int position;
    /** Exchange tab picked on the NSE/BSE toggle: 0 NSE, anything else BSE. */
    public int sectionIndex;
    /**
     * Default URL of the last bound item; only a non-empty value lets bind start a load.
     */
    public String url;
    public int category;
    /**
     * Set from each bound item and read by getErrorView when the call is made.
     */
    public String errorMessage;
    /**
     * Updated only when an item has a non-empty section name, so an item without one leaves the
     * earlier value in place.
     */
    public String sectionName;

    public GainersSectionHolder(final Context context) {
        super(context);
        scope = CoroutineScopeKt.MainScope();
        marketRepo$delegate = LazyFactory3.lazy(new LambdaFactory(22));
    }

    /**
     * Public static bridge to the private repository getter, for code outside this class.
     */
    public static final BenchmarksRepository access$getMarketRepo(GainersSectionHolder holder) {
        return holder.getMarketRepo();
    }

    private final BenchmarksRepository getMarketRepo() {
        return (BenchmarksRepository) marketRepo$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_gainers_item_view;
    }

    @Override
    public void bind(Object data, ItemHolder2 holder) {
        // data must be a MarketHomeFeedItem and the holder's binding a GainersCardBinding; a null
        // throws NullPointerException and a wrong type throws ClassCastException.
        Objects.requireNonNull(data);
        final androidx.databinding.ViewDataBinding binding = holder.binding;
        Objects.requireNonNull(binding);
        final GainersCardBinding dataBinding = (GainersCardBinding) binding;
        final View progressBar = dataBinding.gainersProgressBar;
        final MarketHomeFeedItem newsCardModel = (MarketHomeFeedItem) data;
        final NseBseCompoundButtonNew toggle = dataBinding.nseBseGroup;
        // Every bind resets the toggle to the first exchange, whatever was picked before, to match
        // the first-exchange list drawn below.
        if (toggle != null) {
            toggle.nseButton.setSelected(true);
            toggle.bseButton.setSelected(false);
        }
        final TextView textView = dataBinding.headerTitle;
        Objects.requireNonNull(textView);
        // With an empty section name, the header keeps whatever text it already had.
        if (!TextUtils.isEmpty(newsCardModel.getSectionName())) {
            sectionName = newsCardModel.getSectionName();
            textView.setText(sectionName);
        }
        if (navigationControl != null && !TextUtils.isEmpty(newsCardModel.getGA())) {
            navigationControl.setCurrentSection(newsCardModel.getGA());
        }
        url = newsCardModel.getDefaultUrl();
        errorMessage = newsCardModel.getErrorMessage();
        // The same view-all text is shown in titleText and also stored on the container under the
        // view_all tag key.
        String viewAllSectionName = CompatHelpers.concatTwo("View All ", newsCardModel.getSectionName());
        dataBinding.titleText.setText(viewAllSectionName);
        dataBinding.viewAllContainer.setTag(R.id.view_all, viewAllSectionName);
        // The plain tag is set only for these three section names, compared ignoring case. Any
        // other name leaves the container's earlier tag unchanged.
        if ("Equity Gainers".equalsIgnoreCase(newsCardModel.getSectionName())) {
            dataBinding.viewAllContainer.setTag("Gainers");
        } else if ("Equity Losers".equalsIgnoreCase(newsCardModel.getSectionName())) {
            dataBinding.viewAllContainer.setTag("Losers");
        } else if ("Equity Movers".equalsIgnoreCase(newsCardModel.getSectionName())) {
            dataBinding.viewAllContainer.setTag("Movers");
        }
        dataBinding.viewAllContainer.setOnClickListener(new DispatchClickListener(this, 17));
        // Only EquityGainers data is drawn at once; a null or any other type takes the loading
        // path.
        if (newsCardModel.getData() != null && newsCardModel.getData() instanceof EquityGainers) {
            EquityGainers equityGainers = (EquityGainers) newsCardModel.getData();
            // The toggle is tagged with the whole EquityGainers object, not only the list shown
            // now.
            toggle.setTag(equityGainers);
            Objects.requireNonNull(equityGainers);
            ArrayList<NSE> nse = equityGainers.getNse();
            toggle.setOnCheckChangedListener(new ExchangeSwitchListener(dataBinding, this, 1));
            addGainerRows(dataBinding, nse);
            progressBar.setVisibility(View.GONE);
        } else {
            // Rows stay hidden and the progress bar shows while the section data is fetched.
            dataBinding.gainersLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // load the section data from the url
            if (!TextUtils.isEmpty(url))
                CoroutineLauncher.launch(scope, null, null, new SuspendTaskRunner2(this, dataBinding, null, 8), 3);
        }
    }

    @Override
    public final void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        // Cancels any section load that bind started in this scope, keeping the scope usable for
        // later binds.
        JobKt.cancelChildren(scope.getCoroutineContext(), (java.util.concurrent.CancellationException) null);
    }

    /**
     * Rebuilds the list on each call. removeAllViews drops the earlier rows, so rebinding or
     * switching exchange never stacks duplicates.
     */
    public final void addGainerRows(final GainersCardBinding dataBinding, final ArrayList<NSE> gainerLoosersList) {
        dataBinding.gainersLayout.setVisibility(View.VISIBLE);
        final ViewGroup containerLayout = dataBinding.gainersLayout;
        containerLayout.removeAllViews();
        // A null or empty list puts a single error view where the rows would go.
        if (gainerLoosersList != null && gainerLoosersList.size() > 0) {
            int index = 0;
            for (final NSE gainers : gainerLoosersList) {
                // Each row is inflated without a parent and without attaching; its layout params
                // are supplied at addView.
                final com.et.reader.activities.databinding.GainerRowViewBinding rowBinding = (com.et.reader.activities.databinding.GainerRowViewBinding) DataBindingBase2.inflateInternal(layoutInflater, R.layout.gainer_row_view, null, false, null);
                Objects.requireNonNull(rowBinding);
                // Only the final row is flagged. For example, with 3 entries only index 2 gets
                // true.
                rowBinding.setIsLastItem(index == gainerLoosersList.size() - 1);
                NseBseCompoundButtonNew toggle = dataBinding.nseBseGroup;
                Objects.requireNonNull(toggle);
                bindGainerRow(rowBinding, gainers, toggle);
                // Each row fills the container's width and wraps its own height.
                containerLayout.addView(rowBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                index++;
            }
        } else {
            View errorView = getErrorView();
            containerLayout.addView(errorView);
        }
    }

    /**
     * Fills one newly inflated row from an entry. The toggle is handed to the row's click
     * listener, and the entry is stored as the row's tag.
     */
    public final void bindGainerRow(com.et.reader.activities.databinding.GainerRowViewBinding rowBinding, final NSE nse, NseBseCompoundButtonNew toggle) {
        Objects.requireNonNull(nse);
        Objects.requireNonNull(toggle);
        final String change = nse.getChange();
        final View dividerView = rowBinding.dividerLine;
        final TextView percentView = rowBinding.percentChange;
        final MontserratMediumTextView changeView = rowBinding.change;
        final MontserratBoldTextView lastPriceView = rowBinding.tradePrice;
        rowBinding.gainerRowContainer.setOnClickListener(new ClickActionListener3(2, this, toggle));
        rowBinding.gainerRowContainer.setTag(nse);
        // With a company type present, the name is formatted as short name, then the type in
        // parentheses, upper-cased under Locale.ROOT so the device locale cannot change the
        // letters.
        if (!TextUtils.isEmpty(nse.getCompanyTypeLang())) {
            rowBinding.companyName.setText(String.format("%s (%s)", new Object[]{nse.getCompanyShortName(), nse.getCompanyTypeLang().toUpperCase(Locale.ROOT)}));
        } else {
            rowBinding.companyName.setText(nse.getCompanyShortName());
        }
        rowBinding.dateTime.setText(nse.getDateTime());
        // Shown as label, space, volume, then unit with no space before it; an empty volume leaves
        // the field untouched.
        if (!TextUtils.isEmpty(nse.getVolumeInK())) {
            Object[] objArr = new Object[3];
            objArr[0] = getResources().getString(R.string.Vol_dot);
            objArr[1] = nse.getVolumeInK();
            objArr[2] = getResources().getString(R.string.k);
            rowBinding.volume.setText(String.format("%s %s%s", objArr));
        }
        if (!TextUtils.isEmpty(nse.getPercentChange())) {
            // %% prints a literal percent sign, so a change of 2.5 shows as 2.5%.
            percentView.setText(String.format("%s%%", new Object[]{nse.getPercentChange()}));
        }
        // price color animation
        final com.et.reader.manager.LRUCacheManager priceAnimator = com.et.reader.manager.LRUCacheManager.getInstance();
        final Context context = this.context;
        // The cache key is built from both company id and exchange, along with the current last
        // traded price.
        final String key = CompatHelpers.concatPair(nse.getCompanyId(), nse.getExchange());
        final String lastTradedPrice = nse.getLastTradedPrice();
        Objects.requireNonNull(priceAnimator);
        final AnimationDrawable priceColorAnim = priceAnimator.getAnimationDrawable(context, key, lastTradedPrice, com.et.reader.manager.LRUCacheManager.Type.STOCK);
        // A null drawable means no price animation; the price text is still set below.
        if (priceColorAnim != null) {
            lastPriceView.setBackground(priceColorAnim);
            priceColorAnim.start();
        }
        lastPriceView.setText(com.et.reader.util.Utils.formatFloat(nse.getLastTradedPrice(), 2));
        // change value, colour and arrow
        if (!TextUtils.isEmpty(change)) {
            changeView.setText(com.et.reader.util.Utils.positiveNegativeText(change));
            // One color, chosen from the change value, tints the percent text, the change text and
            // the divider alike.
            final int color = context.getColor(com.et.reader.util.Utils.positiveNegativeColorCode(change));
            percentView.setTextColor(color);
            changeView.setTextColor(color);
            dividerView.setBackgroundColor(color);
            final Context ctx = context;
            Objects.requireNonNull(ctx);
            Drawable arrowDrawable = com.et.reader.util.Utils.positiveNegativeUpDownDrawable(change, ctx);
            changeView.setCompoundDrawablesWithIntrinsicBounds(arrowDrawable, null, null, null);
            // The padding is in pixels and separates the arrow from the change text.
            changeView.setCompoundDrawablePadding(7);
        } else {
            // An empty change hides the divider and leaves the change text and colors at their
            // layout defaults.
            dividerView.setVisibility(View.GONE);
        }
    }

    public final int getMCategory() {
        return category;
    }

    /**
     * setCategory and setMCategory write the same field.
     */
    public final void setCategory(int category) {
        this.category = category;
    }

    public final void setMCategory(int category) {
        this.category = category;
    }

    @NotNull
    public final View getErrorView() {
        // A new error view is inflated on every call without a parent; its text is errorMessage as
        // it stands at that moment.
        View defaultErrorView = layoutInflater.inflate(R.layout.home_items_error_view, null);
        View errorTextView = defaultErrorView.findViewById(R.id.home_err_msg);
        // A layout without the home_err_msg view throws NullPointerException with this message.
        Objects.requireNonNull(errorTextView, "null cannot be cast to non-null type android.widget.TextView");
        ((TextView) errorTextView).setText(this.errorMessage);
        return defaultErrorView;
    }

    public final String getErrorMsg() {
        return this.errorMessage;
    }

    public final void setErrorMsg(String errorMsg) {
        this.errorMessage = errorMsg;
    }

    public final String getMUrl() {
        return this.url;
    }

    public final void setMUrl(String url) {
        this.url = url;
    }

    public final void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    @Override
    public final boolean isMultiTypedItem() {
        // Always true for this holder.
        return true;
    }
}
