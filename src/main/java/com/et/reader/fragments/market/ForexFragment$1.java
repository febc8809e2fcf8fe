/*
 * Supplies the Forex pager's tab titles by returning the fragment's section name at the given page
 * index.
 */
package com.et.reader.fragments.market;

import unnamed.StringProvider;

class ForexFragment$1 implements StringProvider {
    public final ForexFragment fragment;


    public ForexFragment$1(final ForexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String getStringAt(int position) {
        return fragment.sectionNames[position];
    }

}
