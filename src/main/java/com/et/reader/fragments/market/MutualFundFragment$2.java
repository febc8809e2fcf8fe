/*
 * Gives the mutual fund tab titles in upper case from the fragment's tab names; for example,
 * Equity becomes EQUITY.
 */
package com.et.reader.fragments.market;

import unnamed.StringProvider;

class MutualFundFragment$2 implements StringProvider {
    public final MutualFundFragment fragment;


    public MutualFundFragment$2(final MutualFundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String getStringAt(int position) {
        return fragment.tabNames[position].toUpperCase();
    }
}
