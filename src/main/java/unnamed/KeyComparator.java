package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {

    public final int direction;
    public final TypedHolder keyExtractor;

    public KeyComparator(TypedHolder holder, int h) {
        direction = h;
        keyExtractor = holder;
    }
    @Override
    public final int compare(Object o1, Object o2) {
        int i = direction;
        TypedHolder holder = keyExtractor;
        if (i != 0) {
            return ComparisonUtils.compare(holder.indexOf(((KeyedItem2) o2).key), holder.indexOf(((KeyedItem2) o1).key));
        }
        return ComparisonUtils.compare(holder.indexOf(((KeyedItem2) o1).key), holder.indexOf(((KeyedItem2) o2).key));

    }
}
