/*
 * Binds an insight's topic list into a header-title layout that starts collapsed, fetching topics
 * from the insight's URL through a lazily created MyETViewModel. Each bind removes earlier
 * observers and resets the topics LiveData before observing it again, so a response meant for an
 * earlier bind is not handed to this one. Follow and unfollow clicks reset the follow status
 * LiveData, send a request that toggles the topic's current state, and then observe the status to
 * update the adapter. The context must be a BaseActivity2, because it is cast to one to act as the
 * lifecycle owner.
 */
package unnamed;

import com.et.reader.myet.viewmodel.MyETViewModel;

import com.et.reader.util.Utility;

import android.content.Context;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.myet.model.response.TopicItem;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class InsightTopicsItem extends BaseItemView {
    /**
     * The view model is created on first access through DeferredFactory and reused for every later
     * call.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new DeferredFactory(this, 5));

    public static final MyETViewModel getViewModelFor(InsightTopicsItem insightTopicsItem) {
        return insightTopicsItem.getViewModel();
    }

    public static final void onFollowClick(InsightTopicsItem insightTopicsItem, final com.et.reader.myet.view.adapters.MyETDiscoverTopicsAdapter multiTypeAdapter2, final int position, final TopicItem topicItem) {
        MyETViewModel viewModel = insightTopicsItem.getViewModel();
        // Fresh status holder so only the result of this request is observed
        viewModel.resetFollowStatusLiveData();
        // The request toggles the follow state: a topic that is already followed is unfollowed,
        // and any other topic is followed.
        if (topicItem.isFollowed()) {
            insightTopicsItem.getViewModel().unFollowTopic(insightTopicsItem.mContext, position, topicItem);
        } else {
            insightTopicsItem.getViewModel().followTopic(insightTopicsItem.mContext, position, topicItem);
        }
        androidx.lifecycle.LiveData followStatus = insightTopicsItem.getViewModel().getUpdateFollowStatus();
        Context context = insightTopicsItem.getContext();
        followStatus.observe((BaseActivity2) context, new IndexedObserver(5, multiTypeAdapter2, insightTopicsItem));
    }

    private final MyETViewModel getViewModel() {
        return (MyETViewModel) this.viewModelLazy.getValue();
    }

    public static void setRootVisible(HeaderTitleBinding headerTitleBinding, boolean z) {
        ViewGroup.LayoutParams layoutParams = headerTitleBinding.getRoot().getLayoutParams();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so true shows the root at its natural height,
        // while false collapses it to zero height without changing its visibility.
        layoutParams.height = z ? -2 : 0;
        headerTitleBinding.getRoot().setLayoutParams(layoutParams);
    }

    @Override
    public final void bind(Object obj, ItemHolder2 itemHolder2) {
        androidx.databinding.ViewDataBinding dataBindingBase2 = itemHolder2.binding;
        HeaderTitleBinding headerTitleBinding = (HeaderTitleBinding) dataBindingBase2;
        Insight insight = obj instanceof Insight ? (Insight) obj : null;
        // The header starts collapsed, and the binding is passed to the observer below.
        setRootVisible(headerTitleBinding, false);
        MyETViewModel viewModel = getViewModel();
        // Observers from earlier binds are removed and the LiveData is reset, so the new observer
        // does not receive a stale response.
        viewModel.getTopicsResponse().removeObservers((BaseActivity2) getContext());
        viewModel.resetTopicResponseLiveData();
        androidx.lifecycle.LiveData insightStatus = getViewModel().getTopicsResponse();
        Context context = getContext();
        BaseActivity2 baseActivity2 = (BaseActivity2) context;
        insightStatus.observe(baseActivity2, new ClickListenerWrapper(this, headerTitleBinding, insight, 0));
        if (insight != null) {
            String du = insight.getDu();
            // A null insight or an empty du skips the fetch, so no new topics response is
            // requested for this bind.
            if (du != null && du.length() != 0) {
                getViewModel().fetchUserTopics(this.mContext, Utility.getUrlsWithBaseDomain(insight.getDu()));
            }
        }
    }

    @Override
    public final boolean isMultiTypedItem() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_et_discover_topics;
    }

    public InsightTopicsItem(Context context) {
        super(context);
    }
}
