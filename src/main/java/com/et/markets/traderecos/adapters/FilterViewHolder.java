/*
 * View holder for a filter header row whose item view is the binding's rootGroup; the constructor
 * attaches a FilterTouchListener to the secondView title so taps on its end drawable open the
 * filter info sheet.
 */
package com.et.markets.traderecos.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratExtraBoldTextView;
import com.et.markets.traderecos.binding.PlanBenefitBinding;

import unnamed.QrCategoriesListAdapter;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final QrCategoriesListAdapter fragmentHost;
    public final PlanBenefitBinding binding;


    public FilterViewHolder(QrCategoriesListAdapter fragmentHost, PlanBenefitBinding binding) {
        // rootGroup must be a LinearLayout and secondView a MontserratExtraBoldTextView, or these
        // casts throw.
        super((LinearLayout) binding.rootGroup);
        this.fragmentHost = fragmentHost;
        this.binding = binding;
        MontserratExtraBoldTextView textView = (MontserratExtraBoldTextView) binding.secondView;

        // Define the Touch Listener to handle touch interactions for drawable click detection
        FilterTouchListener touchListener = new FilterTouchListener(fragmentHost, this);

        // Set the Touch Listener on the TextView
        textView.setOnTouchListener(touchListener);
    }
}
