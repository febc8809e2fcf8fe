/*
 * Shows a home-screen crypto widget inside a recycler list and starts loading its data. Both
 * setViewData and getItemView first get a ViewItemHomeCryptoBinding, either from the holder or by
 * inflating the layout. They then pass the item's default URL to loadCryptoData. loadCryptoData
 * substitutes a fixed market-cap URL when that URL is empty and launches a CoroutineTaskRunner
 * that carries this view and the URL. The binding field is the shared state: collapseView reads it
 * to shrink the root to zero height. The API client is built on first use through a lazy holder
 * and then reused.
 */
package com.et.reader.primehome.view;

import com.et.reader.activities.databinding.ViewItemHomeCryptoBinding;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.BaseRecyclerItemView;

import unnamed.ApiClient3;
import unnamed.AppScopeHolder;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineTaskRunner;
import unnamed.LambdaFactory;
import unnamed.LazyFactory3;
import unnamed.SynchronizedLazy;

import org.jetbrains.annotations.NotNull;

public final class HomeCryptoWidgetView extends BaseRecyclerItemView {
    public static final int $stable = 0;
    public ViewItemHomeCryptoBinding binding;
    /**
     * Holds the ApiClient3 from the lazy holder; getApiService reads it through getValue.
     */
    public final SynchronizedLazy apiService$delegate = LazyFactory3.create(new LambdaFactory(19));

    public HomeCryptoWidgetView(Context context) {
        super(context);
    }

    /**
     * Collapses the widget by setting its root's layout height to 0. If the binding is null or the
     * root has no layout params, the view is left unchanged.
     */
    public static final void collapseView(HomeCryptoWidgetView cryptoViewHolder) {
        androidx.databinding.ViewDataBinding viewDataBinding2 = cryptoViewHolder.binding;
        View root;
        ViewGroup.LayoutParams layoutParams;
        if (viewDataBinding2 != null && (root = viewDataBinding2.getRoot()) != null) {
            layoutParams = root.getLayoutParams();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.height = 0;
        }
        androidx.databinding.ViewDataBinding viewDataBinding22 = cryptoViewHolder.binding;
        if (viewDataBinding22 != null) {
            View root1 = viewDataBinding22.getRoot();
            if (root1 != null) {
                // Setting the params again is what requests a new layout pass, so the zero height
                // takes effect on screen; changing the height field alone does not.
                root1.setLayoutParams(layoutParams);
            }
        }
    }

    public final void setBinding(ViewItemHomeCryptoBinding binding) {
        this.binding = binding;
    }

    public final ViewItemHomeCryptoBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void setViewData(Object item, BaseRecyclerItemView.ThisViewHolder holder) {
        // The holder's binding must be a ViewItemHomeCryptoBinding and the item a NewsItem, or a
        // ClassCastException is thrown.
        this.binding = (ViewItemHomeCryptoBinding) holder.getBinding();
        loadCryptoData(((NewsItem) item).getDefaultUrl());
    }

    @Override
    public final View getItemView(Object item) {
        // Inflated with no parent and not attached, so the caller decides where the returned root
        // goes.
        this.binding = (ViewItemHomeCryptoBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), null, false, null);
        loadCryptoData(((NewsItem) item).getDefaultUrl());
        ViewItemHomeCryptoBinding binding = this.binding;
        View root = binding.getRoot();
        return root;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_home_crypto;
    }

    public final void loadCryptoData(String url) {
        // A null or empty URL falls back to the fixed stats URL, which asks for the top three
        // entries by market cap.
        if (url == null || url.length() == 0) {
            url = "https://crypto-stats.example/cryptocurrency/cryptocurrencystats.json?statstype=marketcap&pagesize=3";
        }
        if (!TextUtils.isEmpty(url)) {
            // The load runs asynchronously on the app-level scope, so this method returns before
            // any data arrives.
            CoroutineLauncher.launch(AppScopeHolder.getScope(), null, null, new CoroutineTaskRunner(12, null, this, url), 3);
        }
    }

    @NotNull
    public final ApiClient3 getApiService() {
        return (ApiClient3) this.apiService$delegate.getValue();
    }
}
