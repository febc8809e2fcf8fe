/*
 * Marks a javax.inject.Provider subtype without adding any methods.
 */
package unnamed;

public interface ExtendedMarker extends javax.inject.Provider {
}
