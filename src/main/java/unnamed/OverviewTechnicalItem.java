/*
 * Binds a company overview's technical-analysis card. It takes the company short name from the
 * view model, then fills the positive-movement, buy/sell signal and pivot-point texts from an
 * OverviewTechnicalModelResponse and wires the View All link. If the response or its positive
 * movement total is missing, it hides the content group, shows the no-data view and stops. The
 * bold and colored parts of each text are set by character ranges computed from the formatted
 * values, so they depend on how the referenced string resources are laid out.
 */
package unnamed;

import com.et.reader.company.helper.Interfaces.OnViewMoreClickListener;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.LayoutOverviewViewMoreBinding;
import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import com.et.reader.company.model.OverviewTechnicalModel;
import com.et.reader.company.model.OverviewTechnicalModelResponse;
import com.et.reader.util.CustomTypefaceSpan;

import kotlin.text.StringsKt;

public final class OverviewTechnicalItem extends BaseViewModelFragment2 {
    /**
     * Filled on each bind from getViewModel(); it stays null when the host supplies no view model.
     */
    public CompanyDetailViewModel technicalViewModel;
    /**
     * Company short name placed into the signal texts; null when there is no view model.
     */
    public String symbol;
    /**
     * Read and set only through the getter and setter below; bind itself never calls it.
     */
    public OnViewMoreClickListener onViewMoreClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.item_view_overview_technical;
    }

    @Override
    public final void bind(Object object, ItemHolder2 itemHolder) {
        String symbol;
        // Tags this card as "Technicals" for analytics.
        this.setGaStringViewName("Technicals");
        // Throws ClassCastException if the host's view model is not a CompanyDetailViewModel.
        technicalViewModel = (CompanyDetailViewModel) this.getViewModel();
        if(technicalViewModel != null) {
            symbol = technicalViewModel.getCompanyShortName();
        }
        else {
            symbol = null;
        }
        this.symbol = symbol;
        OverviewTechnicalModel overviewTechnicalModel = (OverviewTechnicalModel) object;
        com.et.reader.activities.databinding.ItemViewOverviewTechnicalBinding viewHolder = (com.et.reader.activities.databinding.ItemViewOverviewTechnicalBinding) itemHolder.binding;
        OverviewTechnicalModelResponse response = overviewTechnicalModel == null ? null : overviewTechnicalModel.getResponse();
        // The positive movement total decides the whole card: without it, nothing else in the
        // response is shown, even if signals or a pivot exist.
        if(response == null || response.getPositiveMovementTotal() == null || StringsKt.isBlank(response.getPositiveMovementTotal())) {
            if(viewHolder != null) {
                Group group = viewHolder.contentGroup;
                if(group != null) {
                    group.setVisibility(View.GONE);
                }
            }
            if(viewHolder != null) {
                View view = viewHolder.noDataAvailable;
                if(view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
            // Returning early leaves the other text views and the View All listener as they were.
            return;
        }
        if(viewHolder != null) {
            Group group1 = viewHolder.contentGroup;
            if(group1 != null) {
                group1.setVisibility(View.VISIBLE);
            }
        }
        if(viewHolder != null) {
            View view1 = viewHolder.noDataAvailable;
            if(view1 != null) {
                view1.setVisibility(View.GONE);
            }
        }
        if(response.getPositiveMovementTotal() != null && !StringsKt.isBlank(response.getPositiveMovementTotal())) {
            String movement = TextFormatUtils.formatNumber(response.getPositiveMovementTotal(), "");
            int length = movement.length();
            String string = this.context.getString(R.string.stock_movement);
            // The string resource gets two arguments, the formatted movement and the gain/loss
            // years.
            String string1 = String.format(string, new Object[]{movement, response.getGainLossYears()});
            SpannableStringBuilder spannableString = new SpannableStringBuilder(string1);
            int color = this.context.getColor(R.color.color_009060);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            Typeface font = FontFactory.getFont(this.context, "fonts/Montserrat-Bold.ttf");
            CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(font);
            // Both spans run from index 0 to length + 10, so the bold green style covers the
            // number plus the next ten characters. For a movement of "1,234" (length 5),
            // characters 0 to 15 are styled. The formatted text must be at least that long, or
            // setSpan throws IndexOutOfBoundsException. Flag 17 is
            // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(colorSpan, 0, length + 10, 17);
            spannableString.setSpan(typefaceSpan, 0, length + 10, 17);
            if(viewHolder != null) {
                TextView movementView = viewHolder.tvPositiveMovement;
                if(movementView != null) {
                    movementView.setText(spannableString);
                }
            }
        }
        if(response.getSignalCount() != null && !StringsKt.isBlank(response.getSignalCount())) {
            Typeface signalFont = FontFactory.getFont(this.context, "fonts/Montserrat-Bold.ttf");
            CustomTypefaceSpan typefaceSpan1 = new CustomTypefaceSpan(signalFont);
            // parseInt throws NumberFormatException for a non-numeric count. A count of zero with
            // a known symbol falls to the no-signal text. A nonzero count, or a missing symbol,
            // takes the buy/sell branch.
            if(Integer.parseInt(response.getSignalCount()) != 0 || this.symbol == null || StringsKt.isBlank(this.symbol)) {
                String signalCount1 = response.getSignalCount();
                int length1 = signalCount1.length();
                // Crossover type is matched ignoring case. A value that is neither Bearish nor
                // Bullish leaves tvBuySignal unchanged, so a recycled view can keep an earlier
                // text.
                if("Bearish".equalsIgnoreCase(response.getCrossoverType())) {
                    // The bold run is the count plus 13 characters: count "3" bolds characters 0
                    // to 14.
                    length1 += 13;
                    String sellSignal = this.context.getString(R.string.sell_signal);
                    String countSell = String.format(sellSignal, new Object[]{response.getSignalCount(), this.symbol});
                    SpannableStringBuilder spannableStringSell = new SpannableStringBuilder(countSell);
                    spannableStringSell.setSpan(typefaceSpan1, 0, length1, 17);
                    if(viewHolder != null) {
                        // Both the sell and the buy text go into the same tvBuySignal view.
                        TextView TextViewfontSell = viewHolder.tvBuySignal;
                        if(TextViewfontSell != null) {
                            TextViewfontSell.setText(spannableStringSell);
                        }
                    }
                }
                else if("Bullish".equalsIgnoreCase(response.getCrossoverType())) {
                    // The bold run is the count plus 12 characters: count "3" bolds characters 0
                    // to 13.
                    length1 += 12;
                    String buySignal = this.context.getString(R.string.buy_signal);
                    String countBuy = String.format(buySignal, new Object[]{response.getSignalCount(), this.symbol});
                    SpannableStringBuilder spannableStringBuy = new SpannableStringBuilder(countBuy);
                    spannableStringBuy.setSpan(typefaceSpan1, 0, length1, 17);
                    if(viewHolder != null) {
                        TextView TextViewfontBuy = viewHolder.tvBuySignal;
                        if(TextViewfontBuy != null) {
                            TextViewfontBuy.setText(spannableStringBuy);
                        }
                    }
                }
            }
            else {
                String signalCount = this.context.getString(R.string.no_buy_sell_signal);
                String signalCount11 = String.format(signalCount, new Object[]{this.symbol});
                SpannableStringBuilder signalCount2 = new SpannableStringBuilder(signalCount11);
                // A fixed first 19 characters are bolded; a formatted text shorter than 19 makes
                // setSpan throw.
                signalCount2.setSpan(typefaceSpan1, 0, 19, 17);
                if(viewHolder != null) {
                    TextView TextViewfontSignal = viewHolder.tvBuySignal;
                    if(TextViewfontSignal != null) {
                        TextViewfontSignal.setText(signalCount2);
                    }
                }
            }
        }
        // Without a pivot price, tvPivotValue keeps whatever text it had before.
        if(response.getPivotPrice() != null && !StringsKt.isBlank(response.getPivotPrice()) && viewHolder != null) {
            TextView TextViewfontPivot = viewHolder.tvPivotValue;
            if(TextViewfontPivot != null) {
                String pivotPoint = this.context.getString(R.string.Pivot_Point);
                TextViewfontPivot.setText(String.format(pivotPoint, new Object[]{TextFormatUtils.formatNumber(response.getPivotPrice(), "")}));
            }
        }
        if(viewHolder != null) {
            LayoutOverviewViewMoreBinding viewAllTextFontBinding = viewHolder.layoutViewMore;
            if(viewAllTextFontBinding != null) {
                TextView TextViewfont = viewAllTextFontBinding.tvViewAll;
                if(TextViewfont != null) {
                    TextViewfont.setText(this.context.getResources().getString(R.string.View_All_Technicals));
                }
            }
        }
        if(viewHolder != null) {
            LayoutOverviewViewMoreBinding fontTextBinding = viewHolder.layoutViewMore;
            if(fontTextBinding != null) {
                View viewLayout = fontTextBinding.viewAll;
                if(viewLayout != null) {
                    // The listener is rebuilt on every bind and replaces the previous one on
                    // viewAll.
                    viewLayout.setOnClickListener(new ClickActionListener4(this, 1));
                    return;
                }
            }
        }
    }


    /**
     * Exposes the listener field; bind neither reads nor assigns it.
     */
    public final OnViewMoreClickListener getOnViewMoreClickListener() {
        return this.onViewMoreClickListener;
    }

    public final void setOnViewMoreClickListener(OnViewMoreClickListener onViewMoreClickListener0) {
        this.onViewMoreClickListener = onViewMoreClickListener0;
    }

    public OverviewTechnicalItem(Context context0) {
        super(context0);
    }
}
