/*
 * Adapts a Material date picker's positive-button callback to an ActionLambda and forwards the
 * picker's selection object to it unchanged.
 */
package com.et.markets.traderecos.adapters;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import unnamed.ActionLambda;

public final class DateRangeCallbackHolder implements MaterialPickerOnPositiveButtonClickListener<Object> {
    public final ActionLambda callback;

    public DateRangeCallbackHolder(ActionLambda callback) {
        this.callback = callback;
    }

    @Override
    public void onPositiveButtonClick(Object selection) {
        callback.invoke(selection);
    }

}
