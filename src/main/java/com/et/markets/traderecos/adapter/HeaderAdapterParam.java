package com.et.markets.traderecos.adapter;

import com.obbenor.recyclerview.MultiListInterfaces;

/**
 * A section header row: its data object is the header text, and it sticks to the top of the list
 * while its section scrolls.
 */
public class HeaderAdapterParam extends AdapterParam {

    public HeaderAdapterParam(Object header, MultiListInterfaces.OnRecycleViewHolderListner viewClassName) {
        super(header, viewClassName);
    }

    public String getHeader() {
        return (String) getDataObject();
    }

    @Override
    public boolean isSticky() {
        return true;
    }
}
