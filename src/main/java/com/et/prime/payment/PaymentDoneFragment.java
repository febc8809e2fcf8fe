/*
 * Payment-complete screen. It gives the base binding fragment its layout id and sets the inherited
 * title to "All done!" in onCreate.
 */
package com.et.prime.payment;

import android.os.Bundle;
import android.view.View;

import com.et.prime.R;
import com.et.prime.view.fragment.common.BaseViewBindingFragment;

public class PaymentDoneFragment extends BaseViewBindingFragment {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_payment_done;
    }

    @Override
    public void notifySessionReset() {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = "All done!";

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
