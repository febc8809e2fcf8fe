/*
 * Handler for the thanks page's go-to-home button: it builds a TabbedFragment, lets the host
 * activity wrap it with getHomeFragment, and switches to the result with changeFragment.
 */
package com.et.reader.fragments;

import android.view.View;

import unnamed.BaseActivity2;

class ListYourBusinessFragment$1
implements View.OnClickListener {
    public final ListYourBusinessFragment parent;

    public ListYourBusinessFragment$1(final ListYourBusinessFragment listYourBusinessFragment) {
        this.parent = listYourBusinessFragment;
    }

    @Override
    public final void onClick(View v) {
        TabbedFragment fragment = new TabbedFragment();
        BaseActivity2 activity = (BaseActivity2) this.parent.hostContext;
        activity.changeFragment(activity.getHomeFragment(fragment), null, true);
    }
}
