/*
 * Shows a single top market banner inside a list row built from NewsItems. bind stores the row's
 * binding and restarts a coroutine tied to the hosting activity's lifecycle. When the item has a
 * du value, bind also starts a fetch in the shared view model's scope, passing the current network
 * state. showData fills the row's banner container with one banner view or collapses the row. show
 * and hide change only the root's height, so the row keeps its place in the list.
 */
package unnamed;


import com.et.reader.util.Utils;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.models.NewsItems;

public final class HomeBannerView extends BaseItemView {
    public final LazyValue2 viewModel$delegate;
    public com.et.reader.activities.databinding.HomeBannerViewBinding itemView;
    public NewsItems newsItem;
    private kotlinx.coroutines.Job collectJob;
    public static final int INDEX = 0;

    public HomeBannerView(Context context) {
        super(context);
        // The view model is looked up on first use and scoped to the hosting activity. The cast
        // fails for any other kind of context, but bind calls getViewModel only after it has
        // checked that the context is a FragmentActivity.
        this.viewModel$delegate = LazyFactory3.lazy(() -> new androidx.lifecycle.ViewModelProvider((FragmentActivity) context).get(StateHolder8.class));
    }

    /**
     * Static bridge that lets code outside this class reach the private getter.
     */
    public static final StateHolder8 access$getViewModel(HomeBannerView view) {
        return view.getViewModel();
    }

    private final StateHolder8 getViewModel() {
        return (StateHolder8) this.viewModel$delegate.getValue();
    }

    @Override
    public final void bind(Object data, ItemHolder2 holder) {
        if (data instanceof NewsItems) {
            this.newsItem = (NewsItems) data;
            DataBindingBase binding = (DataBindingBase) holder.binding;
            this.itemView = (com.et.reader.activities.databinding.HomeBannerViewBinding) holder.binding;
            Context context = this.getContext();
            LifecycleOwner lifecycleOwner;
            if (context instanceof FragmentActivity) {
                lifecycleOwner = (FragmentActivity) context;
            } else {
                lifecycleOwner = null;
            }
            if (lifecycleOwner != null) {
                // Cancels the job from an earlier bind, so a reused row does not keep two
                // collectors running.
                if (this.collectJob != null) this.collectJob.cancel((java.util.concurrent.CancellationException) null);
                this.collectJob = CoroutineLauncher.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()), null, null, new CoroutineTaskRunner(lifecycleOwner, this, null, 20), 3);
            }
            NewsItems item = this.newsItem;
            if (item != null) {
                String detailUrl = item.getDu();
                // Without a du value or an activity context no load is started.
                if (detailUrl != null && lifecycleOwner != null) {
                    StateHolder8 viewModel = this.getViewModel();
                    SharedPreferences preferences = Utils.getmSettings();
                    ETApplication app = ETApplication.instance;
                    boolean isConnected = AppUtilities.isNetworkConnected(app);
                    // This runs in the view model's scope, so the fetch is not cancelled with this
                    // row and can finish after the row is rebound.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HomeTopBannerFetch(isConnected, viewModel, detailUrl), 3);
                }
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.home_banner_view;
    }

    public final void show() {
        // Unlike hide, this does not call requestLayout. In this class show is called only right
        // after addView, which already requests a layout.
        this.itemView.getRoot().getLayoutParams().height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Collapses the row by height, so it stays in the list but takes no space. */
    public final void hide() {
        this.itemView.getRoot().getLayoutParams().height = 0;
        this.itemView.getRoot().requestLayout();
    }

    /**
     * Shows at most one banner, preferring market GPT (tn "topMarketGpt") over pro trades (tn
     * "topProTrades"); with neither, the row is hidden.
     */
    public final void showData(com.et.reader.models.HomeMktTopBannerResponse data) {
        com.et.reader.models.MarketGpt topMktGpt = data != null ? data.getMarketGpt() : null;
        com.et.reader.models.AlphaTrades topProTrades = data != null ? data.getAlphaTrades() : null;
        if (topMktGpt == null && topProTrades == null) {
            hide();
            return;
        }
        // Old banners are removed first, so repeated calls do not stack views.
        this.itemView.bannerContainer.removeAllViews();
        android.view.ViewGroup.LayoutParams params = new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null gpt entry with a different tn falls through to the pro trades check. For
        // example, a gpt tn of "x" with a pro trades tn of "topProTrades" shows the pro trades
        // view.
        if (topMktGpt != null && "topMarketGpt".equals(topMktGpt.getTn())) {
            com.et.reader.market.views.HomeTopMarketGptView gptView = new com.et.reader.market.views.HomeTopMarketGptView(getContext());
            gptView.setData(topMktGpt, this.navigationControl);
            this.itemView.bannerContainer.addView(gptView, params);
            show();
            return;
        }
        if (topProTrades != null && "topProTrades".equals(topProTrades.getTn())) {
            com.et.reader.market.views.HomeTopProTradesView proTradesView = new com.et.reader.market.views.HomeTopProTradesView(getContext());
            proTradesView.setData(topProTrades, this.navigationControl);
            this.itemView.bannerContainer.addView(proTradesView, params);
            show();
        } else {
            hide();
        }
    }

}
