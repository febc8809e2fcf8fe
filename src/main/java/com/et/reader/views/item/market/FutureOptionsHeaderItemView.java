/*
 * Renders a header row for futures or options market data inside a RecyclerView list and lets the
 * user pick an expiry, option type and strike price from dialogs. onCreateHolder caches a
 * ThisViewHolder on the item view's tag. onGetViewCalled reads that holder into mViewHolder and
 * calls setViewData, which fills the row from the first search result or collapses it when there
 * is none. Each selector row carries the model and its current value as tags, and a tap opens a
 * single-choice dialog through showAlertDialog. Row taps are held in the selected*Pos fields keyed
 * by type; Ok copies them into prevSelected*Pos, updates the label and notifies
 * OnSelectFutureOptions.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.IndexFutureOptionsModel;
import com.et.reader.util.Utils;
import com.et.reader.views.IndexFutureOptionsView;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class FutureOptionsHeaderItemView extends BaseItemView implements DialogInterface.OnClickListener {
    /**
     * Passed to loadGraph on every bind that has results; only the three-argument constructor sets
     * it, so the one-argument constructor leaves it null.
     */
    private String graphUrl;
    /**
     * Last non-null status given to onMarketStatusUpdate, reapplied at the end of each bind that
     * has results.
     */
    public Constants.MARKET_STATUS status;
    private int mLayoutId = R.layout.view_future_options_header_item;
    private ThisViewHolder mViewHolder;
    /**
     * FUTURE hides the option-type and strike rows and OPTIONS fills them; with the one-argument
     * constructor it stays null and neither branch runs.
     */
    private IndexFutureOptionsView.VIEW_TYPE mViewType;
    /**
     * Choices for the option-type dialog; setViewData maps "CE" to "CALL" and any other value to
     * "PUT", so getPosition can match the shown label against this array.
     */
    private String[] optionType = new String[]{"CALL", "PUT"};
    /**
     * Pending choices while a dialog is open, -1 meaning none; onClick(DialogInterface, int)
     * writes them according to type.
     */
    private int selectedExpiryDatePos = -1;
    private int selectedOptionPos = -1;
    private int selectedStrikePos = -1;
    /**
     * Choices confirmed with Ok; showAlertDialog checks these rows first and falls back to the tag
     * value only while they are -1; the no-result branch resets them.
     */
    private int prevSelectedExpiryDatePos = -1;
    private int prevSelectedOptionPos = -1;
    private int prevSelectedStrikePos = -1;
    /**
     * Which selector the open dialog serves: 0 expiry, 1 option type, 2 strike; set in
     * onClick(View) before showAlertDialog runs.
     */
    private int type;
    private int indexId = 2369;

    /**
     * Told the type and chosen string when a dialog is confirmed with an in-range row; may be
     * null.
     */
    private OnSelectFutureOptions onSelectFutureOptions;

    /**
     * Receives each row tap from the single-choice list, and one direct call with a null dialog
     * from showAlertDialog; it only records which row, so nothing is applied until Ok, and a type
     * outside 0 to 2 is ignored.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                selectedExpiryDatePos = which;
                break;
            case 1:
                selectedOptionPos = which;
                break;
            case 2:
                selectedStrikePos = which;
                break;
        }
    }

    public FutureOptionsHeaderItemView(Context context) {
        super(context);
    }

    /**
     * viewType decides which selector rows are shown, and graph_url is the sparkline image loaded
     * on each bind.
     */
    public FutureOptionsHeaderItemView(Context context, IndexFutureOptionsView.VIEW_TYPE viewType, String graph_url) {
        super(context);
        this.mViewType = viewType;
        this.graphUrl = graph_url;
    }

    /**
     * Holds views looked up once per inflated layout; its constructor also wires the three
     * selector rows to the outer onClick(View) and sets fonts on the static labels.
     */
    public class ThisViewHolder extends BaseViewHolder {
        private LinearLayout llTodaysValue;
        private LinearLayout llOpenCloseValues;
        private LinearLayout llVolumeValues;
        private LinearLayout llTradedValue;
        private View divider1;
        private View divider2;
        private View divider3;
        private TextView time;
        private TextView lastTradedValue;
        private TextView perChange;
        private TextView netChange;
        CustomImageView sparkline_today_trend;
        private TextView todaysHighValue;
        private TextView todaysLowValue;
        private TextView volumeValue;
        private TextView underLyingValue;
        private TextView openIntValue;
        private TextView tvTurnOverHeader;
        private TextView tvTurnOverValue;
        private TextView todaysHighValueHeader;
        private TextView todaysLowValueHeader;
        private TextView volumeHeader;
        private TextView underlyingHeader;
        private TextView openIntHeader;
        private LinearLayout llExpiry;
        private LinearLayout llOptionType;
        private LinearLayout llStrikePrice;
        private TextView tvExpiry;
        private TextView tvOptionType;
        private TextView tvStrikePrice;

        public ThisViewHolder(View view) {
            llTodaysValue = view.findViewById(R.id.todaysValues);
            llOpenCloseValues = view.findViewById(R.id.openCloseValues);
            llVolumeValues = view.findViewById(R.id.volumeValues);
            llTradedValue = view.findViewById(R.id.llTradedValue);
            divider1 = view.findViewById(R.id.divider);
            divider2 = view.findViewById(R.id.divider2);
            divider3 = view.findViewById(R.id.divider4);
            time = view.findViewById(com.et.fonts.R.id.time);
            lastTradedValue = view.findViewById(R.id.lastTradedValue);
            perChange = view.findViewById(R.id.perChange);
            netChange = view.findViewById(R.id.netChange);
            sparkline_today_trend = view.findViewById(R.id.sparkline_today_trend);
            todaysHighValue = view.findViewById(R.id.todaysHighValue);
            todaysLowValue = view.findViewById(R.id.todaysLowValue);
            volumeValue = view.findViewById(R.id.volumeValue);
            underLyingValue = view.findViewById(R.id.underlyingValue);
            openIntValue = view.findViewById(R.id.openIntValue);
            tvTurnOverHeader = view.findViewById(R.id.tv_turnover_header);
            tvTurnOverValue = view.findViewById(R.id.tv_turnover_value);
            todaysHighValueHeader = view.findViewById(R.id.todaysHighValue_header);
            todaysLowValueHeader = view.findViewById(R.id.todaysLowValue_header);
            volumeHeader = view.findViewById(R.id.volume_header);
            underlyingHeader = view.findViewById(R.id.underlying_header);
            openIntHeader = view.findViewById(R.id.openInt_header);

            llExpiry = view.findViewById(R.id.ll_expiry);
            llOptionType = view.findViewById(R.id.ll_option_type);
            llStrikePrice = view.findViewById(R.id.ll_strike_price);
            // Taps reach the outer onClick(View), which reads the model from the row's default
            // tag, so a tap does nothing until setViewData has tagged the row with a non-null
            // model.
            llExpiry.setOnClickListener(FutureOptionsHeaderItemView.this);
            llOptionType.setOnClickListener(FutureOptionsHeaderItemView.this);
            llStrikePrice.setOnClickListener(FutureOptionsHeaderItemView.this);
            tvExpiry = view.findViewById(R.id.tv_expiry);
            tvOptionType = view.findViewById(R.id.tv_option_type);
            tvStrikePrice = view.findViewById(R.id.tv_strike_price);

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, todaysHighValueHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, todaysLowValueHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, volumeHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, underlyingHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, openIntHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, tvTurnOverHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, tvTurnOverValue);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, (TextView) llExpiry.findViewById(R.id.expirylabel));
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, (TextView) llOptionType.findViewById(R.id.optionlabel));
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, (TextView) llStrikePrice.findViewById(R.id.strikelabel));
        }
    }

    /**
     * Reads the bound model from the tapped row and returns if there is none, then sets type and
     * opens the dialog for that row, passing the row's current value from its keyed tag so it can
     * be preselected.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        IndexFutureOptionsModel indexFutureOptionsModel = (IndexFutureOptionsModel) v.getTag();
        if (indexFutureOptionsModel == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_expiry:
                // type must be set before the dialog opens so row taps land in the matching
                // pending field.
                this.type = 0;
                String expiry = (String) v.getTag(R.string.tag_expiry);
                // Expiry and strike dialogs open only when the model has a non-empty list; option
                // type always uses the fixed CALL/PUT array.
                if (indexFutureOptionsModel.getExpiryDateList() != null &&
                        indexFutureOptionsModel.getExpiryDateList().getExpiryDates() != null &&
                        indexFutureOptionsModel.getExpiryDateList().getExpiryDates().size() > 0) {
                    // The list is copied into an array sized to its length, as
                    // setSingleChoiceItems needs a String array.
                    showAlertDialog("Expiry Dates", indexFutureOptionsModel.getExpiryDateList().getExpiryDates().toArray(new String[indexFutureOptionsModel.getExpiryDateList().getExpiryDates().size()]), -1, 0, expiry);
                }
                break;
            case R.id.ll_option_type:
                this.type = 1;
                String option = (String) v.getTag(R.string.tag_option);
                showAlertDialog("Option Type", optionType, -1, 1, option);
                break;
            case R.id.ll_strike_price:
                this.type = 2;
                String strike = (String) v.getTag(R.string.tag_strike);
                if (indexFutureOptionsModel.getStrikePriceList() != null &&
                        indexFutureOptionsModel.getStrikePriceList().getStrikePrices() != null &&
                        indexFutureOptionsModel.getStrikePriceList().getStrikePrices().size() > 0) {
                    showAlertDialog("Strike Price", indexFutureOptionsModel.getStrikePriceList().getStrikePrices().toArray(new String[indexFutureOptionsModel.getStrikePriceList().getStrikePrices().size()]), -1, 2, strike);
                }
                break;
        }
    }

    /**
     * Makes the sparkline visible again, as the no-result branch hides it, then hands the URL to
     * bindImage.
     */
    private void loadGraph(String graphUrl) {
        mViewHolder.sparkline_today_trend.setVisibility(View.VISIBLE);
        mViewHolder.sparkline_today_trend.bindImage(graphUrl);
    }

    /**
     * Tags the selector rows with the model first, even when it is null, so taps always see the
     * latest binding, then fills or collapses the row depending on whether a search result exists.
     */
    private void setViewData(BusinessObject peekObject, Boolean scrollState) {
        final IndexFutureOptionsModel indexFutureOptionsModel = (IndexFutureOptionsModel) peekObject;
        mViewHolder.llExpiry.setTag(indexFutureOptionsModel);
        mViewHolder.llOptionType.setTag(indexFutureOptionsModel);
        mViewHolder.llStrikePrice.setTag(indexFutureOptionsModel);

        // Only a non-null model with at least one search result counts as data; anything else
        // takes the collapsed branch.
        if (indexFutureOptionsModel != null && indexFutureOptionsModel.getSearchresult() != null && indexFutureOptionsModel.getSearchresult().size() != 0) {
            mViewHolder.llOpenCloseValues.setVisibility(View.VISIBLE);
            mViewHolder.llVolumeValues.setVisibility(View.VISIBLE);
            mViewHolder.llTodaysValue.setVisibility(View.VISIBLE);
            mViewHolder.llTradedValue.setVisibility(View.VISIBLE);
            mViewHolder.divider1.setVisibility(View.VISIBLE);
            mViewHolder.divider2.setVisibility(View.VISIBLE);
            mViewHolder.divider3.setVisibility(View.VISIBLE);
            // For FUTURE the option-type and strike selectors are hidden.
            if (IndexFutureOptionsView.VIEW_TYPE.FUTURE.equals(mViewType)) {
                mViewHolder.llOptionType.setVisibility(View.GONE);
                mViewHolder.llStrikePrice.setVisibility(View.GONE);
            }
            // Only the first search result is shown.
            IndexFutureOptionsModel.Searchresult searchresult = indexFutureOptionsModel.getSearchresult().get(0);
            String updatedTimeCE = searchresult.getUpdatedTimeCE();
            // An empty update time hides the time label instead of showing a blank line.
            if (!TextUtils.isEmpty(updatedTimeCE)) {

                Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mViewHolder.time);
                mViewHolder.time.setVisibility(View.VISIBLE);
                mViewHolder.time.setText(updatedTimeCE);
            }
            else {
                mViewHolder.time.setVisibility(View.GONE);
            }

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.lastTradedValue);
            // Each numeric field is parsed as a float and formatted; a null or non-numeric value
            // throws, the setText is skipped and the view keeps any text from an earlier binding.
            try {
                mViewHolder.lastTradedValue.setText(String.valueOf(Utils.formatFloat(Float.parseFloat(searchresult.getCurrentPriceCE()), 2)));
            } catch (Exception e) {
            }
            String strNetChange = searchresult.getNetChangeXX();
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.netChange);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mViewHolder.perChange);
            try {
                // The sign of the net change picks colour and arrow for both change labels; zero
                // counts as positive, so "0" gets the up arrow and "-1.5" the down arrow.
                if (Float.parseFloat(strNetChange) >= 0) {
                    mViewHolder.netChange.setTextColor(ContextCompat.getColor(mContext, R.color.positive_text_color));
                    mViewHolder.netChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_up, 0, 0, 0);
                    mViewHolder.perChange.setTextColor(ContextCompat.getColor(mContext, R.color.positive_text_color));
                }
                else {
                    mViewHolder.netChange.setTextColor(ContextCompat.getColor(mContext, R.color.negative_text_color));
                    mViewHolder.netChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_down, 0, 0, 0);
                    mViewHolder.perChange.setTextColor(ContextCompat.getColor(mContext, R.color.negative_text_color));
                }
            } catch (Exception e) {
            }
            // The texts are set apart from the colouring; if the percentage fails to parse, the
            // net change text has already been set.
            try {
                mViewHolder.netChange.setText(String.valueOf(Utils.formatFloat(Float.parseFloat(strNetChange), 2)));
                mViewHolder.perChange.setText(Utils.formatFloat(Float.parseFloat(searchresult.getPercentageChangeXX()), 2) + "%");
            } catch (Exception e) {
            }

            loadGraph(this.graphUrl);

           try {
                // High and low share one try, so a bad high value also leaves the low value
                // unchanged.
                Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.todaysHighValue);
                Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.todaysLowValue);
                mViewHolder.todaysHighValue.setText(String.valueOf(Utils.formatFloat(Float.parseFloat(searchresult.getHighPriceCE()), 2)));
                mViewHolder.todaysLowValue.setText(String.valueOf(Utils.formatFloat(Float.parseFloat(searchresult.getLowPriceCE()), 2)));
            } catch (Exception e) {
           }

            try {
                Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.volumeValue);
                Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.underLyingValue);
                // Volume and open interest use zero decimals; volume and underlying share one try,
                // so a bad volume also skips the underlying value.
                mViewHolder.volumeValue.setText(String.valueOf(Utils.formatFloat(Float.parseFloat(searchresult.getcontractTraded()), 0)));
                mViewHolder.underLyingValue.setText(String.valueOf(Utils.formatFloat(Float.parseFloat(searchresult.getUnderLyingValue()), 2)));
            } catch (Exception e) {
            }

            try {
                Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.openIntValue);
                mViewHolder.openIntValue.setText((String.valueOf(Utils.formatFloat(Float.parseFloat(searchresult.getOpenInterestCE()), 0))));
            } catch (Exception e) {
            }

            // The expiry goes both to the label and to the keyed tag that onClick passes to
            // showAlertDialog for preselection; an empty value leaves the previous label and tag
            // in place.
            String expiryDate = searchresult.getExpiryDate();
            if (!TextUtils.isEmpty(expiryDate)) {
                mViewHolder.tvExpiry.setText(expiryDate);
                mViewHolder.llExpiry.setTag(R.string.tag_expiry, expiryDate);
            }

            if (IndexFutureOptionsView.VIEW_TYPE.OPTIONS.equals(mViewType)) {
                String optiontype = searchresult.getOptionType();
                if (!TextUtils.isEmpty(optiontype)) {
                    // Mapping to CALL/PUT keeps the tag equal to an entry of optionType, so the
                    // dialog can check the current type.
                    optiontype = optiontype.equals("CE") ? "CALL" : "PUT";
                    mViewHolder.tvOptionType.setText(optiontype);
                    mViewHolder.llOptionType.setTag(R.string.tag_option, optiontype);
                }
                String strikePrice = searchresult.getStrikePrice();
                if (!TextUtils.isEmpty(strikePrice)) {
                    // The tag holds the formatted strike, and getPosition compares it with the
                    // strike list by exact string equality, so preselection works only when both
                    // use the same text.
                    strikePrice = Utils.formatFloat(strikePrice, 2);
                    mViewHolder.tvStrikePrice.setText(strikePrice);
                    mViewHolder.llStrikePrice.setTag(R.string.tag_strike, strikePrice);
                }
            }
            if (!TextUtils.isEmpty(searchresult.getTurnOverXX())){
                mViewHolder.tvTurnOverValue.setText(Utils.formatFloat(searchresult.getTurnOverXX(), 2));
            }
            // Reapplies the stored status icon, since a status may have arrived before this holder
            // was bound; a null status returns at once.
            onMarketStatusUpdate(status);
        } else {
            // With no result the row collapses, every pending and confirmed choice resets to -1,
            // the labels show "Select", and the keyed tags become empty so the next dialog opens
            // with no row checked.
            mViewHolder.time.setText(R.string.no_result_found);
            mViewHolder.llOpenCloseValues.setVisibility(View.GONE);
            mViewHolder.llVolumeValues.setVisibility(View.GONE);
            mViewHolder.llTodaysValue.setVisibility(View.GONE);
            mViewHolder.llTradedValue.setVisibility(View.GONE);
            mViewHolder.divider1.setVisibility(View.GONE);
            mViewHolder.divider2.setVisibility(View.GONE);
            mViewHolder.divider3.setVisibility(View.GONE);
            mViewHolder.sparkline_today_trend.setVisibility(View.GONE);
            selectedExpiryDatePos = -1;
            selectedStrikePos = -1;
            selectedOptionPos = -1;
            prevSelectedOptionPos = -1;
            prevSelectedExpiryDatePos = -1;
            prevSelectedStrikePos = -1;
            mViewHolder.tvExpiry.setText("Select");
            mViewHolder.tvOptionType.setText("Select");
            mViewHolder.tvStrikePrice.setText("Select");
            mViewHolder.llExpiry.setTag(R.string.tag_expiry, "");
            mViewHolder.llOptionType.setTag(R.string.tag_option, "");
            mViewHolder.llStrikePrice.setTag(R.string.tag_strike, "");
        }
    }

    /**
     * Linear search by equals that returns the first matching index; an empty value, a null or
     * empty list, or no match gives -1. Example: "PUT" in {"CALL","PUT"} gives 1.
     */
    private int getPosition(String value, String[] list) {
        if (!TextUtils.isEmpty(value) && list != null && list.length > 0) {
            int length = list.length;
            for (int i = 0; i < length; i++) {
                if (list[i].equals(value))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Chooses the checked row as the last confirmed position for this type or, while that is -1,
     * the position of the row's current value. Example: the first option-type dialog with tag
     * "PUT" finds no confirmed position and checks row 1.
     */
    private void showAlertDialog(String title, final String[] list, int checkedItem, final int type, String value) {
        int checkedPosition = -1;
        switch (type) {
            case 0:
                checkedPosition = prevSelectedExpiryDatePos;
                break;
            case 1:
                checkedPosition = prevSelectedOptionPos;
                break;
            case 2:
                checkedPosition = prevSelectedStrikePos;
                break;
        }
        if (checkedPosition == -1) {
            checkedPosition = getPosition(value, list);
        }
        // The pending choice starts at the row shown as checked.
        onClick((DialogInterface) null, checkedPosition);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Passing this as the listener sends row taps to onClick(DialogInterface, int), which
        // files them under the type field.
        builder.setTitle(title).setSingleChoiceItems(list, checkedPosition, this);
        // On Ok the pending position becomes the confirmed one for this dialog's type, captured
        // from the parameter rather than the field.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int tempPosition = -1;
                switch (type) {
                    case 0:
                        tempPosition = selectedExpiryDatePos;
                        prevSelectedExpiryDatePos = tempPosition;
                        // A position of -1 or past the end of the list leaves the label unchanged,
                        // although the confirmed position is still overwritten.
                        if (tempPosition != -1 && list.length > tempPosition)
                            mViewHolder.tvExpiry.setText(list[tempPosition]);
                        break;
                    case 1:
                        tempPosition = selectedOptionPos;
                        prevSelectedOptionPos = tempPosition;
                        if (tempPosition != -1 && list.length > tempPosition)
                            mViewHolder.tvOptionType.setText(list[tempPosition]);
                        break;
                    case 2:
                        tempPosition = selectedStrikePos;
                        prevSelectedStrikePos = tempPosition;
                        if (tempPosition != -1 && list.length > tempPosition)
                            mViewHolder.tvStrikePrice.setText(list[tempPosition]);
                        break;
                }
                // The callback fires only for an in-range row, with the type and the row's string.
                if (onSelectFutureOptions != null && tempPosition != -1 && list.length > tempPosition)
                    onSelectFutureOptions.onSelect(type, list[tempPosition]);
            }
        });
        // Cancel only dismisses; the pending value stays until the next showAlertDialog overwrites
        // it from the confirmed position or tag.
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    /**
     * Stores the ThisViewHolder on the item view under R.id.view_index_header_item, where
     * onGetViewCalled reads it back.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        BaseItemView.CustomViewHolder holder = (BaseItemView.CustomViewHolder) getViewHolder(mLayoutId, parent);
        View view = holder.itemView;
        ThisViewHolder viewHolder = new ThisViewHolder(view);
        holder.itemView.setTag(R.id.view_index_header_item, viewHolder);
        return holder;
    }

    /**
     * Inflates a view when none is given, reads the cached holder into the shared mViewHolder,
     * sets the business object as the view's default tag and binds the data. mViewHolder always
     * points at the last bound holder, which loadGraph, onMarketStatusUpdate and the dialog's Ok
     * handler write to.
     */
    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object object, Boolean scrollState) {
        if (convertView == null) {
            convertView = super.getNewView(mLayoutId, parent);
        }
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_index_header_item);
        BusinessObject businessObject = (BusinessObject) object;
        super.getPopulatedView(convertView, parent, businessObject);
        convertView.setTag(businessObject);
        setViewData(businessObject, scrollState);
        return convertView;
    }

    /**
     * A null status is ignored and the previous one kept; otherwise it is stored and, if a holder
     * is bound, shown at once, else at the next bind that has results. Only MARKET_ON gives the on
     * icon, and every other status shows the off icon.
     */
    public void onMarketStatusUpdate(Constants.MARKET_STATUS status){
        if (status == null) {
            return;
        }
        this.status = status;
        if (mViewHolder != null) {
            mViewHolder.time.setCompoundDrawablePadding(10);
            if(Constants.MARKET_STATUS.MARKET_ON.equals(status)){
                mViewHolder.time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.market_status_on, 0, 0, 0);
            }
            else{
                mViewHolder.time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.market_status_off, 0, 0, 0);
            }
        }
    }

    /**
     * Replaces any earlier listener; null turns notification off because the Ok handler checks for
     * null.
     */
    public void setOnSelectFutureOptions(OnSelectFutureOptions onSelectFutureOptions) {
        this.onSelectFutureOptions = onSelectFutureOptions;
    }
}
