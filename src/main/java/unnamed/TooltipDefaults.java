/*
 * Holds a singleton INSTANCE and an empty PersistentValueMap as shared default value.
 */
package unnamed;

public final class TooltipDefaults {
    public static final TooltipDefaults INSTANCE = new TooltipDefaults();

    public static final PersistentValueMap defaultValue = PersistentValueMap.EMPTY;
}
