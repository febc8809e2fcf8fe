/*
 * Grid span rule: positions 0 to 3 each take two spans, and every other position takes one.
 */
package unnamed;

public final class ItemTypeAdapterFactory extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int i) {
        if (i == 0 || i == 1 || i == 2 || i == 3) {
            return 2;
        }
        return 1;
    }
}
