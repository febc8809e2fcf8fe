/*
 * Contract a host screen implements for the prime module. It hands over its action bar, toolbar,
 * drawer layout and drawer toggle, and it receives calls on prime mode entry and exit and on
 * launch failure with a message. PrimeTokenFetch reports either token fetch success or a failure
 * message.
 */
package com.et.prime;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;

public interface PrimeInterface {


    ActionBar getActionBarPrime();

    Toolbar getActionToolbar();

    void onPrimeLaunchFail(String msg);

    void onPrimeModeEnter();

    void onPrimeModeExit();

    DrawerLayout getDrawerLayout();

    ActionBarDrawerToggle getActionBarDrawerToggle();

    /**
     * Callback for the result of fetching the prime token.
     */
    public interface PrimeTokenFetch {
        void onPrimeTokenFetched(boolean isSuccess);

        void onFail(String msg);
    }
}
