/*
 * Renders a stock's key figures as a vertical list of label/value rows inside a RecyclerView item.
 * onCreateHolder inflates the layout and stores a holder under a keyed tag, and onGetViewCalled
 * reads that holder back, takes the bound object as a Stock and calls populateView to rebuild the
 * rows. The fundamentals come from setKeyFundamentalObject, which has to be called before binding
 * or nothing is drawn. Bid and offer rows come from the Stock itself, and any row whose value is
 * empty is left out.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.CompanyDetailHeaderModel;
import com.et.reader.models.Stock;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class StockFundamentalItemView extends BaseItemView {

    /**
     * Inflated by onCreateHolder, and by onGetViewCalled when it is given no view to reuse.
     */
    private int mLayoutId = R.layout.view_item_stock_fundamental;
    /**
     * Reassigned on every bind, so populateView writes into the view being bound right now.
     */
    private ThisViewHolder mViewHolder;
    private String mCompanyId = null;

    /**
     * Set from outside and shared by every row this instance binds, unlike mStock, which changes
     * per bind.
     */
    private CompanyDetailHeaderModel.KeyFundamentals mStockKeyFundamentalObject;
    private Stock mStock = null;

    public StockFundamentalItemView(Context context) {
        this(context, null);
    }

    public StockFundamentalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder viewholder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder holder = new ThisViewHolder(viewholder.itemView);
        // A keyed tag is used so that the plain tag stays free for the business object set in
        // onGetViewCalled.
        viewholder.itemView.setTag(R.id.view_stock_fundamental_item, holder);
        return viewholder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View view, ViewGroup root, Object businessObject, Boolean listViewParent) {
        if (view == null) {
            view = getNewView(mLayoutId, root);
        }

        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_stock_fundamental_item);
        BusinessObject bo = (BusinessObject) businessObject;
        super.getPopulatedView(view, root, bo);
        view.setTag(bo);

        // The cast assumes the adapter passes a Stock, because the bid and offer rows read its
        // price fields.
        mStock = ((Stock) bo);

        populateView();
        return view;
    }

    /**
     * Builds one two-column row; hideSeparator makes the divider INVISIBLE, which keeps its
     * height, unlike GONE.
     */
    private View getListItem(String key, String value, boolean hideSeparator) {
        // Inflated with no parent, so llParent supplies the layout params when the row is added.
        View view = mInflater.inflate(R.layout.view_listitem_stock_two_column, null);
        TextView keyTv = view.findViewById(R.id.key);
        TextView valueTv = view.findViewById(R.id.value);
        View separatorView = view.findViewById(R.id.seperator);
        Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, keyTv);
        Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, valueTv);
        keyTv.setText(key);
        valueTv.setText(value);
        if (hideSeparator) {
            separatorView.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    private void populateView() {
        // The early return comes before removeAllViews, so without fundamentals the list keeps
        // whatever rows it had before.
        if (mStockKeyFundamentalObject == null) {
            return;
        }

        // Clears old rows so a recycled view does not stack a second set under the first.
        mViewHolder.llParent.removeAllViews();

        if (mStock != null && !TextUtils.isEmpty(mStock.getBestBuyPrice())) {
            // Shows the price followed by the quantity in brackets, e.g. a price of "512.3" and a
            // quantity of 40 display as "512.3 (40)".
            mViewHolder.llParent.addView(getListItem("Bid Price (Qty)", mStock.getBestBuyPrice() + " (" + mStock.getBestBuyQty() + ")", false));
        }

        if (!TextUtils.isEmpty(mStockKeyFundamentalObject.getMarketCapital())) {
            mViewHolder.llParent.addView(getListItem("Market Cap (Rs. Cr.)", mStockKeyFundamentalObject.getMarketCapital(), false));
        }

        if (!TextUtils.isEmpty(mStockKeyFundamentalObject.getPricetoEarning())) {
            mViewHolder.llParent.addView(getListItem("P/E (x)", mStockKeyFundamentalObject.getPricetoEarning(), false));
        }

        if (!TextUtils.isEmpty(mStockKeyFundamentalObject.getPbRatio())) {
            mViewHolder.llParent.addView(getListItem("P/B (x)", mStockKeyFundamentalObject.getPbRatio(), false));
        }

        if (!TextUtils.isEmpty(mStockKeyFundamentalObject.getDividendYield())) {
            mViewHolder.llParent.addView(getListItem("Div/Yield (%)", mStockKeyFundamentalObject.getDividendYield(), false));
        }

        // The offer row sits between dividend yield and face value, so stock and fundamentals rows
        // are interleaved in a fixed order.
        if (mStock != null && !TextUtils.isEmpty(mStock.getBestSellPrice())) {
            mViewHolder.llParent.addView(getListItem("Offer Price (Qty)", mStock.getBestSellPrice() + " (" + mStock.getBestSellQty() + ")", false));
        }

        if (!TextUtils.isEmpty(mStockKeyFundamentalObject.getFaceValue())) {
            mViewHolder.llParent.addView(getListItem("Face Value (Rs)", mStockKeyFundamentalObject.getFaceValue(), false));
        }

        if (!TextUtils.isEmpty(mStockKeyFundamentalObject.getEpsTtm())) {
            mViewHolder.llParent.addView(getListItem("EPS-TTM (Rs)", mStockKeyFundamentalObject.getEpsTtm(), false));
        }

        if (!TextUtils.isEmpty(mStockKeyFundamentalObject.getBookValue())) {
            // Book value is the last row, so its separator is hidden; if it is missing, the row
            // above keeps its separator.
            mViewHolder.llParent.addView(getListItem("BV/Sh (x)", mStockKeyFundamentalObject.getBookValue(), true));
        }
    }

    /**
     * Does not rebind anything; the value takes effect on the next onGetViewCalled.
     */
    public void setKeyFundamentalObject(CompanyDetailHeaderModel.KeyFundamentals keyFundamentals) {
        mStockKeyFundamentalObject = keyFundamentals;
    }

    @SuppressWarnings("unused")
    public class ThisViewHolder extends BaseViewHolder {
        public LinearLayout llParent;


        public ThisViewHolder(View base) {
            llParent = (LinearLayout) base.findViewById(R.id.llParent);
        }
    }

}
