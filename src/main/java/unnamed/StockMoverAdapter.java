/*
 * Binds market-mover rows. createViewHolder finds each row's child views once and parks them in a
 * StockMoverHolder tag. bindItemView fills those views from a HomeEquityModelItem and tags the row
 * and its add button with what a click needs, and onClick works from those tags and the view id. A
 * row click opens company details. An add-button click hands the item to the view model's
 * watchlist action or, when no user is logged in, starts the login screen. The holder field is
 * overwritten on every bind, so it points at the last row bound.
 */
package unnamed;

import com.et.reader.market.viewmodel.StockMoverItemViewModel;


import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.application.ETApplication;
import com.et.reader.market.model.HomeEquityModelItem;
import com.et.reader.models.BusinessObject;

public final class StockMoverAdapter extends BaseFeedItemView {

    /**
     * Reassigned at the start of each bindItemView call to the holder of the row being bound;
     * onClick never reads it.
     */
    public StockMoverHolder holder;
    /**
     * Built from SwitchCallable(this, 20) on first use. That happens only through
     * getStockMoverItemViewModel, on an add-button click by a logged-in user.
     */
    public final SynchronizedLazy viewModelLazy;
    public final int layoutRes;

    public StockMoverAdapter(Context context) {
        super(context, 0);
        this.viewModelLazy = LazyFactory3.create(new SwitchCallable(this, 20));
        layoutRes = R.layout.movers_view_row;
    }

    private final StockMoverItemViewModel getStockMoverItemViewModel() {
        return (StockMoverItemViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View view, ViewGroup parent, Object item, Boolean option) {
        // A recycled row is reused; otherwise the layout is inflated here. In both cases the view
        // must already carry a StockMoverHolder under view_company_list_item, as createViewHolder
        // sets, or the null check below throws.
        if (view == null) view = inflateAndTrackView(layoutRes, parent);
        view.getClass();
        Object holderTag = view.getTag(R.id.view_company_list_item);
        holderTag.getClass();
        holder = ((StockMoverHolder) holderTag);
        item.getClass();
        // item must be non-null and a HomeEquityModelItem, since it is cast first to
        // BusinessObject and then to HomeEquityModelItem.
        BusinessObject businessObject = (BusinessObject) item;
        view.setOnClickListener(this);
        // The untagged slot now holds the item, which onClick reads for a row click. The holder
        // stays under its keyed tag, so the two do not overwrite each other.
        view.setTag(businessObject);
        view.setOnClickListener(this);
        HomeEquityModelItem equityItem = (HomeEquityModelItem) businessObject;
        StockMoverHolder currentHolder = this.holder;
        currentHolder.getClass();
        AppCompatImageView addButton = currentHolder.addButton;
        // A stock already in EquityRegistry shows the checked icon with tag_save 0; otherwise it
        // shows the add icon with tag_save 1. Both branches set icon and tag, so a recycled button
        // never keeps the previous row's state.
        if (EquityRegistry.INSTANCE.containsKeyCode(equityItem.getCompanyId(), equityItem.getCompanyType())) {
            addButton.setImageResource(R.drawable.button_checked_on);
            addButton.setTag(R.string.tag_save, 0);
        } else {
            addButton.setImageResource(R.drawable.add_to_my_stuff);
            addButton.setTag(R.string.tag_save, 1);
        }

        // The add button carries its own item and progress bar, so onClick can act on the button
        // alone, without the row or the holder field.
        addButton.setTag(R.string.tag_business_object, equityItem);
        currentHolder = this.holder;
        currentHolder.getClass();
        addButton.setTag(R.string.tag_progress, currentHolder.progressBar);
        addButton.setOnClickListener(this);
        currentHolder = this.holder;
        currentHolder.getClass();
        AppCompatTextView textView = currentHolder.companyName;
        String companyShortName = equityItem.getCompanyShortName();
        textView.setText((CharSequence) companyShortName);
        currentHolder = this.holder;
        currentHolder.getClass();
        String text = equityItem.getUpdatedDateTime();
        textView = currentHolder.dateTime;
        textView.setText((CharSequence) text);
        text = this.getResources().getString(R.string.vol);
        String volumeInThousand = String.valueOf(equityItem.getVolumeInThousand());
        String thousandSuffix = this.getResources().getString(R.string.k);
        // E.g. with "Vol" and "K" as the two strings and a volume of 12, the text reads "Vol 12K".
        text = text + " " + volumeInThousand + thousandSuffix;
        currentHolder = this.holder;
        currentHolder.getClass();
        textView = currentHolder.volume;
        textView.setText((CharSequence) text);
        currentHolder = this.holder;
        currentHolder.getClass();
        textView = currentHolder.change;
        text = String.valueOf(equityItem.getAbsoluteChange());
        textView.setText((CharSequence) text);
        // A percent change of 1.5 shows as "1.5%".
        text = equityItem.getPercentChange() + "%";
        currentHolder = this.holder;
        currentHolder.getClass();
        textView = currentHolder.percentChange;
        textView.setText((CharSequence) text);
        com.et.reader.manager.LRUCacheManager calculator = com.et.reader.manager.LRUCacheManager.getInstance();
        Context drawableContext = this.context;
        String priceKey = CompatHelpers.concatPair(equityItem.getCompanyId(), equityItem.getSegment());
        String currentPrice = String.valueOf(equityItem.getCurrent());
        calculator.getClass();
        // The cache is keyed by company id and segment, together with the current price. When it
        // returns an animation, that becomes the price background and starts; otherwise the
        // background is left as it was.
        AnimationDrawable priceAnimation = calculator.getAnimationDrawable(drawableContext, priceKey, currentPrice, com.et.reader.manager.LRUCacheManager.Type.STOCK);
        if (priceAnimation != null) {
            currentHolder = this.holder;
            currentHolder.getClass();
            textView = currentHolder.tradePrice;
            textView.setBackground(priceAnimation);
            priceAnimation.start();
        }

        currentHolder = this.holder;
        currentHolder.getClass();
        textView = currentHolder.tradePrice;
        text = String.valueOf(equityItem.getCurrent());
        textView.setText((CharSequence) text);
        String absoluteChange = String.valueOf(equityItem.getAbsoluteChange());
        Context colorContext = this.context;
        SharedPreferences prefs = com.et.reader.util.Utils.getmSettings();
        // One color, picked by AppUtilities.getPositiveColor from the absolute change text, is
        // used for the change, the percent change and the blank line.
        int colorRes = AppUtilities.getPositiveColor(absoluteChange);
        int color = colorContext.getColor(colorRes);
        currentHolder = this.holder;
        currentHolder.getClass();
        // Applied before the empty check, so the change text gets the color in both branches.
        currentHolder.change.setTextColor(color);
        if (!TextUtils.isEmpty((CharSequence) absoluteChange)) {
            currentHolder = this.holder;
            currentHolder.getClass();
            textView = currentHolder.change;
            // Replaces the raw change text set earlier with its formatNegativeAbs form.
            String formattedChange = AppUtilities.formatNegativeAbs(absoluteChange);
            textView.setText((CharSequence) formattedChange);
            currentHolder = this.holder;
            currentHolder.getClass();
            currentHolder.percentChange.setTextColor(color);
            currentHolder = this.holder;
            currentHolder.getClass();
            currentHolder.change.setTextColor(color);
            View blankLine = view.findViewById(R.id.blank_line);
            blankLine.setBackgroundColor(color);
            currentHolder = this.holder;
            currentHolder.getClass();
            textView = currentHolder.change;
            Context arrowContext = this.context;
            arrowContext.getClass();
            // The arrow from getArrowDrawable goes on the left of the change text, 7 pixels from
            // it.
            textView.setCompoundDrawablesWithIntrinsicBounds(AppUtilities.getArrowDrawable(arrowContext, absoluteChange), null, null, null);
            currentHolder = this.holder;
            currentHolder.getClass();
            currentHolder.change.setCompoundDrawablePadding(7);
        } else {
            View blankLine = view.findViewById(R.id.blank_line);
            // With no change text the separator line is hidden; only the other branch colors it.
            blankLine.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up each child view once and stores it in a new StockMoverHolder tagged on the item
     * view, which bindItemView reads back. Every lookup is null-checked, so a layout missing one
     * of these ids fails here.
     */
    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutRes, parent);
        View itemView = viewHolder.itemView;
        itemView.getClass();
        StockMoverHolder newHolder = new StockMoverHolder();
        View companyNameView = itemView.findViewById(R.id.companyName);
        companyNameView.getClass();
        newHolder.companyName = (AppCompatTextView) companyNameView;
        View volumeView = itemView.findViewById(R.id.volume);
        volumeView.getClass();
        AppCompatTextView volumeText = newHolder.volume = (AppCompatTextView) volumeView;
        View tradePriceView = itemView.findViewById(R.id.tradePrice);
        tradePriceView.getClass();
        newHolder.tradePrice = (AppCompatTextView) tradePriceView;
        View percentChangeView = itemView.findViewById(R.id.percentChange);
        percentChangeView.getClass();
        newHolder.percentChange = (AppCompatTextView) percentChangeView;
        View changeView = itemView.findViewById(R.id.change);
        changeView.getClass();
        newHolder.change = (AppCompatTextView) changeView;
        View dateTimeView = itemView.findViewById(R.id.dateTime);
        dateTimeView.getClass();
        newHolder.dateTime = (AppCompatTextView) dateTimeView;
        View addView = itemView.findViewById(R.id.iv_add);
        addView.getClass();
        newHolder.addButton = (AppCompatImageView) addView;
        View progressView = itemView.findViewById(R.id.progress_add);
        progressView.getClass();
        newHolder.progressBar = (ProgressBar) progressView;
        // The volume text is made visible whenever a holder is created.
        volumeText.setVisibility(View.VISIBLE);
        itemView.setTag(R.id.view_company_list_item, newHolder);
        return viewHolder;
    }

    /**
     * Dispatches on the clicked view's id. Anything other than the add button is treated as a row
     * click, and the labelled block is left with break once either path is handled.
     */
    @Override
    public final void onClick(View view) {
        view.getClass();
        dispatch:
        {
            int viewId = view.getId();
            if (viewId != R.id.iv_add) {
                HomeEquityModelItem clickedItem;
                Object itemTag = view.getTag();
                // A row's untagged slot holds the item set in bindItemView; only a
                // HomeEquityModelItem with a non-empty company id opens the details.
                if (itemTag instanceof HomeEquityModelItem) {
                    clickedItem = (HomeEquityModelItem) itemTag;
                } else {
                    clickedItem = null;
                }

                if (clickedItem != null && !TextUtils.isEmpty(clickedItem.getCompanyId())) {
                    CompanyDetailFragment fragment = new CompanyDetailFragment();
                    fragment.companyType = clickedItem.getCompanyType();
                    fragment.companyId = clickedItem.getCompanyId();
                    fragment.setNavigationControl2(this.navigationControl);
                    Context activityContext = this.context;
                    // The context must be a BaseActivity2, since the cast that follows throws
                    // otherwise.
                    activityContext.getClass();
                    ((BaseActivity2) activityContext).changeFragment(fragment);
                }
                break dispatch;
            }

            SharedPreferences prefs = com.et.reader.util.Utils.getmSettings();
            // The login state decides between the watchlist action and the login screen.
            boolean loggedIn = AppUtilities.isUserLoggedIn();
            if (loggedIn) {
                Object itemTag = view.getTag(R.string.tag_business_object);
                HomeEquityModelItem selectedItem;
                if (itemTag instanceof HomeEquityModelItem) {
                    selectedItem = (HomeEquityModelItem) itemTag;
                } else {
                    selectedItem = null;
                }

                Object progressTag = view.getTag(R.string.tag_progress);
                // The progress bar tagged in bindItemView must be present, or this throws; it is
                // shown before the watchlist action starts.
                progressTag.getClass();
                View progressView = (ProgressBar) progressTag;
                progressView.setVisibility(View.VISIBLE);
                // The callback receives the progress bar, this adapter, the clicked button and the
                // item, which is null if the tag was not a HomeEquityModelItem.
                AddStockCallback callback = new AddStockCallback(progressView, this, view, selectedItem);
                StockMoverItemViewModel viewModel = this.getStockMoverItemViewModel();
                viewModel.getClass();
                viewModel.handleWatchlistAction(selectedItem, callback);
                break dispatch;
            } else {
                // Both static analytics objects are created on first need and then reused.
                if (AnalyticsTracker.secondaryInstance == null) {
                    AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                }

                if (AnalyticsTracker.firebaseAnalytics == null) {
                    ETApplication application = ETApplication.instance;
                    AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
                }

                AnalyticsTracker tracker = AnalyticsTracker.secondaryInstance;
                tracker.getClass();
                // Builds the analytics model for this login entry point, which is passed to
                // LoginActivity as an extra.
                LoginFlowGa4Model loginModel = AnalyticsTracker.createLoginModel("stock_mover", "other", "stock_mover", "stock_mover", "stock_mover", "stock_mover", "stock_mover");
                Intent loginIntent = new Intent(this.context, LoginActivity.class);
                loginIntent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginModel);
                Context launcher = this.context;
                // The login screen is started for result with request code 9001 only from a
                // BaseActivity2; any other context leaves the click with no effect.
                if (launcher instanceof BaseActivity2) {
                    ((BaseActivity2) launcher).startActivityForResult(loginIntent, 9001);
                }
            }
        }
    }
}
