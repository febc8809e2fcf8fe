/*
 * Adds no members of its own to the Play services ConnectionCallbacks.
 */
package unnamed;

public interface ConnectionCallbacks2 extends com.google.android.gms.common.api.internal.ConnectionCallbacks {}
