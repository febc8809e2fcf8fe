/*
 * A stateless Marker implementation, reached through one shared INSTANCE.
 */
package unnamed;


public final class SharedInstance implements Marker {
   public static final SharedInstance INSTANCE = new SharedInstance();
}
