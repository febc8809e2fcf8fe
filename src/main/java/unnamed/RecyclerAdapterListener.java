package unnamed;

public interface RecyclerAdapterListener {
    void onItemClick(com.obbenor.adapters.b item);
    void onItemChanged(com.obbenor.adapters.b item, int position);
}
