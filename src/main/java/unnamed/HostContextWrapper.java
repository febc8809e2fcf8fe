/*
 * Keeps the Context it was built with and returns it from getC. A null context reaches the
 * superclass first and then throws at getClass.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class HostContextWrapper extends NewsletterHomeWidget {
    public final Context hostContext;

    public HostContextWrapper(Context hostContext) {
        super(hostContext);
        hostContext.getClass();
        this.hostContext = hostContext;
    }

    @NotNull
    public final Context getC() {
        return this.hostContext;
    }
}
