package unnamed;

/** Base of typed list items; keeps the item type given at construction. */
public abstract class BitmapItemBase {
    public final int type;

    public BitmapItemBase(int type) {
        this.type = type;
    }
}
