/*
 * Click listener that opens the owning view holder's date range picker, passing the holder's
 * thirdView as the label to update and the stored filter option.
 */
package com.et.markets.traderecos.adapters;

import android.view.View;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.markets.traderecos.listeners.ClickListener;
import com.et.markets.traderecos.models.FilterOption;

public final class DateRangeClickListener extends ClickListener {
    public final int kind;
    public final FilterOptionViewHolder owner;
    public final FilterOption option;

    public DateRangeClickListener(FilterOptionViewHolder owner, FilterOption option, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FilterOption option = this.option;
        FilterOptionViewHolder owner = this.owner;
        // Both branches make the same call, so kind does not change what happens;
        // FilterOptionClickListener creates this listener with kind 1.
        switch(kind) {
            case 0:
                owner.showDateRangePicker((MontserratSemiBoldTextView) owner.binding.thirdView, option);
                break;
            default:
                owner.showDateRangePicker((MontserratSemiBoldTextView) owner.binding.thirdView, option);
        }
    }
}
