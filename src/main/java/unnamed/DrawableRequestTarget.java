/*
 * Bridges an image request to a dispatcher. Result, failure and placeholder callbacks are wrapped
 * in yma or zk9 values and passed to dispatcher.e. The size the request needs is either taken from
 * the target at once or delivered later to queued callbacks. pendingLoad remembers the last
 * delivered resource so that e can resend it with a different code.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class DrawableRequestTarget implements jnc, ema {
    public final zz9 dispatcher;
    public final ArrayList sizeCallbacks;
    public final x96 target;
    public volatile yma pendingLoad;
    public volatile krb size;
    public volatile gla request;

    /**
     * A null dispatcher or target throws NullPointerException from getClass.
     */
    public DrawableRequestTarget(zz9 dispatcher, x96 target) {
        dispatcher.getClass();
        target.getClass();
        this.dispatcher = dispatcher;
        this.target = target;
        this.sizeCallbacks = new ArrayList();
        // A qz5 target supplies its size immediately. For a t40 target, fw.u is started with the
        // dispatcher and a bp2 built over this, and size stays null here.
        if (target instanceof qz5) {
            this.size = ((qz5) target).r;
        } else if (target instanceof t40) {
            fw.u(dispatcher, null, null, new bp2(this, null, 6), 3);
        }
    }

    @Override
    public final void b(gla request) {
        this.request = request;
    }

    @Override
    public final void c(fqb callback) {
        synchronized (this) {
            this.sizeCallbacks.remove(callback);
        }
    }

    @Override
    public final boolean e(j15 error, jnc failedTarget) {
        failedTarget.getClass();
        yma load = this.pendingLoad;
        gla currentRequest = this.request;
        // Resends only when a load was delivered and the current request exists but neither g()
        // nor isRunning() is true. The resend copies that load with code 4, and the method returns
        // false in every case.
        if (load == null || currentRequest == null || currentRequest.g() || currentRequest.isRunning()) {
            return false;
        }
        zz9 scope = this.dispatcher;
        scope.getClass();
        scope.e(new yma(load.b, 4, load.d, load.c));
        return false;
    }

    @Override
    public final gla g() {
        return this.request;
    }

    @Override
    public final boolean k(Object resource, Object model, jnc readyTarget, int sourceType, boolean isFirst) {
        model.getClass();
        readyTarget.getClass();
        // A sourceType of 0 throws NullPointerException via throw null.
        if (sourceType == 0) {
            throw null;
        }
        gla currentRequest = this.request;
        // Uses code 3 when the request reports g(), otherwise 2, including when no request is set.
        // The load is stored before dispatch so that e can resend it.
        yma load = this.pendingLoad = new yma(resource, (currentRequest == null || !currentRequest.g()) ? 2 : 3, sourceType, isFirst);
        this.dispatcher.e(load);
        return true;
    }

    @Override
    public final void i(fqb callback) {
        // Takes a fast path on the volatile field first. The recheck under the lock means a size
        // that arrived after the first read is delivered directly rather than queued.
        krb currentSize = this.size;
        if (currentSize != null) {
            callback.k(currentSize.a, currentSize.b);
            return;
        }
        synchronized (this) {
            krb lockedSize = this.size;
            if (lockedSize != null) {
                callback.k(lockedSize.a, lockedSize.b);
            } else {
                this.sizeCallbacks.add(callback);
            }
        }
    }

    @Override
    public final void a() {
    }

    @Override
    public final void d(Object resource) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void f(Drawable drawable) {
        // f and h clear pendingLoad, so a later failure has nothing to resend; j leaves it in
        // place.
        this.pendingLoad = null;
        this.dispatcher.e(new zk9(drawable, 2));
    }

    @Override
    public final void h(Drawable drawable) {
        this.pendingLoad = null;
        this.dispatcher.e(new zk9(drawable, 1));
    }

    @Override
    public final void j(Drawable drawable) {
        zk9 zk = new zk9(drawable, 4);
        this.dispatcher.e(zk);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }
}
