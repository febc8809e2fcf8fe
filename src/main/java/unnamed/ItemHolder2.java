package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder handed to the item views' bind methods. The binding is not set by the constructor;
 * the code that inflates the row assigns it right after creating the holder.
 */
public class ItemHolder2 extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;
    /** Set once an item view has sent its impression for this row (AiBytzCardHolder). */
    public boolean _isSent;
    /** Set once SpecialStoriesBinder has sent this row's widget impression (sent once per holder). */
    public boolean impressionTracked;
    /** Set once SpecialStoriesBinder has sent this row's slot (home feed) event. */
    public boolean slotTracked;
    /** Views of the row that the item view keeps with the holder (AdView2 rows: their AdContainerHolder). */
    public Object value;

    public ItemHolder2(View view) {
        super(view);
    }
}
