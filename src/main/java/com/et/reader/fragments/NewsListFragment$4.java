/*
 * One-shot LiveData observer. The first value delivered is cast to Ibeat and the observer then
 * detaches itself, so each observer added in onResume reacts at most once.
 */
package com.et.reader.fragments;

import com.et.reader.models.Ibeat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

class NewsListFragment$4 implements Observer {
    public final MutableLiveData ibeatMutableLiveData;

    public NewsListFragment$4(final NewsListFragment fragment, final MutableLiveData ibeatMutableLiveData) {
        this.ibeatMutableLiveData = ibeatMutableLiveData;
    }

    @Override
    public final void onChanged(Object o) {
        Ibeat ibeat = (Ibeat) o;
        ibeatMutableLiveData.removeObserver(this);
    }
}
