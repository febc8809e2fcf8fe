/*
 * Change listener that treats each value as an Ibeat, so a value of another type fails the cast.
 */
package com.et.reader.fragments;

import com.et.reader.models.Ibeat;

import unnamed.ChangeListener;

class NewsListFragment$3 implements ChangeListener {

    public NewsListFragment$3(final NewsListFragment fragment) {
    }

    @Override
    public final void onChanged(Object o) {
        Ibeat ibeat = (Ibeat) o;
    }
}
