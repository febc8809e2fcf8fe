/*
 * Passes a changed state to one of four home market fragments, chosen by the type given to the
 * constructor. On each change, onChanged casts the stored fragment and the incoming state to the
 * classes expected for that type. It then launches that fragment's populateListItem coroutine on
 * the main dispatcher, so the list is filled on the UI thread.
 */
package com.et.reader.market.fragments;

import kotlinx.coroutines.CoroutineScopeKt;
import com.et.reader.fragments.BaseFragment;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.ChangeListener;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Dispatchers;
import unnamed.ResourceState;

public final class HomeFragmentObserver implements ChangeListener {
    // Selects which home fragment the observed state is delivered to.
    public final int type;
    /**
     * Must be the fragment subclass that matches type, because onChanged casts it without
     * checking.
     */
    public final BaseFragment fragment;

    public HomeFragmentObserver(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object state) {
        // Type 0 maps to commodity, 1 to forex and 2 to IPO. Any other value, such as 3 or -1,
        // maps to mutual funds.
        switch (type) {
            case 0:
                // Throws ClassCastException if the fragment given to the constructor is of a
                // different class.
                HomeCommodityFragment fragment = (HomeCommodityFragment) this.fragment;
                ResourceState state1 = (ResourceState) state;
                HomeCommodityFragment.Companion companion = HomeCommodityFragment.Companion;
                // Calling getClass on a null state throws NullPointerException, so a null state
                // never reaches the coroutine.
                state1.getClass();
                CoroutineDispatcher context = Dispatchers.getDefault();
                // Each change builds a new scope on the main dispatcher and starts one coroutine,
                // which hands the fragment and the state to populateListItem.
                unnamed.CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new HomeCommodityFragment$populateListItem$1(fragment, state1, null), 3);
                return;
            case 1:
                HomeForexFragment fragment2 = (HomeForexFragment) this.fragment;
                ResourceState state2 = (ResourceState) state;
                HomeForexFragment.Companion companion2 = HomeForexFragment.Companion;
                state2.getClass();
                CoroutineDispatcher context2 = Dispatchers.getDefault();
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new HomeForexFragment$populateListItem$1(fragment2, state2, null), 3);
                return;
            case 2:
                HomeIpoTabFragment fragment3 = (HomeIpoTabFragment) this.fragment;
                ResourceState state3 = (ResourceState) state;
                HomeIpoTabFragment.Companion companion3 = HomeIpoTabFragment.Companion;
                state3.getClass();
                CoroutineDispatcher context3 = Dispatchers.getDefault();
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new HomeIpoTabFragment$populateListItem$1(fragment3, state3, null), 3);
                return;
            default:
                HomeMutualFundFragment fragment4 = (HomeMutualFundFragment) this.fragment;
                ResourceState state4 = (ResourceState) state;
                HomeMutualFundFragment.Companion companion4 = HomeMutualFundFragment.Companion;
                state4.getClass();
                CoroutineDispatcher context4 = Dispatchers.getDefault();
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new HomeMutualFundFragment$populateListItem$1(fragment4, state4, null), 3);
                return;
        }
    }
}
