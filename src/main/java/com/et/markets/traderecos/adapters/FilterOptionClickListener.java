/*
 * Handles a tap on one radio option inside a Flow-based single-choice group. If the option was
 * unselected, it walks every view the Flow references, checks only the tapped button and copies
 * each button's checked state into its FilterOption tag. If it was selected, it clears just that
 * button and option. It then shows the holder's thirdView and wires it to the date range picker
 * only when the option has just been selected and its value is "custom"; otherwise it hides that
 * view and removes its click listener.
 */
package com.et.markets.traderecos.adapters;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.MontserratMediumRadioButton;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.markets.traderecos.listeners.ClickListener;
import com.et.markets.traderecos.models.FilterOption;

public final class FilterOptionClickListener extends ClickListener {
    public final FilterOption option;
    public final Flow flow;
    public final MontserratMediumRadioButton radioButton;
    public final FilterOptionViewHolder viewHolder;
    public final ConstraintLayout root;

    public FilterOptionClickListener(FilterOption option, Flow flow, MontserratMediumRadioButton radioButton,
                                     FilterOptionViewHolder optionViewHolder,
                                     ConstraintLayout root) {
        this.option = option;
        this.flow = flow;
        this.radioButton = radioButton;
        this.viewHolder = optionViewHolder;
        this.root = root;
    }

    @Override
    public final void onClick(View v) {
        FilterOption option = this.option;
        // isChecked is read before anything changes, so it holds the state from before this tap
        // and drives both the toggle and the custom check below.
        boolean isChecked = option.isSelected();
        CompoundButton radioToChange = this.radioButton;
        boolean focusEnabled=false;

        if (!isChecked) {
            int[] ids = this.flow.getReferencedIds();
            ids.getClass();
            for (int id : ids) {
                // Every id the flow references is cast to RadioButton, so each referenced view
                // must be a RadioButton inside root or the cast throws.
                RadioButton radioButton = (RadioButton) this.root.findViewById(id);
                Object tag = radioButton.getTag();
                FilterOption filterOption = (FilterOption) (((tag instanceof FilterOption) ? tag : null));
                boolean checked = radioButton == radioToChange;
                // The change listener is null while setChecked runs, so changing the state in code
                // fires no checked-change callback.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(checked);
                radioButton.setOnCheckedChangeListener(null);
                // A button without a FilterOption tag is still checked or unchecked; only the
                // model update is skipped.
                if (filterOption != null) {
                    filterOption.setSelected(checked);
                }
            }

        } else {
            CompoundButton selectedButton = radioToChange;
            selectedButton.setOnCheckedChangeListener(null);
            selectedButton.setChecked(false);
            selectedButton.setOnCheckedChangeListener(null);
            option.setSelected(false);
        }


        // The comparison ignores case, so "Custom" or "CUSTOM" also enable the date label.
        if (!isChecked && kotlin.text.StringsKt.equals(option.getValue(), "custom", true)) {
            focusEnabled=true;
        }
        else{
            focusEnabled=false;
        }


        MontserratSemiBoldTextView textView = (MontserratSemiBoldTextView) this.viewHolder.binding.thirdView;
        textView.setVisibility(!(focusEnabled) ? View.INVISIBLE : View.VISIBLE);

        if (focusEnabled) {
            ((MontserratSemiBoldTextView) this.viewHolder.binding.thirdView).setOnClickListener(new DateRangeClickListener(this.viewHolder, option, 1));
            return;
        }

        ((MontserratSemiBoldTextView) this.viewHolder.binding.thirdView).setOnClickListener(null);
    }
}
