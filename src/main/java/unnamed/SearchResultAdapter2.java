/*
 * Shows search items in a RecyclerView with a single row layout, binding each row's name and
 * whether it is the last row. setItems replaces the contents and redraws everything. Binding reads
 * the holder's adapter and absolute position rather than the position argument.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ItemSpSearchViewBinding;
import com.et.reader.sharkPortfolio.data.models.SpSearchItem;
import com.et.reader.sharkPortfolio.views.SPSearchActivity;

import java.util.ArrayList;

public final class SearchResultAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public final SPSearchActivity activity;
	public final ArrayList<SpSearchItem> items;

	public SearchResultAdapter2(SPSearchActivity context) {
		this.activity = context;
		items = new ArrayList<>();
	}


	/**
	 * Copies the given elements into the adapter's own list, so later changes to the caller's list
	 * do not show until setItems runs again.
	 */
	public final void setItems(ArrayList<SpSearchItem> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		SearchItemViewHolder viewHolder = (SearchItemViewHolder) holder;
		ItemSpSearchViewBinding binding = viewHolder.binding;
		SearchResultAdapter2 adapter = viewHolder.adapter;
		int adapterPosition = viewHolder.getAbsoluteAdapterPosition();
		ArrayList<SpSearchItem> adapterItems = adapter.items;
		SpSearchItem item;
		// A position outside the list, such as NO_POSITION (-1), leaves the row unbound.
		if (adapterPosition >= 0 && adapterPosition < adapterItems.size()) {
			item = adapterItems.get(adapterPosition);
		} else {
			item = null;
		}
		if (item != null) {
			binding.setName(item.getName());
			// isBottom is true only at the final index, for example position 4 of five items.
			binding.setIsBottom(viewHolder.getAbsoluteAdapterPosition() == adapterItems.size() - 1);
		}
	}

	@NonNull
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		// viewType is ignored, and the row is inflated without being attached to parent.
		ItemSpSearchViewBinding binding = (ItemSpSearchViewBinding) ViewDataBinding2.inflateInternal(layoutInflater, R.layout.item_sp_search_view, parent, false, null);
		return new SearchItemViewHolder(this, binding);
	}
}
