/*
 * Fetches the user's subscription feed from one fixed URL and shows it as a single-page list, or
 * an empty-state message when there are none. onAttach takes the view model from the host
 * activity, onActivityCreated starts the first fetch, and refreshPage repeats it. Each fetch first
 * drops this fragment's earlier observers and then attaches a new one. That observer pushes the
 * feed into the adapter and the binding's fetchStatus and errorString. It then detaches itself on
 * status 667 or 668. The remaining overrides are hooks for BaseListingFragment, and isListEmpty
 * reads the feed kept by the observer.
 */
package com.et.prime.view.fragment.details;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.et.prime.BR;
import com.et.prime.PrimeManager;
import com.et.prime.R;
import com.et.prime.model.feed.MySubscriptionFeed;
import com.et.prime.view.fragment.common.BaseListingFragment;
import com.et.prime.view.fragment.common.OverallSpaceItemDecoration;
import com.et.prime.view.listAdapters.MySubscriptionDetailAdapter;
import com.et.prime.viewmodel.BaseViewModel;
import com.et.prime.viewmodel.MySubscriptionViewModel;

import java.util.ArrayList;

public class MySubscriptionDetailFragment
        extends BaseListingFragment<MySubscriptionViewModel, MySubscriptionFeed, MySubscriptionDetailAdapter>
{

    /**
     * Set only by the observer on status 667 with non-null data, and null before that; isListEmpty
     * prefers it over the feed it is passed.
     */
    MySubscriptionFeed mySubscriptionFeed;

    /**
     * Assigned in onAttach, which runs before onActivityCreated, so it is set by the time
     * fetchMySubscriptionDetails dereferences it.
     */
    MySubscriptionViewModel subscriptionViewModel;

    @Override
    protected String getApiUrl()
    {
        // There is no page parameter, and fetchMySubscriptionDetails passes this same string to
        // both fetch and getLiveData.
        return PrimeManager.getPrimeConfig().getDomain_subs() + "subscription/allUserSubscriptions?merchantCode=ET";
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration()
    {
        return new OverallSpaceItemDecoration(10, 16);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The observer also binds this same string as errorString when a successful fetch holds no
        // subscriptions.
        setNoContentMessage(getString(R.string.msg_no_subscription_found));
        fetchMySubscriptionDetails();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        title = "My Subscriptions";
        // The cast needs the host to be a FragmentActivity. Scoping to the activity means
        // fragments of the same activity get one shared MySubscriptionViewModel instance.
        subscriptionViewModel = ViewModelProviders.of((FragmentActivity) context).get(MySubscriptionViewModel.class);
    }

    private void fetchMySubscriptionDetails()
    {
        // fetch runs before the observer is attached, but LiveData hands its latest value to a
        // newly active observer, so an early result still arrives.
        subscriptionViewModel.fetch(getApiUrl());
        // The fragment is the LifecycleOwner, so the observer stays attached until the fragment
        // is destroyed or it removes itself. An earlier observer of this fragment is replaced.
        subscriptionViewModel.getLiveData(getApiUrl()).removeObservers(this);
        subscriptionViewModel.getLiveData(getApiUrl())
                .observe(this, new Observer<BaseViewModel.ViewModelDto<MySubscriptionFeed>>()
                {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onChanged(BaseViewModel.ViewModelDto<MySubscriptionFeed> feed)
                    {
                        // A null value is ignored, and the observer stays attached for the next
                        // value.
                        if (feed == null) return;
                        // The observer removes itself only on status 667 or 668. Any other status
                        // leaves it attached until the fragment is destroyed or a refreshPage call
                        // replaces it.
                        switch (feed.getStatus())
                        {
                            // fetch succeeded
                            case 667:
                                subscriptionViewModel.getLiveData(getApiUrl()).removeObserver(this);
                                if (feed.getData() != null)
                                {
                                    mySubscriptionFeed = feed.getData();
                                    // For example, a feed whose list has 3 entries goes to the
                                    // adapter with fetchStatus 1, while a null or empty list
                                    // clears the adapter and binds fetchStatus 2 with the
                                    // no-subscription message.
                                    if (mySubscriptionFeed != null && mySubscriptionFeed.getData() != null && mySubscriptionFeed.getData().size() > 0)
                                    {
                                        ((MySubscriptionDetailAdapter) adapter).setSubscriptionsArrayList((ArrayList) mySubscriptionFeed.getData());
                                        binding.setVariable(BR.fetchStatus, 1);
                                        binding.executePendingBindings();
                                    } else
                                    {
                                        ((MySubscriptionDetailAdapter) adapter).setSubscriptionsArrayList(null);
                                        binding.setVariable(BR.fetchStatus, 2);
                                        binding.setVariable(BR.errorString, getString(R.string.msg_no_subscription_found));
                                        binding.executePendingBindings();
                                    }
                                } else
                                {
                                    ((MySubscriptionDetailAdapter) adapter).setSubscriptionsArrayList(null);
                                    // The outer feed had no data, so this is the same empty state
                                    // as the branch above.
                                    binding.setVariable(BR.errorString, getString(R.string.msg_no_subscription_found));
                                    binding.setVariable(BR.fetchStatus, 2);
                                    binding.executePendingBindings();
                                }
                                break;
                            // fetch failed
                            case 668:
                                // The observer is removed without touching the adapter or the
                                // binding, so the screen keeps whatever state it already showed.
                                subscriptionViewModel.getLiveData(getApiUrl()).removeObserver(this);
                                break;
                        }
                    }
                });
    }

    /**
     * Runs the whole fetch-and-observe sequence again, which replaces the observer left by the
     * previous call.
     */
    public void refreshPage()
    {
        fetchMySubscriptionDetails();
    }

    @Override
    protected MySubscriptionDetailAdapter getAdapter()
    {
        return new MySubscriptionDetailAdapter();
    }

    @Override
    protected boolean isListEmpty(MySubscriptionFeed data)
    {
        // Once a feed is stored, the argument is ignored: a stored feed with 2 entries returns
        // false even if data is empty. Before that, data must be non-null because it is
        // dereferenced.
        if (mySubscriptionFeed == null)
        {
            return (data.getData() == null || data.getData().size() == 0);
        } else
        {
            return (mySubscriptionFeed.getData() == null || mySubscriptionFeed.getData().size() == 0);
        }
    }

    @Override
    protected void setDataToAdapter(MySubscriptionFeed data)
    {
        ArrayList pageSubscriptions;
        // A null feed clears the adapter. The raw cast throws ClassCastException if getData
        // returns a List that is not an ArrayList.
        pageSubscriptions = data != null ? (ArrayList) data.getData() : null;
        ((MySubscriptionDetailAdapter) adapter).setSubscriptionsArrayList(pageSubscriptions);
    }

    @Override
    protected boolean isNestedScrollingEnabled()
    {
        return true;
    }

    @Override
    protected boolean isLastPage(MySubscriptionFeed data)
    {
        // Returns true for any input, null included, which matches the page-less URL.
        return true;
    }
}
