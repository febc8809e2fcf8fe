package com.et.reader.fragments;

import com.et.reader.models.Ibeat;

import unnamed.ChangeListener;
import unnamed.SettableLiveData;

/**
 * Observes once. After the first value, which must be an Ibeat, it unregisters itself from the
 * live data it was given.
 */
class NewsListFragment$4 implements ChangeListener {
    public final SettableLiveData ibeatMutableLiveData;

    public NewsListFragment$4(final NewsListFragment fragment, final SettableLiveData ibeatMutableLiveData) {
        this.ibeatMutableLiveData = ibeatMutableLiveData;
    }

    @Override
    public final void onChanged(Object o) {
        Ibeat ibeat = (Ibeat) o;
        ibeatMutableLiveData.removeObserver(this);
    }
}
