/*
 * Coroutine context element registered under the shared KEY, carrying a mutable cancelled flag
 * that starts false.
 */
package unnamed;

public final class CancellationElement
extends kotlin.coroutines.a {
    public static final SettingKey KEY = new SettingKey(5);
    public boolean cancelled;

    public CancellationElement() {
        super(KEY);
    }
}
