/*
 * RecyclerView holder that keeps a data binding and uses the binding's root as its item view.
 */
package unnamed;

public final class BindingViewHolder7 extends androidx.recyclerview.widget.RecyclerView.ViewHolder
{

    public final DataBindingBase2 binding;

    public BindingViewHolder7(DataBindingBase2 databindingbase2)
    {
        super(databindingbase2.getRoot());
        databindingbase2.getClass();
        binding = databindingbase2;
    }
}
