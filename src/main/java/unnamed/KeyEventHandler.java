/*
 * Contract for receiving key-down and key-up events, each returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

/** Receives key events. */
public interface KeyEventHandler extends KeyHandlerBase {

  boolean dispatchKeyDown(KeyEvent keyEvent);

  boolean dispatchKeyUp(KeyEvent keyEvent);
}
