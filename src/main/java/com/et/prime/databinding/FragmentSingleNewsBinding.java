/*
 * Declares the binding contract for the fragment_single_news layout. It holds final references to
 * its views: a comments FrameLayout, four LinearLayouts, a ScrollView, and two included bindings
 * for error and progress layouts. It also declares bindable variables whose setters are abstract,
 * to be supplied by a concrete subclass, while the getters simply return the protected fields. The
 * static inflate and bind factories either take a component explicitly or fall back to
 * DataBindingUtil's default component. All of them resolve the layout by the fragment_single_news
 * resource id.
 */
package com.et.prime.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.et.prime.model.pojo.News;
import com.et.prime.view.dataBindingAdapters.RetryHandler;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.listener.AudioClickListener;
import com.et.prime.view.fragment.listener.SubscribeClickListener;

import java.util.HashMap;

public abstract class FragmentSingleNewsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentCommentsContainer;
    @NonNull
    public final LinearLayout layPopularNews;
    @NonNull
    public final LinearLayout layRecommendedNews;
    @NonNull
    public final LinearLayout layRelatedNews;
    @Bindable
    protected AudioClickListener mAudioClickListener;
    @Bindable
    protected BaseFragment mBaseFragment;
    @Bindable
    protected String mErrorString;
    /**
     * As an int, this reads 0 until setFetchStatus is called. The same holds for mStatusCode.
     */
    @Bindable
    protected int mFetchStatus;
    /**
     * Both included bindings are marked nullable, so code using layoutError or layoutProgress must
     * check for null first.
     */
    @Nullable
    public final LayoutErrorBinding layoutError;
    @Bindable
    protected String mGiftedStoryDeeplinkTranscode;
    @Nullable
    public final LayoutProgressBinding layoutProgress;
    @Bindable
    protected HashMap<String, String> mMessageConfig;
    @Bindable
    protected News mNews;
    @Bindable
    protected SubscribeClickListener mNewsClickListener;
    @Bindable
    protected RetryHandler mRetryHandler;
    @Bindable
    protected int mStatusCode;
    @NonNull
    public final LinearLayout llNews;
    @NonNull
    public final ScrollView scrollNews;

    /**
     * _localFieldCount is passed to the superclass to size the set of observed local fields. The
     * view arguments are stored as given.
     */
    protected FragmentSingleNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentCommentsContainer, LinearLayout layPopularNews, LinearLayout layRecommendedNews, LinearLayout layRelatedNews, LayoutErrorBinding layoutError, LayoutProgressBinding layoutProgress, LinearLayout llNews, ScrollView scrollNews) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.fragmentCommentsContainer = fragmentCommentsContainer;
        this.layPopularNews = layPopularNews;
        this.layRecommendedNews = layRecommendedNews;
        this.layRelatedNews = layRelatedNews;
        this.layoutError = layoutError;
        // Each included binding is registered as contained right after assignment, so the parent
        // binding manages it as a child.
        setContainedBinding(this.layoutError);
        this.layoutProgress = layoutProgress;
        setContainedBinding(this.layoutProgress);
        this.llNews = llNews;
        this.scrollNews = scrollNews;
    }
    /**
     * Only the abstract declaration lives here. Storing the value and scheduling a rebind are left
     * to the concrete subclass.
     */
    public abstract void setAudioClickListener(@Nullable AudioClickListener AudioClickListener);
    @Nullable
    public AudioClickListener getAudioClickListener() {
        return mAudioClickListener;
    }
    public abstract void setBaseFragment(@Nullable BaseFragment BaseFragment);
    @Nullable
    public BaseFragment getBaseFragment() {
        return mBaseFragment;
    }
    public abstract void setErrorString(@Nullable String ErrorString);
    @Nullable
    public String getErrorString() {
        return mErrorString;
    }
    public abstract void setFetchStatus(int FetchStatus);
    public int getFetchStatus() {
        return mFetchStatus;
    }
    public abstract void setGiftedStoryDeeplinkTranscode(@Nullable String GiftedStoryDeeplinkTranscode);
    @Nullable
    public String getGiftedStoryDeeplinkTranscode() {
        return mGiftedStoryDeeplinkTranscode;
    }
    public abstract void setMessageConfig(@Nullable HashMap<String, String> MessageConfig);
    @Nullable
    public HashMap<String, String> getMessageConfig() {
        return mMessageConfig;
    }
    public abstract void setNews(@Nullable News News);
    @Nullable
    public News getNews() {
        return mNews;
    }
    public abstract void setNewsClickListener(@Nullable SubscribeClickListener NewsClickListener);
    @Nullable
    public SubscribeClickListener getNewsClickListener() {
        return mNewsClickListener;
    }
    public abstract void setRetryHandler(@Nullable RetryHandler RetryHandler);
    @Nullable
    public RetryHandler getRetryHandler() {
        return mRetryHandler;
    }
    public abstract void setStatusCode(int StatusCode);
    public int getStatusCode() {
        return mStatusCode;
    }
    @NonNull
    public static FragmentSingleNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // These overloads supply DataBindingUtil.getDefaultComponent() as the component and
        // delegate to the deprecated overloads below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSingleNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static FragmentSingleNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSingleNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes inflateInternal produced a binding of this type for the
        // fragment_single_news layout id.
        return ((FragmentSingleNewsBinding)ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.fragment_single_news, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static FragmentSingleNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the root is null and attachToRoot is false, the inflated view is returned
        // unattached to any parent.
        return ((FragmentSingleNewsBinding)ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.fragment_single_news, null, false, component));
    }
    @Deprecated
    @Nullable
    public static FragmentSingleNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // This calls ViewDataBinding's bind with the component, the view and the layout id, then
        // casts the result to this type.
        return ((FragmentSingleNewsBinding)bind(component, view, com.et.prime.R.layout.fragment_single_news));
    }
}
