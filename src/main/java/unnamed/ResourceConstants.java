/*
 * Exposes the companion's single INSTANCE as a constant of this interface.
 */
package unnamed;

public interface ResourceConstants {
    ResourceConstantsCompanion Companion = ResourceConstantsCompanion.INSTANCE;
}
