/*
 * A RecyclerView adapter for an image carousel. items holds WECarousel entries; each row inflates
 * a WealthEdCarouselImageBinding, and binding sets that row's light and dark image URLs from its
 * entry.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.WealthEdCarouselImageBinding;
import com.et.reader.edition.model.WealthEditionBlockerDataModel;

import java.util.ArrayList;

public final class WealthCarouselAdapter extends RecyclerView.Adapter {
    /**
     * An untyped list; each element must be a WECarousel, or binding throws ClassCastException.
     */
    public final ArrayList items = new ArrayList();
    public String sectionName = "";

    @Override
    public final int getItemCount() {
        if (this.items.isEmpty()) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WealthCarouselViewHolder holder2 = (WealthCarouselViewHolder) holder;
        holder2.getClass();
        // The item is looked up by the holder's absolute adapter position, not by the position
        // argument, through the adapter the holder was created with.
        Object obj = holder2.adapter.items.get(holder2.getAbsoluteAdapterPosition());
        // getClass() throws NullPointerException on a null element.
        obj.getClass();
        WealthEditionBlockerDataModel.WECarousel item = (WealthEditionBlockerDataModel.WECarousel) obj;
        WealthEdCarouselImageBinding itemCardImageBinding = holder2.binding;
        itemCardImageBinding.setImageUrl(item.getIm());
        itemCardImageBinding.setImageUrlDark(item.getImDark());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderRegistry.registry;
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        WealthEdCarouselImageBinding itemCardImageBinding = WealthEdCarouselImageBinding.inflate(from, parent, false);
        itemCardImageBinding.getClass();
        return new WealthCarouselViewHolder(this, itemCardImageBinding);
    }
}
