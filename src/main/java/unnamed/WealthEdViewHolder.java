/*
 * ViewHolder whose constructor sets up the nested RecyclerView once. It installs a
 * WealthEdLinearLayoutManager built from the owning adapter's context, attaches a
 * CarouselSnapHelper, and hands a lazily created WealthCarouselAdapter to the binding.
 */
package unnamed;

import com.et.reader.edition.adapter.WealthEditionGridAdapter;

import com.google.android.material.carousel.CarouselSnapHelper;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.edition.adapter.WealthEdLinearLayoutManager;

public final class WealthEdViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final WealthEditionGridAdapter owner;
    public final RecyclerViewBindingImpl binding;

    public WealthEdViewHolder(WealthEditionGridAdapter editionPresenter, RecyclerViewBindingImpl recyclerViewBindingImpl) {
        super(recyclerViewBindingImpl.getRoot());
        recyclerViewBindingImpl.getClass();
        this.owner = editionPresenter;
        this.binding = recyclerViewBindingImpl;
        SynchronizedLazy adapterLazy = LazyFactory3.lazy(new AdapterProvider(2));
        RecyclerView recyclerView = recyclerViewBindingImpl.recyclerView;
        recyclerView.setLayoutManager(new WealthEdLinearLayoutManager(editionPresenter.getContext(), 0, false));
        new CarouselSnapHelper(1).attach(recyclerView);
        // Lets items draw into the RecyclerView's padding instead of being clipped at its edge.
        recyclerView.setClipToPadding(false);
        recyclerViewBindingImpl.setData((WealthCarouselAdapter) adapterLazy.getValue());
        // Applies the pending adapter binding now rather than on the next frame.
        recyclerViewBindingImpl.executePendingBindings();
    }
}
