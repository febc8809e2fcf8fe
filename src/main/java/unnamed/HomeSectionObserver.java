/*
 * Renders a network result into one market section of the home markets widget, acting as a Kotlin
 * one-argument function that is handed each NetworkState. The observerType chosen at construction
 * picks the branch. 0 draws the benchmark block: a market status badge plus rows built by
 * buildItemView for the Sensex, Nifty, gold and USD-INR values. Any other value draws one inflated
 * row per stock in a movers list. Both branches show the progress bar while loading and hide it
 * for every other state. On success they rebuild parentLayout from scratch, so repeated successes
 * replace rows instead of appending them.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.networking.NetworkState;
import com.et.reader.activities.R;
import com.et.reader.models.MoverItem;
import com.et.reader.models.Stock;
import com.et.reader.models.markets.HomeBenchmarksModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeSectionObserver implements Function1 {

    /**
     * Selects the branch in invoke: 0 for the benchmark block, any other value for the movers
     * list.
     */
    public final int observerType;

    /**
     * Views shared by both branches. progressBar and parentLayout are used by each; the title,
     * gif, container and time views are used only by branch 0.
     */
    public final MarketStatusBinding marketStatusBinding;

    /**
     * Supplies resources, the host context, buildItemView, the selected tab and the click listener
     * attached to mover rows.
     */
    public final EtMarketsWidget marketsWidget;

    /**
     * The int argument is stored unchecked, so any value other than 0, such as 1 or -1, lands in
     * the movers branch.
     */
    public HomeSectionObserver(MarketStatusBinding marketStatusBinding, EtMarketsWidget marketsWidget, int i) {
        this.observerType = i;
        this.marketStatusBinding = marketStatusBinding;
        this.marketsWidget = marketsWidget;
    }

    /**
     * Returns Unit.INSTANCE in both branches. The argument must be a NetworkState, or the cast
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        MarketStatusBinding marketStatusBinding = this.marketStatusBinding;
        EtMarketsWidget marketsWidget = this.marketsWidget;
        // Row index for the movers loop. It is declared before the switch because both cases share
        // one scope.
        int i = 0;
        switch (this.observerType) {
            case 0:
                NetworkState networkState = (NetworkState) obj;
                // Loading only shows the spinner. Rows from an earlier success stay in place under
                // it.
                if (networkState instanceof NetworkState.Loading) {
                    View progressBar = marketStatusBinding.progressBar;
                    progressBar.setVisibility(View.VISIBLE);
                } else if (networkState instanceof NetworkState.Success) {
                    View progressBar2 = marketStatusBinding.progressBar;
                    MontserratSemiBoldTextView titleText = marketStatusBinding.titleText;
                    ImageView gifView = marketStatusBinding.gifView;
                    ViewGroup parentLayout = marketStatusBinding.parentLayout;
                    progressBar2.setVisibility(View.GONE);
                    // Success may carry null data, so each read below checks benchmarksData before
                    // use.
                    HomeBenchmarksModel benchmarksData = (HomeBenchmarksModel) ((NetworkState.Success) networkState).getData();
                    // Old rows are cleared before any are added, so each success replaces the
                    // whole block.
                    parentLayout.removeAllViews();
                    HomeBenchmarksModel.MarketStatus marketStatus = benchmarksData != null ? benchmarksData.getMarketStatus() : null;
                    View marketStatusContainer = marketStatusBinding.marketStatusContainer;
                    // A missing status hides only the status container; the value rows below are
                    // still drawn.
                    if (marketStatus != null) {
                        marketStatusContainer.setVisibility(View.VISIBLE);
                        String currentMarketStatus = benchmarksData.getMarketStatus().getCurrentMarketStatus();
                        // Any status other than "live" in any letter case, null included, falls to
                        // the closed branch, because equalsIgnoreCase returns false for null.
                        if ("live".equalsIgnoreCase(currentMarketStatus)) {
                            titleText.setText(R.string.live);
                            titleText.setBackgroundColor(marketsWidget.getResources().getColor(R.color.color_ed1a3b));
                            SharedPreferences sharedPreferences = AppPreferences.prefs;
                            // The ripple animation is loaded through Glide only when the host
                            // context passes isValidContext; otherwise the gif view is hidden.
                            if (com.et.reader.util.Utils.isValidContext(marketsWidget.hostContext)) {
                                gifView.setVisibility(View.VISIBLE);
                                Glide.with(gifView.getContext()).load(R.drawable.ripple_effect).into(gifView);
                            } else {
                                gifView.setVisibility(View.GONE);
                            }
                        } else {
                            // The closed state draws a static red dot centred in the gif view. Its
                            // visibility is not set here, so it keeps whatever state the view
                            // already had.
                            titleText.setText(R.string.close);
                            titleText.setBackgroundColor(marketsWidget.getResources().getColor(R.color.black));
                            gifView.setScaleType(ImageView.ScaleType.CENTER);
                            gifView.setImageDrawable(marketsWidget.hostContext.getDrawable(R.drawable.dot_red));
                        }
                    } else {
                        marketStatusContainer.setVisibility(View.GONE);
                    }
                    // Rows are added in a fixed order: Sensex, Nifty, gold, USD-INR. A missing
                    // value just leaves its row out, with no gap.
                    if ((benchmarksData != null ? benchmarksData.getSensex() : null) != null) {
                        parentLayout.addView(marketsWidget.buildItemView(benchmarksData.getSensex()));
                    }
                    if ((benchmarksData != null ? benchmarksData.getNifty() : null) != null) {
                        parentLayout.addView(marketsWidget.buildItemView(benchmarksData.getNifty()));
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        // The time label shows the device clock at the moment of drawing, and it
                        // is updated only when a Nifty row is present.
                        marketStatusBinding.marketTimeText.setText(AppUtilities.formatTimestamp(System.currentTimeMillis()));
                    }
                    if ((benchmarksData != null ? benchmarksData.getGold() : null) != null) {
                        parentLayout.addView(marketsWidget.buildItemView(benchmarksData.getGold()));
                    }
                    if ((benchmarksData != null ? benchmarksData.getUsdInr() : null) != null) {
                        parentLayout.addView(marketsWidget.buildItemView(benchmarksData.getUsdInr()));
                    }
                } else if (networkState instanceof NetworkState.Error) {
                    marketStatusBinding.progressBar.setVisibility(View.GONE);
                } else if (networkState instanceof NetworkState.NoInternet) {
                    marketStatusBinding.progressBar.setVisibility(View.GONE);
                } else if (networkState instanceof NetworkState.NoContent) {
                    marketStatusBinding.progressBar.setVisibility(View.GONE);
                } else {
                    marketStatusBinding.progressBar.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            default:
                NetworkState networkState2 = (NetworkState) obj;
                // Same loading handling as the benchmark branch: spinner on, existing rows kept.
                if (networkState2 instanceof NetworkState.Loading) {
                    View progressBar3 = marketStatusBinding.progressBar;
                    progressBar3.setVisibility(View.VISIBLE);
                } else if (networkState2 instanceof NetworkState.Success) {
                    View progressBar4 = marketStatusBinding.progressBar;
                    ViewGroup parentLayout2 = marketStatusBinding.parentLayout;
                    progressBar4.setVisibility(View.GONE);
                    MoverItem carouselItems = (MoverItem) ((NetworkState.Success) networkState2).getData();
                    parentLayout2.removeAllViews();
                    // Null data, a null stock list or an empty one leaves the layout empty, since
                    // the views were already removed above.
                    if (carouselItems != null && carouselItems.getStocks() != null && carouselItems.getStocks().size() > 0) {
                        // Tabs 1, 2 and 3 map to "Gainers", "Losers" and "Movers". Any other tab
                        // gives an empty string, and this value is stored on every row as its
                        // section type.
                        String type = marketsWidget.selectedTab == 1 ? "Gainers" : marketsWidget.selectedTab == 2 ? "Losers" : marketsWidget.selectedTab == 3 ? "Movers" : "";
                        // The count is read once before the loop, while isLastItem re-reads the
                        // list size on each pass.
                        int size = carouselItems.getStocks().size();
                        while (i < size) {
                            Stock mover = carouselItems.getStocks().get(i);
                            // Only the final row hides its divider. With 5 stocks, only index 4
                            // does.
                            boolean isLastItem = i == carouselItems.getStocks().size() - 1;
                            // The row is inflated without a parent and is attached by addView at
                            // the end of the pass.
                            View moverView = android.view.LayoutInflater.from(marketsWidget.getContext()).inflate(R.layout.home_company_list_item_view, (ViewGroup) null);
                            View companyMarker = moverView.findViewById(R.id.benchmark_marker);
                            TextView companyName = (TextView) moverView.findViewById(R.id.companyName);
                            TextView price = (TextView) moverView.findViewById(R.id.price);
                            TextView percentChange = (TextView) moverView.findViewById(R.id.percentChange);
                            TextView netChange = (TextView) moverView.findViewById(R.id.netChange);
                            TextView tvVolume = (TextView) moverView.findViewById(R.id.volume);
                            LinearLayout root = (LinearLayout) moverView.findViewById(R.id.ll_container);
                            if (isLastItem) {
                                View divider = moverView.findViewById(R.id.divider_view);
                                divider.setVisibility(View.GONE);
                            }
                            companyName.setText(mover.getCompanyShortName());
                            price.setText(mover.getLastTradedPrice());
                            String netChangeValue = mover.getNetChange();
                            // Values that cannot be parsed are shown unformatted and treated as negative
                            boolean isNegative = true;
                            // Zero counts as non-negative: "0.00" parses to 0.0f, so that row is
                            // styled green. A null value makes parseFloat throw
                            // NullPointerException, which is caught like any other parse failure.
                            try {
                                isNegative = !(Float.parseFloat(netChangeValue) >= 0.0f);
                                SharedPreferences sharedPreferences = AppPreferences.prefs;
                                netChangeValue = AppUtilities.formatSignedFloat(Float.parseFloat(netChangeValue));
                            } catch (Exception e2) {
                            }
                            netChange.setText(netChangeValue);
                            // Negative rows get red text, a red marker, a red-tinted background
                            // and a red arrow. All other rows get the green set.
                            if (isNegative) {
                                netChange.setTextColor(marketsWidget.hostContext.getColor(R.color.color_red));
                                companyMarker.setBackgroundColor(marketsWidget.hostContext.getColor(R.color.color_red));
                                root.setBackgroundColor(marketsWidget.hostContext.getColor(R.color.negative_text_color_bkg));
                                netChange.setCompoundDrawablesWithIntrinsicBounds(marketsWidget.hostContext.getDrawable(R.drawable.ic_red_arrow), null, null, null);
                            } else {
                                netChange.setTextColor(marketsWidget.hostContext.getColor(R.color.color_009060));
                                companyMarker.setBackgroundColor(marketsWidget.hostContext.getColor(R.color.color_009060));
                                root.setBackgroundColor(marketsWidget.hostContext.getColor(R.color.positive_text_color_bkg));
                                netChange.setCompoundDrawablesWithIntrinsicBounds(marketsWidget.hostContext.getDrawable(R.drawable.ic_green_arrow), null, null, null);
                            }
                            String percentChangeValue = mover.getPercentChange();
                            // Same rule as the net change, defaulting to negative with raw text on
                            // failure, except that here the failure's stack trace is printed.
                            boolean negativePerChange = true;
                            try {
                                String percentChangeAmount = mover.getPercentChange();
                                negativePerChange = !(Float.parseFloat(percentChangeAmount) >= 0.0f);
                                SharedPreferences sharedPreferences2 = AppPreferences.prefs;
                                String percentChangeAmount2 = mover.getPercentChange();
                                percentChangeValue = AppUtilities.formatSignedFloat(Float.parseFloat(percentChangeAmount2));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The value v is shown as " (v%)", with a leading space before the
                            // bracket.
                            percentChange.setText(" (" + percentChangeValue + "%)");
                            if (negativePerChange) {
                                percentChange.setTextColor(marketsWidget.hostContext.getColor(R.color.color_red));
                            } else {
                                percentChange.setTextColor(marketsWidget.hostContext.getColor(R.color.color_009060));
                            }
                            // The volume is filled into the volume_movers format string from the
                            // host context.
                            tvVolume.setText(marketsWidget.hostContext.getString(R.string.volume_movers, mover.getVolume()));
                            // The Stock is the row's default tag and the section type is stored
                            // under current_section_type, so both travel with the view to the
                            // widget, which is set as its click listener.
                            moverView.setTag(mover);
                            moverView.setTag(R.id.current_section_type, type);
                            moverView.setOnClickListener(marketsWidget);
                            parentLayout2.addView(moverView);
                            i++;
                        }
                    }
                } else if (networkState2 instanceof NetworkState.Error) {
                    marketStatusBinding.progressBar.setVisibility(View.GONE);
                } else if (networkState2 instanceof NetworkState.NoInternet) {
                    marketStatusBinding.progressBar.setVisibility(View.GONE);
                } else if (networkState2 instanceof NetworkState.NoContent) {
                    marketStatusBinding.progressBar.setVisibility(View.GONE);
                } else {
                    marketStatusBinding.progressBar.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
        }
    }
}
