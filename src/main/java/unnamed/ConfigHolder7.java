/*
 * Immutable record of an AbstractSimpleType with an int index and a boolean flag, all fixed when
 * constructed.
 */
package unnamed;

public final class ConfigHolder7 {
    public final AbstractSimpleType type;
    public final int index;
    public final boolean flag;

    public ConfigHolder7(AbstractSimpleType type, int index, boolean flag) {
        this.type = type;
        this.index = index;
        this.flag = flag;
    }
}
