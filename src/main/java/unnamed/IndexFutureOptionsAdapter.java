/*
 * Renders a header row for an index future or option contract in a multi-type list, and lets the
 * user pick an expiry, an option type and a strike price through single-choice dialogs.
 * createViewHolder inflates the layout and stores an OptionChainViewHolder as a view tag.
 * bindItemView reads that holder back and either fills it from the first search result or resets
 * it when there are none. A click on a selector layout records its category and opens
 * showSelectionDialog. The dialog's item taps store the chosen index for that category, and its Ok
 * button hands off to an OptionSelectListener. updateMarketStatus shares marketStatus and
 * headerBinding with binding, so the status icon can be refreshed later.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.IndexFutureOptionsModel;

public final class IndexFutureOptionsAdapter extends BaseFeedItemView implements DialogInterface.OnClickListener {
    /**
     * Holds the last non-null status given to updateMarketStatus; it is applied again at the end
     * of every bind that has results.
     */
    public Constants.MARKET_STATUS marketStatus;
    /**
     * When this is FUTURE, binding hides the option type and strike selectors; when it is OPTIONS,
     * binding fills them from the result.
     */
    public com.et.reader.views.IndexFutureOptionsView.VIEW_TYPE instrumentType;
    /**
     * Passed to the sparkline view as the image key on every bind that has results.
     */
    public String symbol;
    /**
     * Category of the dialog now open: 0 for expiry, 1 for option type, 2 for strike.
     * onClick(View) sets it before showing the dialog, so the dialog's item callback knows which
     * choice field to update.
     */
    public int selectedCategory;
    /**
     * Index of the item last tapped in each category's dialog; a bind with no results resets all
     * three to -1.
     */
    public int expiryChoice, optionTypeChoice, strikeChoice;
    /**
     * Stored preselection index per category, where -1 means none is stored. In that case
     * showSelectionDialog falls back to matching the value text held in the layout's tag.
     */
    public int strikePosition = -1, expiryPosition = -1, optionTypePosition = -1;
    /**
     * Layout resource used by both the create path and the bind path when a view has to be
     * inflated.
     */
    public int viewType = R.layout.view_future_options_header_item;
    /**
     * Holder of the view bound most recently; updateMarketStatus draws on it, so it refers to the
     * last bound row.
     */
    public OptionChainViewHolder headerBinding;
    /**
     * Values offered by the option type dialog. They match the text binding writes for an option
     * code, so the current selection can be found by text.
     */
    public String[] optionTypes = new String[]{"CALL", "PUT"};
    public com.et.reader.views.item.market.OnSelectFutureOptions listener;

    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View convertView, ViewGroup parent, Object dataObj, Boolean showResponsive) {
        // A null convertView is inflated here. Either way, the view must carry the holder that
        // createViewHolder stores under view_index_header_item, or headerBinding is null and the
        // calls below throw.
        if (convertView == null) {
            convertView = inflateAndTrackView(this.viewType, parent);
        }
        headerBinding = (OptionChainViewHolder) convertView.getTag(R.id.view_index_header_item);
        IndexFutureOptionsModel mHeaderObj = (IndexFutureOptionsModel) dataObj;
        // The row listens for its own clicks and carries the model as its plain tag, which
        // onClick(View) reads back.
        convertView.setOnClickListener(this);
        convertView.setTag(dataObj);
        com.et.reader.views.IndexFutureOptionsView.VIEW_TYPE instrumentTypeWrapper = instrumentType;
        // Each selector layout also gets the model as its plain tag, so onClick can read the
        // expiry and strike lists from whichever layout was tapped.
        headerBinding.expiryLayout.setTag(mHeaderObj);
        headerBinding.optionTypeLayout.setTag(mHeaderObj);
        headerBinding.strikePriceLayout.setTag(mHeaderObj);
        // Results count only when the model, its list and at least one entry are present;
        // otherwise the else branch hides the values and resets every selection.
        if (mHeaderObj != null && mHeaderObj.getSearchresult() != null && mHeaderObj.getSearchresult().size() != 0) {
            headerBinding.openCloseValuesLayout.setVisibility(View.VISIBLE);
            headerBinding.volumeValuesLayout.setVisibility(View.VISIBLE);
            headerBinding.todaysValuesLayout.setVisibility(View.VISIBLE);
            headerBinding.tradedValueLayout.setVisibility(View.VISIBLE);
            headerBinding.dividerOne.setVisibility(View.VISIBLE);
            headerBinding.dividerTwo.setVisibility(View.VISIBLE);
            headerBinding.dividerFour.setVisibility(View.VISIBLE);
            if (com.et.reader.views.IndexFutureOptionsView.VIEW_TYPE.FUTURE.equals(instrumentTypeWrapper)) {
                headerBinding.optionTypeLayout.setVisibility(View.GONE);
                headerBinding.strikePriceLayout.setVisibility(View.GONE);
            }

            // Only the first search result is displayed.
            IndexFutureOptionsModel.Searchresult response = mHeaderObj.getSearchresult().get(0);
            String time = response.getUpdatedTimeCE();
            // The time text is shown only when it is non-empty, and is hidden otherwise.
            if (!TextUtils.isEmpty(time)) {
                AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, headerBinding.timeText);
                headerBinding.timeText.setVisibility(View.VISIBLE);
                headerBinding.timeText.setText(time);
            } else {
                headerBinding.timeText.setVisibility(View.GONE);
            }

            Constants.Fonts fontStyle = Constants.Fonts.MONTSERRAT_MEDIUM;
            TextView[] textViewArray = new TextView[]{headerBinding.lastTradedText};
            AppUtilities.applyFontFamily(this.context, fontStyle, textViewArray);
            // A null or non-numeric price throws here and is swallowed, so the text keeps whatever
            // it showed before.
            try {
                headerBinding.lastTradedText.setText(AppUtilities.formatFloatDecimals(2, Float.parseFloat(response.getCurrentPriceCE())));
            } catch (Exception ignored) {
            }

            String netChange = response.getNetChangeXX();

            Constants.Fonts fontStyle2 = Constants.Fonts.MONTSERRAT_MEDIUM;
            TextView[] textViewArray2 = new TextView[]{headerBinding.netChangeText};
            AppUtilities.applyFontFamily(this.context, fontStyle2, textViewArray2);
            AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, headerBinding.perChangeText);
            try {
                // The sign of the net change picks the color and arrow, and zero counts as
                // positive. For example, "-1.25" gives the negative color and the down arrow on
                // the net text, plus the negative color on the percent text.
                if (Float.parseFloat(netChange) >= 0) {
                    headerBinding.netChangeText.setTextColor(context.getColor(R.color.positive_text_color));
                    headerBinding.netChangeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_up, 0, 0, 0);
                    headerBinding.perChangeText.setTextColor(context.getColor(R.color.positive_text_color));
                } else {
                    headerBinding.netChangeText.setTextColor(context.getColor(R.color.negative_text_color));
                    headerBinding.netChangeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_down, 0, 0, 0);
                    headerBinding.perChangeText.setTextColor(context.getColor(R.color.negative_text_color));
                }
            } catch (Exception ignored) {
            }

            try {
                // The net change and the percent change share one try, so a bad percent value
                // still leaves the net change set; the percent text gets a "%" suffix.
                headerBinding.netChangeText.setText(AppUtilities.formatFloatDecimals(2, Float.parseFloat(netChange)));
                String perChange = AppUtilities.formatFloatDecimals(2, Float.parseFloat(response.getPercentageChangeXX()));
                headerBinding.perChangeText.setText(perChange.concat("%"));

            } catch (Exception ignored) {
            }

            //Sparkline layout
            final String string = symbol;
            headerBinding.sparklineTodayTrend.setVisibility(View.VISIBLE);
            headerBinding.sparklineTodayTrend.bindImage(string);


            // Each group of values has its own try, so one field that fails to parse does not skip
            // the others. High and low use 2 decimals.
            try {
                Constants.Fonts fontStyle3 = Constants.Fonts.MONTSERRAT_MEDIUM;
                TextView[] textViewArray3 = new TextView[]{headerBinding.todaysHighText};
                AppUtilities.applyFontFamily(this.context, fontStyle3, textViewArray3);
                AppUtilities.applyFontFamily(this.context, fontStyle3, headerBinding.todaysLowText);
                headerBinding.todaysHighText.setText(AppUtilities.formatFloatDecimals(2, Float.parseFloat(response.getHighPriceCE())));
                headerBinding.todaysLowText.setText(AppUtilities.formatFloatDecimals(2, Float.parseFloat(response.getLowPriceCE())));
            } catch (Exception ignored) {

            }

            try {
                Constants.Fonts fontStyle4 = Constants.Fonts.MONTSERRAT_MEDIUM;
                TextView[] textViewArray4 = new TextView[]{headerBinding.volumeText};
                AppUtilities.applyFontFamily(this.context, fontStyle4, textViewArray4);
                AppUtilities.applyFontFamily(this.context, fontStyle4, headerBinding.underlyingText);
                // Volume is shown with 0 decimals, while the underlying value keeps 2.
                headerBinding.volumeText.setText(AppUtilities.formatFloatDecimals(0, Float.parseFloat(response.getcontractTraded())));
                headerBinding.underlyingText.setText(AppUtilities.formatFloatDecimals(2, Float.parseFloat(response.getUnderLyingValue())));
            } catch (Exception ignored) {

            }

            try {
                Constants.Fonts fontStyle5 = Constants.Fonts.MONTSERRAT_MEDIUM;
                TextView[] textViewArray5 = new TextView[]{headerBinding.openIntText};
                AppUtilities.applyFontFamily(this.context, fontStyle5, textViewArray5);
                // Open interest is also shown with 0 decimals.
                headerBinding.openIntText.setText(AppUtilities.formatFloatDecimals(0, Float.parseFloat(response.getOpenInterestCE())));
            } catch (Exception ignored) {

            }
            // The expiry goes both into the text and into the tag_expiry tag, which onClick passes
            // as currentValue to preselect the dialog item.
            String expiryDate = response.getExpiryDate();
            if (!TextUtils.isEmpty(expiryDate)) {
                headerBinding.expiryText.setText(expiryDate);
                headerBinding.expiryLayout.setTag(R.string.tag_expiry, expiryDate);
            }
            if (com.et.reader.views.IndexFutureOptionsView.VIEW_TYPE.OPTIONS.equals(instrumentTypeWrapper)) {
                String optionType = response.getOptionType();
                if (!TextUtils.isEmpty(optionType)) {
                    // Code "CE" maps to "CALL", and any other non-empty code maps to "PUT",
                    // matching the entries in optionTypes.
                    String callPutType = optionType.equals("CE") ? "CALL" : "PUT";
                    headerBinding.optionTypeText.setText(callPutType);
                    headerBinding.optionTypeLayout.setTag(R.string.tag_option, callPutType);
                }
                String strikePrice = response.getStrikePrice();
                if (!TextUtils.isEmpty(strikePrice)) {
                    // The formatted strike is what gets stored in the tag, so preselection finds a
                    // match only if the strike list uses the same formatting.
                    String formatedStrikePrice = AppUtilities.formatStringDecimals(2, strikePrice);
                    headerBinding.strikePriceText.setText(formatedStrikePrice);
                    headerBinding.strikePriceLayout.setTag(R.string.tag_strike, formatedStrikePrice);
                }
            }
            // Turnover is written only when present; otherwise the previous text stays.
            if(!TextUtils.isEmpty(response.getTurnOverXX())){
                headerBinding.turnoverValueText.setText(AppUtilities.formatStringDecimals(2, response.getTurnOverXX()));
            }

            // Applies the stored status icon again to the freshly bound time text; a null status
            // leaves it unchanged.
            updateMarketStatus(this.marketStatus);


        } else {
            // With no results, the value sections, dividers and sparkline are hidden. All choices
            // and positions are reset to -1, and each selector shows "Select" with an empty tag,
            // so the next dialog opens with nothing preselected.
            headerBinding.timeText.setText(R.string.no_result_found);
            headerBinding.openCloseValuesLayout.setVisibility(View.GONE);
            headerBinding.volumeValuesLayout.setVisibility(View.GONE);
            headerBinding.todaysValuesLayout.setVisibility(View.GONE);
            headerBinding.tradedValueLayout.setVisibility(View.GONE);
            headerBinding.dividerOne.setVisibility(View.GONE);
            headerBinding.dividerTwo.setVisibility(View.GONE);
            headerBinding.dividerFour.setVisibility(View.GONE);
            headerBinding.sparklineTodayTrend.setVisibility(View.GONE);

            expiryChoice = -1;
            strikeChoice = -1;
            optionTypeChoice = -1;
            strikePosition = -1;
            expiryPosition = -1;
            optionTypePosition = -1;
            headerBinding.expiryText.setText("Select");
            headerBinding.optionTypeText.setText("Select");
            headerBinding.strikePriceText.setText("Select");
            headerBinding.expiryLayout.setTag(R.string.tag_expiry, "");
            headerBinding.optionTypeLayout.setTag(R.string.tag_option, "");
            headerBinding.strikePriceLayout.setTag(R.string.tag_strike, "");

        }
    }

    /**
     * A null status is ignored and the previous one is kept. A non-null status is stored before
     * drawing, so a later bind can reuse it even when no holder exists yet. MARKET_ON shows the on
     * icon, and every other status shows the off icon.
     */
    public final void updateMarketStatus(Constants.MARKET_STATUS status) {
        if (status != null) {
            this.marketStatus = status;
            if (headerBinding != null) {
                headerBinding.timeText.setCompoundDrawablePadding(10);
                if (Constants.MARKET_STATUS.MARKET_ON.equals(status)) {
                    headerBinding.timeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.market_status_on, 0, 0, 0);
                } else {
                    headerBinding.timeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.market_status_off, 0, 0, 0);
                }
            }

        }
    }

    public IndexFutureOptionsAdapter(Context context, int viewType) {
        super(context, viewType);
    }

    /**
     * Reads the model from the plain tag; a view without a model does nothing.
     */
    @Override
    public final void onClick(View view) {
        IndexFutureOptionsModel mHeaderObj = (IndexFutureOptionsModel) view.getTag();
        if (mHeaderObj != null) {
            if (view.getId() == R.id.ll_expiry) {
                selectedCategory = 0;
                String currentValue = (String) view.getTag(R.string.tag_expiry);
                // The expiry dialog opens only when the model has a non-empty expiry list; the
                // option type dialog always uses the fixed optionTypes array.
                if (mHeaderObj.getExpiryDateList() != null && mHeaderObj.getExpiryDateList().getExpiryDates() != null && mHeaderObj.getExpiryDateList().getExpiryDates().size() > 0) {
                    showSelectionDialog("Expiry Dates", 0, mHeaderObj.getExpiryDateList().getExpiryDates().toArray(new String[mHeaderObj.getExpiryDateList().getExpiryDates().size()]), currentValue);
                }

            } else if (view.getId() == R.id.ll_option_type) {
                selectedCategory = 1;
                String currentValue = (String) view.getTag(R.string.tag_option);
                showSelectionDialog("Option Type", 1, optionTypes, currentValue);
            } else if (view.getId() == R.id.ll_strike_price) {
                selectedCategory = 2;
                String currentValue = (String) view.getTag(R.string.tag_strike);
                // Like expiry, the strike dialog opens only when the model has a non-empty strike
                // list.
                if (mHeaderObj.getStrikePriceList() != null && mHeaderObj.getStrikePriceList().getStrikePrices() != null && mHeaderObj.getStrikePriceList().getStrikePrices().size() > 0) {
                    showSelectionDialog("Strike Price", 2, mHeaderObj.getStrikePriceList().getStrikePrices().toArray(new String[mHeaderObj.getStrikePriceList().getStrikePrices().size()]), currentValue);
                }
            }
        }
    }

    /**
     * Chooses the checked item in the dialog and shows it. Item taps go to
     * onClick(DialogInterface, int), because this adapter is passed as the listener. Ok builds an
     * OptionSelectListener with the category and values, and Cancel has no listener, so it only
     * dismisses.
     */
    public final void showSelectionDialog(String title, final int category, String[] values, String currentValue) {
        int preSelectedValue = -1;

        switch (category) {
            case 0:
                preSelectedValue = expiryPosition;
                break;
            case 1:
                preSelectedValue = optionTypePosition;
                break;
            case 2:
                preSelectedValue = strikePosition;
                break;
        }

        // The stored position wins. Only when it is -1 is the first entry equal to currentValue
        // used. For example, currentValue "PUT" with values {"CALL","PUT"} gives 1, and no match
        // keeps -1, so no item is checked.
        if (preSelectedValue == -1) {
            if (!TextUtils.isEmpty(currentValue)) {
                if (values != null && values.length > 0) {
                    for (int i = 0; i < values.length; i++) {
                        if (values[i].equals(currentValue)) {
                            preSelectedValue = i;
                            break;
                        }
                    }
                }
            }
        }

        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
        dialogBuilder.setTitle(title);
        dialogBuilder.setSingleChoiceItems(values, preSelectedValue, this);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setPositiveButton("Ok", new OptionSelectListener(this, category, values));

        dialogBuilder.setNegativeButton("Cancel", null);

        dialogBuilder.create().show();
    }

    /**
     * Inflates the view holder and stores the OptionChainViewHolder under view_index_header_item
     * before returning. bindItemView depends on that tag being present.
     */
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = inflateViewHolder(this.viewType, parent);
        OptionChainViewHolder headerBinding = new OptionChainViewHolder(this, vh.itemView);
        vh.itemView.setTag(R.id.view_index_header_item, headerBinding);
        return vh;
    }

    public void setOnSelectFutureOptions(com.et.reader.views.item.market.OnSelectFutureOptions onSelectFutureOptions) {
        this.listener = onSelectFutureOptions;
    }

    /**
     * which is the index of the tapped item. It is stored in the choice field for the category set
     * by the most recent onClick(View); a category outside 0 to 2 stores nothing.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (selectedCategory) {
            case 0:
                expiryChoice = which;
                break;
            case 1:
                optionTypeChoice = which;
                break;
            case 2:
                strikeChoice = which;
                break;
        }
    }
}
