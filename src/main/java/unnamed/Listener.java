/*
 * A callback with no arguments and no result, fired when some event happens.
 */
package unnamed;

public interface Listener {
   void onEvent();
}
