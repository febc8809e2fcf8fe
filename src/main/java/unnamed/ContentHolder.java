/*
 * Holds an HttpEngine owner and a key, both required non-null, plus a list of SessionHolder2
 * wrappers and a buffer created at construction; register appends to that list.
 */
package unnamed;

import android.net.http.HttpEngine;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContentHolder {

    public final HttpEngine owner;
    public final Object key;
    public final ArrayList callbacks;
    public final ServiceProvider3 buffer;

    public ContentHolder(RequestFactory initialContent, HttpEngine owner, Object key) {
        initialContent.getClass();
        owner.getClass();
        key.getClass();
        this.owner = owner;
        this.key = key;
        this.callbacks = new ArrayList();
        this.buffer = new ServiceProvider3(11);
    }

    /**
     * Each call wraps the owner and lambda in a new SessionHolder2, so the same pair registered
     * twice gives two entries.
     */
    public final void register(CallbackTarget owner, SuspendLambda lambda) {
        owner.getClass();
        SessionHolder2 lifecycleAwareCoroutine = new SessionHolder2(owner, lambda);
        this.callbacks.add(lifecycleAwareCoroutine);
    }
}
