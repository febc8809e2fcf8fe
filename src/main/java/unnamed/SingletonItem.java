/*
 * Exposes a shared instance of this member-less BaseItem subclass through INSTANCE.
 */
package unnamed;

public final class SingletonItem extends BaseItem {
    /**
     * The singleton item.
     */
    public static final SingletonItem INSTANCE = new SingletonItem();
}
