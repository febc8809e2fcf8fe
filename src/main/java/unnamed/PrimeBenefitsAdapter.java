/*
 * RecyclerView adapter that shows one data-bound row per prime benefit, each filled with the
 * benefit text and an image URL resolved through the row's context.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.prime.PrimeBenefitData;

import java.util.ArrayList;

/**
 * View adapter class to show prime benefits.
 */
public final class PrimeBenefitsAdapter extends RecyclerView.Adapter {


    public final int itemLayoutId;
    public final ArrayList<PrimeBenefitData> benefits;

    public PrimeBenefitsAdapter(ArrayList<PrimeBenefitData> primeBenefitData) {
        itemLayoutId = R.layout.view_prime_benefits_single_item;
        benefits = primeBenefitData;
    }

    @Override
    public final int getItemCount() {
        // A null or empty list yields zero rows, so the get in onBindViewHolder is never reached
        // for a missing list.
        return benefits != null && benefits.size() > 0 ? benefits.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Relies on onCreateViewHolder having stored the inflated binding on the holder, and on
        // the item layout producing an ItemTextBinding.
        ItemTextBinding binding = (ItemTextBinding) ((BindingViewHolder2) viewHolder).binding;

        PrimeBenefitData primeBenefitData = benefits.get(position);
        binding.setSubtitle(primeBenefitData.getImageUrl(binding.getRoot().getContext()));
        binding.setTitle(primeBenefitData.getBenefitText());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row is inflated from the same item layout, and its binding is kept on the holder
        // for later binds.
        DataBindingBase2 binding = DataBinderRegistry.inflate(LayoutInflater.from(
                viewGroup.getContext()),
                itemLayoutId, viewGroup, false, null);

        BindingViewHolder2 viewHolder = new BindingViewHolder2(binding.getRoot());
        viewHolder.binding = binding;

        return viewHolder;
    }

}
