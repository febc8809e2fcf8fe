/*
 * Immutable holder pairing a ChangeNode type with nullable and optional flags, all set once in the
 * constructor.
 */
package unnamed;

public final class FlagBundle {
    public final ChangeNode type;

    public final boolean isNullable;

    public final boolean isOptional;

    public FlagBundle(ChangeNode type, boolean isNullable, boolean isOptional) {
        this.type = type;
        this.isNullable = isNullable;
        this.isOptional = isOptional;
    }


}
