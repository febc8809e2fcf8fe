package unnamed;

public interface IndexSelectionListener {
    void onSelected(int index);
}
