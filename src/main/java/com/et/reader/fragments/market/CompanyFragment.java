/*
 * Market fragment whose view setup and refresh hooks do nothing.
 */
package com.et.reader.fragments.market;

public class CompanyFragment extends MarketBaseFragment {

    @Override
    public final void initViews() {

    }

    @Override
    public final void onRefresh() {

    }
}
