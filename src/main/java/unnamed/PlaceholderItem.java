/*
 * Passes 4 up, sets mode 6, prints as empty and initializes nothing.
 */
package unnamed;

public final class PlaceholderItem extends ConstantSupplier {
    public PlaceholderItem() {
        super(4);
        this.mode = 6;
    }

    @Override
    public final String toString() {
        return "";
    }

    @Override
    public final void initialize() {
    }
}
