/*
 * Click handler that sends the user home through PrimeManager, using the clicked view's context.
 */
package com.et.prime.payment;

import android.view.View;

import com.et.prime.PrimeManager;

public class GoToHomeClickListener {
    public void gotoHome(View v) {
        PrimeManager.gotoHome(v.getContext());
    }
}
