/*
 * Exposes the shared ConstantsHolderCompanion instance as the constant defaults.
 */
package unnamed;

public interface ConstantsHolder8 {
    public static final ConstantsHolderCompanion defaults = ConstantsHolderCompanion.INSTANCE;
}
