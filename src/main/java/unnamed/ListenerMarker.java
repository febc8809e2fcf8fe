/*
 * Declares an empty interface that only extends the Play services connection-failure listener.
 */
package unnamed;

public interface ListenerMarker extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {}
