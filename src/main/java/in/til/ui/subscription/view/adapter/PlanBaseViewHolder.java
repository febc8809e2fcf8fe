/*
 * Abstract RecyclerView holder that only forwards its item view; PlanCardViewHolder extends it.
 */
package in.til.ui.subscription.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PlanBaseViewHolder extends RecyclerView.ViewHolder
{
    public PlanBaseViewHolder(View view)
    {
        super(view);
    }
}
