/*
 * Creates a ResettableSupplier holder for a data item and reports the item class that the factory
 * serves.
 */
package unnamed;

public interface ItemFactory {
    ResettableSupplier createHolder(Object dataItem);

    Class getItemClass();
}
