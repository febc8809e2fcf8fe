/*
 * A singleton built on the first getInstance call; every later call returns that same instance,
 * which callers pass a ViewStub through showCoachMark.
 */
package com.et.reader.manager;

import android.view.ViewStub;

public class PrimeCoachMarkManager {

    static PrimeCoachMarkManager mInstance;

    private PrimeCoachMarkManager() {

    }

    public static PrimeCoachMarkManager getInstance() {
        if (mInstance == null) {
            mInstance = new PrimeCoachMarkManager();
        }
        return mInstance;
    }

    public void showCoachMark(ViewStub viewStub) {
    }
}
