package com.et.markets.traderecos.adapters;

import unnamed.ActionLambda;

/**
 * Wraps the callback that showDateRangePicker registers on the picker.
 */
public final class DateRangeCallbackHolder {
    public final ActionLambda callback;

    public DateRangeCallbackHolder(ActionLambda callback) {
        this.callback = callback;
    }

}
