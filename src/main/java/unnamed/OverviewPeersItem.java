/*
 * Renders a company's peer comparison list into a generic card. Each bind fetches the view model,
 * clears the card's container, then inflates one row per non-null peer showing name, last price,
 * intraday change and one-year change, colored and given an arrow by the sign that signOf reports.
 * Rows after the first react to clicks, and a footer row whose wording depends on the number of
 * entries follows the list. With a null model, a null list or an empty list the card shows a
 * no-data layout instead.
 */
package unnamed;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import com.et.reader.activities.databinding.ItemViewOverviewGenricBinding;
import com.et.reader.company.helper.Interfaces.OnViewMoreClickListener;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.company.model.OverviewPeersModel;
import com.et.reader.company.model.SPItem;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.text.StringsKt;

public final class OverviewPeersItem extends BaseViewModelFragment2 {
    /**
     * Refreshed from getViewModel on each bind and read here only to put the company name into the
     * footer text.
     */
    public CompanyDetailViewModel viewModel7;
    public OnViewMoreClickListener onViewMoreClickListener;

    public final OnViewMoreClickListener getOnViewMoreClickListener() {
        return onViewMoreClickListener;
    }

    public final void setOnViewMoreClickListener(OnViewMoreClickListener onViewMoreClickListener) {
        this.onViewMoreClickListener = onViewMoreClickListener;
    }

    /**
     * Rebuilds every row on each bind. The item must be an OverviewPeersModel, or null, and
     * vHolder.binding must be an ItemViewOverviewGenricBinding, or the casts throw.
     */
    @Override
    public final void bind(Object item, ItemHolder2 vHolder) {
        setGaStringViewName("Peers Comparison");
        this.viewModel7 = (CompanyDetailViewModel) getViewModel();

        ItemViewOverviewGenricBinding genericHolder = (ItemViewOverviewGenricBinding) vHolder.binding;
        OverviewPeersModel overView = (OverviewPeersModel) item;
        if (genericHolder != null) {
            if (genericHolder.headline != null)
                genericHolder.headline.setText(hostContext.getResources().getString(R.string.Peers));
        }
        // Stays null when the model is null, which sends the bind to the no-data branch.
        ArrayList<SPItem> peerList = null;
        if (overView != null)
            peerList = overView.getPeerList();
        // Views from a previous bind are removed first, so rebinding the same holder doesn't stack
        // duplicate rows.
        if (genericHolder != null)
            if (genericHolder.itemsContainer != null)
                genericHolder.itemsContainer.removeAllViews();
        // A null or empty list goes to the else branch; a list whose entries are all null still
        // gets the footer, with no rows above it.
        if (peerList != null && peerList.size() > 0) {
            for (int i = 0, size = peerList.size(); i < size; i++) {
                SPItem peerItem = peerList.get(i);
                // Null entries are skipped but still advance i, so the first-row styling and the
                // click rule below follow list position, not the count of rows shown.
                if (peerItem != null) {
                    LayoutInflater inflater = LayoutInflater.from(hostContext);
                    // A fresh row is inflated each time, so any text or color left unset below
                    // keeps the layout's own default.
                    TextViewsBinding binding = (TextViewsBinding) DataBindingBase2.inflateInternal(inflater, R.layout.view_overview_peers, null, false, null);
                    View itemView = binding.getRoot();
                    // The entry at position 0 gets the highlighted background and, further down,
                    // no click listener; every other row gets the white background.
                    if (i == 0)
                        itemView.setBackground(hostContext.getResources().getDrawable(R.drawable.bg_overview_peers_item, null));
                    else
                        itemView.setBackground(hostContext.getResources().getDrawable(R.drawable.bg_overview_peers_white_item, null));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // 14dp margin on the left, top and right and none at the bottom, so rows stack
                    // with 14dp gaps.
                    layoutParams.setMargins(AppUtilities.dpToPxInt(14, hostContext), AppUtilities.dpToPxInt(14, hostContext),
                            AppUtilities.dpToPxInt(14, hostContext), 0);
                    itemView.setLayoutParams(layoutParams);
                    String companyType = peerItem.getCompanyType();
                    String companyExchangeType = null;
                    // The match ignores case: "pp" or "Pp" becomes "PP", "dvr" becomes "DVR", and
                    // any other type adds no suffix.
                    if ("pp".equalsIgnoreCase(companyType)) {
                        companyExchangeType = "PP";
                    } else if ("dvr".equalsIgnoreCase(companyType)) {
                        companyExchangeType = "DVR";
                    }
                    // For example, name "Acme" with type "dvr" shows "Acme (DVR)", while type "eq"
                    // shows just "Acme".
                    if (binding.boldText != null)
                        binding.boldText.setText(companyExchangeType != null && companyExchangeType.length() != 0 ? CompatHelpers.concatFour(peerItem.getCompanyName(), " (", companyExchangeType, ")") : String.valueOf(peerItem.getCompanyName()));

                    String lastPrice = peerItem.getLtp();
                    boolean lastPriceEmpty = lastPrice == null || lastPrice.length() == 0;
                    // An empty or missing price leaves the price text as inflated.
                    if (!lastPriceEmpty && binding.semiBoldText != null)
                        binding.semiBoldText.setText(TextFormatUtils.formatNumber(peerItem.getLtp(), "%,.2f"));

                    String intraDayChange = peerItem.getIntradayPChange();
                    // Blank strings such as " " count as missing, so the change text, separator
                    // color and arrow are all left as inflated.
                    boolean intraDayChangeEmpty = intraDayChange == null || StringsKt.isBlank(intraDayChange);
                    if (!intraDayChangeEmpty) {
                        View separatorView = binding.separatorView;
                        MontserratRegularTextView regularText = binding.regularText;
                        String intraDayChangeValue = peerItem.getIntradayPChange();
                        // signOf picks the style: negative uses R.color.lava and the down arrow,
                        // zero a neutral color and no arrow, positive R.color.color_009060 and the
                        // up arrow.
                        switch (signOf(intraDayChangeValue)) {
                            case -1: {
                                String value = TextFormatUtils.formatNumber(intraDayChangeValue, "%,.2f");
                                // drop the leading minus sign; the arrow shows the direction
                                try {
                                    // substring(1) throws on an empty string; the catch keeps the
                                    // value empty instead of failing the whole bind.
                                    value = value.substring(1);
                                } catch (IndexOutOfBoundsException e) {
                                }
                                // The intraday change uses the bracketed percentage format; the
                                // one-year change below uses the plain one.
                                if (regularText != null)
                                    regularText.setText(String.format(hostContext.getString(R.string.percentage_change_braces), value));
                                if (separatorView != null)
                                    separatorView.setBackgroundColor(hostContext.getColor(R.color.lava));
                                if (regularText != null) {
                                    regularText.setTextColor(hostContext.getColor(R.color.lava));
                                    regularText.setCompoundDrawablesWithIntrinsicBounds(hostContext.getDrawable(R.drawable.ic_down_arrow_red), null, null, null);
                                    // setCompoundDrawablePadding takes pixels, so this gap of 7
                                    // doesn't scale with screen density.
                                    regularText.setCompoundDrawablePadding(7);
                                }
                                break;
                            }
                            case 0:
                                String value = TextFormatUtils.formatNumber(intraDayChangeValue, "%,.2f");
                                if (regularText != null)
                                    regularText.setText(String.format(hostContext.getString(R.string.percentage_change_braces), value));
                                if (separatorView != null)
                                    separatorView.setBackgroundColor(hostContext.getColor(R.color.color_000000_e4e4e4));
                                if (regularText != null)
                                    regularText.setTextColor(hostContext.getColor(R.color.color_000000_e4e4e4));
                                break;
                            // Case 1 assigns the value declared in case 0, since all cases share
                            // the switch's scope; wrapping case 0 in braces would break this line.
                            case 1:
                                value = TextFormatUtils.formatNumber(intraDayChangeValue, "%,.2f");
                                if (regularText != null)
                                    regularText.setText(String.format(hostContext.getString(R.string.percentage_change_braces), value));
                                if (separatorView != null)
                                    separatorView.setBackgroundColor(hostContext.getColor(R.color.color_009060));
                                if (regularText != null) {
                                    regularText.setTextColor(hostContext.getColor(R.color.color_009060));
                                    regularText.setCompoundDrawablesWithIntrinsicBounds(hostContext.getDrawable(R.drawable.ic_up_arrow_green), null, null, null);
                                    regularText.setCompoundDrawablePadding(7);
                                }
                                break;
                        }
                    }
                    String year1PChange = peerItem.getYear1PChange();
                    boolean year1PChangeEmpty = year1PChange == null || StringsKt.isBlank(year1PChange);
                    // Same sign-based styling as the intraday change, but there is no separator to
                    // color and the plain percentage format is used.
                    if (!year1PChangeEmpty) {
                        MontserratRegularTextView subtitleText = binding.subtitleText;
                        String yr1Change = peerItem.getYear1PChange();
                        switch (signOf(yr1Change)) {
                            case -1: {
                                String value = TextFormatUtils.formatNumber(yr1Change, "%,.2f");
                                // drop the leading minus sign; the arrow shows the direction
                                try {
                                    value = value.substring(1);
                                } catch (IndexOutOfBoundsException e) {
                                }
                                if (subtitleText != null) {
                                    subtitleText.setText(String.format(hostContext.getString(R.string.percentage_change), value));
                                    subtitleText.setTextColor(hostContext.getColor(R.color.lava));
                                    subtitleText.setCompoundDrawablesWithIntrinsicBounds(hostContext.getDrawable(R.drawable.ic_down_arrow_red), null, null, null);
                                    subtitleText.setCompoundDrawablePadding(7);
                                }
                                break;
                            }
                            case 0:
                                if (subtitleText != null)
                                    subtitleText.setTextColor(hostContext.getColor(R.color.color_000000_e4e4e4));
                                String value = TextFormatUtils.formatNumber(yr1Change, "%,.2f");
                                if (subtitleText != null)
                                    subtitleText.setText(String.format(hostContext.getString(R.string.percentage_change), value));
                                break;
                            case 1:
                                value = TextFormatUtils.formatNumber(yr1Change, "%,.2f");
                                if (subtitleText != null) {
                                    subtitleText.setText(String.format(hostContext.getString(R.string.percentage_change), value));
                                    subtitleText.setTextColor(hostContext.getColor(R.color.color_009060));
                                    subtitleText.setCompoundDrawablesWithIntrinsicBounds(hostContext.getDrawable(R.drawable.ic_up_arrow_green), null, null, null);
                                    subtitleText.setCompoundDrawablePadding(7);
                                }
                                break;
                        }
                    }
                    // The row at position 0 is not clickable; each other row gets a listener built
                    // from its position and entry.
                    if (i != 0)
                        itemView.setOnClickListener(new ItemClickListener(i, this, peerItem, 6));
                    if (genericHolder != null)
                        if (genericHolder.itemsContainer != null)
                            genericHolder.itemsContainer.addView(itemView);
                }
            }
            // After the rows, a footer is appended whose text depends on how many entries the list
            // holds.
            String str;
            // Counts every entry, null ones included, so a list of one null and one peer still
            // selects the peers wording.
            int size = peerList.size();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View itemView = inflater.inflate(R.layout.layout_overview_view_more, null, false);
            TextView viewMoreText = itemView.findViewById(R.id.tv_view_all);
            LinearLayout.LayoutParams lytParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // 12dp side margins, 25dp above and 30dp below, set apart from the 14dp spacing used
            // between rows.
            lytParams.setMargins(AppUtilities.dpToPxInt(12, hostContext), AppUtilities.dpToPxInt(25, hostContext),
                    AppUtilities.dpToPxInt(12, hostContext), AppUtilities.dpToPxInt(30, hostContext));
            itemView.setLayoutParams(lytParams);
            // Exactly one entry picks Compare_With_Stocks and any other count Compare_With_Peers;
            // both take the company name, or null when no view model is set.
            if (size == 1) {
                CompanyDetailViewModel viewModel = viewModel7;
                str = hostContext.getResources().getString(R.string.Compare_With_Stocks,
                        viewModel != null ? viewModel.getCompanyName() : null);
                // The already filled string passes through String.format again with no arguments,
                // so it must contain no remaining format specifier.
                viewMoreText.setText(String.format(str, Arrays.copyOf(new Object[0], 0)));
            } else {
                CompanyDetailViewModel viewModel = viewModel7;
                str = hostContext.getResources().getString(R.string.Compare_With_Peers,
                        viewModel != null ? viewModel.getCompanyName() : null);
                viewMoreText.setText(String.format(str, Arrays.copyOf(new Object[0], 0)));
            }
            // The footer listener is built from this item alone, not from any entry.
            itemView.setOnClickListener(new ViewClickListener(this, 29));
            if (genericHolder != null)
                if (genericHolder.itemsContainer != null)
                    genericHolder.itemsContainer.addView(itemView);
        } else {
            // Null model, null list and empty list all land here and show the no-data layout, with
            // no footer.
            LayoutInflater inflater = LayoutInflater.from(hostContext);
            View itemView = inflater.inflate(R.layout.layout_no_data_available, null, false);
            if (genericHolder != null)
                if (genericHolder.itemsContainer != null)
                    genericHolder.itemsContainer.addView(itemView);
        }
    }

    // -1, 0 or 1 for a negative, zero or positive number; 0 when missing or not a number
    private static int signOf(String value) {
        if (value == null) {
            return 0;
        }
        try {
            if (value.length() == 0) {
                return 0;
            }
            // Double.compare, unlike <, orders -0.0 below 0.0 and NaN above every number: "-2.5"
            // gives -1, "-0.0" gives -1 and "NaN" gives 1, while "1,234" fails to parse and gives
            // 0.
            return Integer.signum(Double.compare(Double.parseDouble(value), 0.0));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_overview_genric;
    }

    public OverviewPeersItem(Context context) {
        super(context);
    }
}
