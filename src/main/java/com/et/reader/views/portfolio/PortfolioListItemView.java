/*
 * Shows one card in the list of a user's portfolios, either a placeholder "add portfolio" card or
 * a filled card with name, valuation and today's change, and routes taps on it. The constructor
 * receives an AddPortfolio callback for the placeholder and a click listener for the edit icon.
 * onCreateHolder stores a ThisViewHolder on the row under a keyed tag. onGetViewCalled reads it
 * into the shared mViewHolder field and binds a PortfoliosObject. A card is treated as a
 * placeholder when its valuation text equals "Dummy" ignoring case. Tapping a placeholder calls
 * addPortfolioView, tapping a real card opens PortfolioLevelFragment for that portfolio id, and
 * the edit icon forwards to the constructor's listener.
 */
package com.et.reader.views.portfolio;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.portfolio.PortfolioLevelFragment;
import com.et.reader.models.portfolio.PortfoliosObject;
import com.et.reader.parser.ETJsonParser;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

/**
 * The type Portfolio list common item view.
 */
public class PortfolioListItemView extends BaseItemView {

    /**
     * Row layout, used for both holder creation and fresh views.
     */
    private int mLayoutId = R.layout.portfolio_home_row1;
    /**
     * Holder of the row bound most recently; replaced on every bind.
     */
    private ThisViewHolder mViewHolder;
    /**
     * Callback run when a placeholder card is tapped.
     */
    private AddPortfolio mAddPortfolio;
    /**
     * Listener the edit icon forwards to. It may be null, and the holder checks that on each
     * click.
     */
    private View.OnClickListener editPortfolioListener;
    private labelVisibleListener mListener;

    /**
     * Instantiates a new Portfolio list item view.
     *
     * @param context         the context
     * @param addPortfolio    the add portfolio
     * @param clickListener   the edit portfolio click listener
     */
    public PortfolioListItemView(Context context, AddPortfolio addPortfolio,
                                 View.OnClickListener clickListener) {
        super(context);
        mAddPortfolio = addPortfolio;
        editPortfolioListener = clickListener;
    }

    /**
     * Gets edit portfolio listener.
     *
     * @param portfolioListItemView the portfolio list item view
     * @return the edit portfolio listener
     */
    public static View.OnClickListener getEditPortfolioListener(PortfolioListItemView portfolioListItemView) {
        return portfolioListItemView.editPortfolioListener;
    }

    /**
     * Gets add portfolio.
     *
     * @param portfolioListItemView the portfolio list item view
     * @return the add portfolio
     */
    public static AddPortfolio getAddPortfolio(PortfolioListItemView portfolioListItemView) {
        return portfolioListItemView.mAddPortfolio;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int type) {
        // getViewHolder inflates mLayoutId; the cast relies on the base class returning a
        // CustomViewHolder.
        PortfolioListItemView.CustomViewHolder mHolder = (PortfolioListItemView.CustomViewHolder) getViewHolder(mLayoutId, parent);
        View mView = mHolder.itemView;
        ThisViewHolder viewHolder = new ThisViewHolder(mView);
        // Stored under a key so onGetViewCalled can recover the same holder from a recycled view.
        mHolder.itemView.setTag(R.id.view_item_portfolio_list, viewHolder);

        return mHolder;

    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View view, ViewGroup group, Object data, Boolean isMyPortFolio) {
        if (view == null) {
            view = super.getNewView(mLayoutId, group);
        }

        // Relies on the holder stored under this key by onCreateHolder.
        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_portfolio_list);

        PortfoliosObject mWatchListItem = (PortfoliosObject) data;
        // The two caption texts are set on every bind, before and independent of the data check.
        ThisViewHolder.getMyNetworthLabel(mViewHolder).setText("MY NETWORTH");
        ThisViewHolder.getTodaysChangeLabel(mViewHolder).setText("TODAY'S CHANGE");
        // The edit icon gets the portfolio as its tag, so the edit listener can learn which
        // portfolio was chosen from v.getTag(). It is made visible only when a non-empty id
        // exists, and the branches below may hide it again.
        if (mWatchListItem != null && null != mWatchListItem.getPortfolio() && !TextUtils.isEmpty(mWatchListItem.getPortfolio().getPortfolioId())) {
            ThisViewHolder.getEditPortfolio(mViewHolder).setTag(mWatchListItem.getPortfolio());
            ThisViewHolder.getEditPortfolio(mViewHolder).setVisibility(View.VISIBLE);
        }


        // With null data, everything past the captions keeps whatever state the view already had.
        if (null != mWatchListItem) {


            // The constant is on the left, so a null valuation text counts as a real card rather
            // than a placeholder.
            if ("Dummy".equalsIgnoreCase(mWatchListItem.getCurrentValuationInWords())) {

                // Placeholder state: the name is cleared, the background switched, and the value,
                // change, edit icon and the three net-worth views hidden.
                ThisViewHolder.getPortfolioName(mViewHolder).setText("");
                ThisViewHolder.getPortfolioName(mViewHolder).setTextColor(ContextCompat.getColor(mContext, R.color.portfolio_value));
                ThisViewHolder.getAddPortfoliBg(mViewHolder).setBackgroundResource(R.drawable.ic_portfolio_default_bg);
                ThisViewHolder.getCurrentValue(mViewHolder).setVisibility(View.GONE);
                ThisViewHolder.getChange(mViewHolder).setVisibility(View.GONE);
                ThisViewHolder.getEditPortfolio(mViewHolder).setVisibility(View.GONE);
                // These are looked up by id each bind; myNetWorth and myNetChange are the same
                // views the holder keeps as caption fields.
                View placeHolder = view.findViewById(R.id.myNetWorth);
                placeHolder.setVisibility(View.GONE);
                placeHolder = view.findViewById(R.id.myNetView);
                placeHolder.setVisibility(View.GONE);
                placeHolder = view.findViewById(R.id.myNetChange);
                placeHolder.setVisibility(View.GONE);
                // Both branches set a new click listener. A recycled row that switches between
                // placeholder and real card therefore never keeps the other branch's action.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAddPortfolio(PortfolioListItemView.this).addPortfolioView();
                    }
                });
            } else {

                // Real-card state: every view the placeholder branch may have hidden is shown
                // again and the name colour reset. This is needed because the view may have been
                // recycled from a placeholder.
                ThisViewHolder.getAddPortfoliBg(mViewHolder).setBackgroundResource(R.drawable.ic_portfolio_bg);
                ThisViewHolder.getPortfolioName(mViewHolder).setVisibility(View.VISIBLE);
                ThisViewHolder.getCurrentValue(mViewHolder).setVisibility(View.VISIBLE);
                ThisViewHolder.getChange(mViewHolder).setVisibility(View.VISIBLE);
                ThisViewHolder.getPortfolioName(mViewHolder).setTextColor(ContextCompat.getColor(mContext, com.et.search.R.color.black));
                View placeHolder = view.findViewById(R.id.myNetWorth);
                placeHolder.setVisibility(View.VISIBLE);
                placeHolder = view.findViewById(R.id.myNetView);
                placeHolder.setVisibility(View.VISIBLE);
                placeHolder = view.findViewById(R.id.myNetChange);
                placeHolder.setVisibility(View.VISIBLE);

                ThisViewHolder.getPortfolioName(mViewHolder).setText(mWatchListItem.getPortfolio().getName());
                // The valuation text is shown as received, with a rupee icon on its left.
                ThisViewHolder.getCurrentValue(mViewHolder).setText(mWatchListItem.getCurrentValuationInWords());
                ThisViewHolder.getCurrentValue(mViewHolder).setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign, 0, 0, 0);
                // The sign is read from the first character of the raw change text. A negative
                // value is stripped of its minus before formatting and shown in red with the
                // negative rupee icon, e.g. "-350.5" is shown as NumbertoModel("350.5") in red.
                // Any other value is formatted whole and shown in green.
                if (mWatchListItem.getTgla().charAt(0) == '-') {
                    ThisViewHolder.getChange(mViewHolder).setText(ETJsonParser.NumbertoModel(mWatchListItem.getTgla().substring(1)));
                    ThisViewHolder.getChange(mViewHolder).setTextColor(ContextCompat.getColor(mContext, R.color.appRedColor));
                    ThisViewHolder.getChange(mViewHolder).setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign_neg, 0, 0, 0);
                } else {
                    ThisViewHolder.getChange(mViewHolder).setText(ETJsonParser.NumbertoModel(mWatchListItem.getTgla()));
                    ThisViewHolder.getChange(mViewHolder).setTextColor(ContextCompat.getColor(mContext, R.color.appGreenColor));
                    ThisViewHolder.getChange(mViewHolder).setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign_green, 0, 0, 0);
                }
                // The default portfolio gets no edit icon; every other real card shows it.
                if (mWatchListItem.getPortfolio().isdefault()) {
                    ThisViewHolder.getEditPortfolio(mViewHolder).setVisibility(View.GONE);
                } else {
                    ThisViewHolder.getEditPortfolio(mViewHolder).setVisibility(View.VISIBLE);
                }

                // The listener captures this bind's data object rather than the shared
                // mViewHolder, so each card opens its own portfolio id.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PortfolioLevelFragment portfolioHome = new PortfolioLevelFragment();
                        portfolioHome.setNavigationControl(mNavigationControl);
                        portfolioHome.setRootPortFolioItemID(mWatchListItem.getPortfolio().getPortfolioId());
                        ((BaseActivity) mContext).changeFragment(portfolioHome);
                    }
                });
            }
        }
        return view;

    }

    /**
     * The interface Add portfolio.
     */
    public interface AddPortfolio {
        public void addPortfolioView();
    }

    /**
     * The interface Visible portfolio label.
     */
    public interface labelVisibleListener {

        public void setLabelVisibility(boolean visibleStatus);
    }

    /**
     * The type This view holder.
     */
    public class ThisViewHolder extends BaseViewHolder {
        private TextView tv_portf;
        private TextView tv_currentValue;
        private TextView tv_Change;
        /**
         * Net worth and today's change labels
         */
        private TextView myNetworthLable, todaysChangeLable;

        /**
         * Container whose background distinguishes placeholder cards from real ones.
         */
        private LinearLayout mAddPortfoliBg;
        private ImageView editPortfolio;

        /**
         * Instantiates a new This view holder.
         *
         * @param itemView the item view
         */
        public ThisViewHolder(View itemView) {
            this.tv_portf = (TextView) itemView.findViewById(R.id.tv_portfolio_name);
            this.tv_currentValue = (TextView) itemView.findViewById(R.id.tv_portfolio_cv);
            this.tv_Change = (TextView) itemView.findViewById(R.id.tv_portfolio_change);
            this.myNetworthLable = (TextView) itemView.findViewById(R.id.myNetWorth);
            this.todaysChangeLable = (TextView) itemView.findViewById(R.id.myNetChange);
            mAddPortfoliBg = (LinearLayout) itemView.findViewById(R.id.addPortfoliBg);
            editPortfolio = (ImageView) itemView.findViewById(R.id.edit_portfolio);

            // Attached once per holder. The outer listener is looked up on each click, so a null
            // listener simply ignores the tap.
            editPortfolio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getEditPortfolioListener(PortfolioListItemView.this) != null)
                        getEditPortfolioListener(PortfolioListItemView.this).onClick(v);

                }
            });
        }

        /**
         * Gets edit portfolio.
         *
         * @param holder the holder
         * @return the edit portfolio
         */
        public static ImageView getEditPortfolio(ThisViewHolder holder) {
            return holder.editPortfolio;
        }

        /**
         * Gets add portfolio background.
         *
         * @param holder the holder
         * @return the add portfolio background
         */
        public static LinearLayout getAddPortfoliBg(ThisViewHolder holder) {
            return holder.mAddPortfoliBg;
        }

        /**
         * Gets my networth label.
         *
         * @param holder the holder
         * @return the my networth label
         */
        public static TextView getMyNetworthLabel(ThisViewHolder holder) {
            return holder.myNetworthLable;
        }

        /**
         * Gets today's change label.
         *
         * @param holder the holder
         * @return the today's change label
         */
        public static TextView getTodaysChangeLabel(ThisViewHolder holder) {
            return holder.todaysChangeLable;
        }

        /**
         * Gets change.
         *
         * @param holder the holder
         * @return the change
         */
        public static TextView getChange(ThisViewHolder holder) {
            return holder.tv_Change;
        }

        /**
         * Gets current value.
         *
         * @param holder the holder
         * @return the current value
         */
        public static TextView getCurrentValue(ThisViewHolder holder) {
            return holder.tv_currentValue;
        }

        /**
         * Gets portfolio name.
         *
         * @param holder the holder
         * @return the portfolio name
         */
        public static TextView getPortfolioName(ThisViewHolder holder) {
            return holder.tv_portf;
        }

    }
}
