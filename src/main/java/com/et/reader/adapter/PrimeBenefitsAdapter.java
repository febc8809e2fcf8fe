/*
 * Shows prime benefit entries in a RecyclerView using one item layout. onCreateViewHolder inflates
 * that layout into a holder that keeps the generic binding. onBindViewHolder casts that binding to
 * the concrete type and sets the image URL and benefit text from the entry at the row position.
 */
package com.et.reader.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewPrimeBenefitsSingleItemBinding;
import com.et.reader.models.prime.PrimeBenefitData;

import java.util.ArrayList;

public class PrimeBenefitsAdapter extends RecyclerView.Adapter {
    private ArrayList<PrimeBenefitData> benefitsModels;
    /**
     * Every row is inflated from this one layout, so there is a single view type.
     */
    private int layoutId = R.layout.view_prime_benefits_single_item;

    public PrimeBenefitsAdapter(ArrayList<PrimeBenefitData> benefitsModels) {
        this.benefitsModels = benefitsModels;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder never sees a null list.
        return (benefitsModels != null && benefitsModels.size() > 0)
                ? benefitsModels.size() : 0;
    }

  
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder stores a generic binding, so it is cast back to the type the layout produces.
        ViewPrimeBenefitsSingleItemBinding dataBinding = (ViewPrimeBenefitsSingleItemBinding) ((PrimeBenefitsAdapterVH) holder).getBinding();
        PrimeBenefitData primeBenefitData = benefitsModels.get(position);
        // The image URL is resolved with the row view's context.
        dataBinding.setFeatureImgUrl(primeBenefitData.getImageUrl(dataBinding.getRoot().getContext()));
        dataBinding.setFeatureText(primeBenefitData.getBenefitText());
    }

  
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding =DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),layoutId,parent,false);
        return new PrimeBenefitsAdapterVH(binding);
    }

    public class PrimeBenefitsAdapterVH extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        public PrimeBenefitsAdapterVH(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
