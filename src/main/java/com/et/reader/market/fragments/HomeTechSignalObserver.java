/*
 * Routes changes for the technical signals fragment according to type. With type 0, a resource
 * state starts the populateListItem coroutine. With any other type, a selected dropdown value
 * starts the tab selection coroutine. Both coroutines run in a fresh scope on the main dispatcher
 * and are given the same fragment.
 */
package com.et.reader.market.fragments;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.ChangeListener;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Dispatchers;
import unnamed.ResourceState;

public final class HomeTechSignalObserver implements ChangeListener {
    // 0 observes list state, anything else observes the selected dropdown tab.
    public final int type;
    public final HomeTechSignalFragment fragment;

    public HomeTechSignalObserver(HomeTechSignalFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object state) {
        switch (type) {
            case 0:
                ResourceState it = (ResourceState) state;
                HomeTechSignalFragment.Companion companion = HomeTechSignalFragment.Companion;
                // getClass throws NullPointerException on a null state before anything is
                // launched.
                it.getClass();
                CoroutineDispatcher context = Dispatchers.getDefault();
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new HomeTechSignalFragment$populateListItem$1(this.fragment, it, null), 3);
                return;
            default:
                // Every value arriving here must be a String, or the cast throws
                // ClassCastException.
                String selected = (String) state;
                HomeTechSignalFragment.Companion companion2 = HomeTechSignalFragment.Companion;
                selected.getClass();
                CoroutineDispatcher context2 = Dispatchers.getDefault();
                // The selected value is passed first and the fragment second, the reverse of the
                // list case.
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new HomeTechSignalFragment$tabSelectedDropdownObserver$1$1(selected, this.fragment, null), 3);
        }
    }
}
