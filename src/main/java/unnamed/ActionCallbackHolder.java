/*
 * Holds one CallbackAdapter5, fixed once at construction in a public final field.
 */
package unnamed;

public final class ActionCallbackHolder {
    public ActionCallbackHolder(CallbackAdapter5 callbackAdapter5) {
        this.callback = callbackAdapter5;
    }

    public final CallbackAdapter5 callback;
}
