package unnamed;

public interface ItemListener {

    void onItemAdded(ListItem newItem);

    void onItemRemoved(ListItem removedMarker);
}
