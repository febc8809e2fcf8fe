/*
 * Shows a list of benefit rows followed by two fixed trailing rows, a cancellation message and a
 * cancel-membership button, in a RecyclerView. The row kind is chosen only from the position
 * relative to the benefit list size. onCreateViewHolder inflates the matching data-binding layout,
 * and onBindViewHolder tells the row kind apart again by the binding's class. The button's click
 * listener is wired once at creation, while the message text and each benefit's image and text are
 * set on every bind.
 */
package com.dortazo.et.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortazo.et.R;
import com.dortazo.et.databinding.ViewPrimeBenefitItemBinding;
import com.dortazo.et.databinding.ViewPrimeCancelButtonBinding;
import com.dortazo.et.databinding.ViewPrimeCancelTextBinding;
import com.dortazo.et.model.pojo.PrimeBenefitData;

import java.util.ArrayList;

public class PrimeBenefitsAdapter extends RecyclerView.Adapter {

    /**
     * Type ids returned by getItemViewType and switched on in onCreateViewHolder; any value other
     * than 0 or 2 falls through to the cancel-text layout.
     */
    private static final int VIEW_TYPE_PRIME_BENEFIT = 0;
    private static final int VIEW_TYPE_CANCEL_TEXT = 1;
    private static final int VIEW_TYPE_CANCEL_MEMBERSHIP_BUTTON = 2;

    private ArrayList<PrimeBenefitData> benefitsModels;
    private String message;
    private View.OnClickListener onClickListener;

    public PrimeBenefitsAdapter(ArrayList<PrimeBenefitData> benefitsModels, String message, View.OnClickListener onClickListener) {
        this.benefitsModels = benefitsModels;
        this.message = message;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields no rows at all, so the cancel text and button are hidden too
        // rather than shown alone.
        if (benefitsModels == null || benefitsModels.size() <= 0)
            return 0;
        // two extra rows: cancel text and cancel membership button
        return benefitsModels.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With three benefits, positions 0 to 2 are benefits, 3 is the cancel text and 4 the
        // button, matching the count of 5.
        if (position == benefitsModels.size() + 1)
            return VIEW_TYPE_CANCEL_MEMBERSHIP_BUTTON;
        else if (position == benefitsModels.size())
            return VIEW_TYPE_CANCEL_TEXT;
        else
            return VIEW_TYPE_PRIME_BENEFIT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Every holder comes from onCreateViewHolder, so this cast holds; the button binding
        // matches neither branch below because its listener was already attached at creation.
        PrimeBenefitsAdapterVH primeBenefitsAdapterVH = (PrimeBenefitsAdapterVH) holder;
        ViewDataBinding binding = primeBenefitsAdapterVH.binding;
        if (binding instanceof ViewPrimeBenefitItemBinding) {

            ViewPrimeBenefitItemBinding viewPrimeBenefitItemBinding = (ViewPrimeBenefitItemBinding) primeBenefitsAdapterVH.getBinding();
            // The position indexes the list directly because the benefit rows always take the
            // first size positions.
            PrimeBenefitData primeBenefitData = benefitsModels.get(position);
            viewPrimeBenefitItemBinding.setFeatureImgUrl(primeBenefitData.getImageUrl());
            viewPrimeBenefitItemBinding.setFeatureText(primeBenefitData.getBenefitText());
        } else if (binding instanceof ViewPrimeCancelTextBinding) {

            ViewPrimeCancelTextBinding cancelTextBinding = (ViewPrimeCancelTextBinding) primeBenefitsAdapterVH.getBinding();
            cancelTextBinding.proceedWithCancellation.setText(message);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewDataBinding itemBinding;

        if (viewType == VIEW_TYPE_PRIME_BENEFIT) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.view_prime_benefit_item, parent, false);
        } else if (viewType == VIEW_TYPE_CANCEL_MEMBERSHIP_BUTTON) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.view_prime_cancel_button, parent, false);
            ViewPrimeCancelButtonBinding cancelButtonBinding = (ViewPrimeCancelButtonBinding) itemBinding;
            // The listener is set here rather than in onBindViewHolder, so a recycled button
            // holder keeps it without any rebinding.
            cancelButtonBinding.proceedWithCancellation.setOnClickListener(onClickListener);
        } else {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.view_prime_cancel_text, parent, false);
        }

        return new PrimeBenefitsAdapterVH(itemBinding);
    }

    public class PrimeBenefitsAdapterVH extends RecyclerView.ViewHolder {

        /**
         * Keeps the generated binding so onBindViewHolder can test its class to tell the three row
         * kinds apart.
         */
        public ViewDataBinding binding;

        public PrimeBenefitsAdapterVH(ViewDataBinding viewDataBinding) {

            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }

        public ViewDataBinding getBinding() {

            return binding;
        }
    }
}
