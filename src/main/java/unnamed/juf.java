/*
 * Creates a g5h of the kind selected by a, configured from the owner's dtf settings and the name
 * c. Kind 0 builds an nuf. Kind 1 builds an fuf and also records it in the owner's list t. Any
 * other kind builds an xch over a fresh pbg(5). The owner is handed on as listener only when d is
 * true.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class juf implements e4h {
    @Override
    public final g5h zza_3() {
        // the owner is only handed on as listener when d is set
        final luf listener = this.d ? this.b : null;
        switch (this.a) {
            case 0: {
                final dtf config = this.b.d;
                return new nuf(this.c, listener, config.d, config.e, config.m, config.n);
            }
            case 1: {
                final dtf config = this.b.d;
                final fuf source = new fuf(this.c, listener, config.d, config.e, config.h);
                // The weak reference lets the owner track this source without keeping it
                // reachable.
                this.b.t.add(new WeakReference<>(source));
                return source;
            }
            default: {
                final pbg buffers = new pbg(5);
                final dtf config = this.b.d;
                final j0h source = new xch(this.c, config.d, config.e, true, buffers);
                // xch takes its listener through d() instead of the constructor, so attaching is
                // skipped when no listener applies.
                if (listener != null) {
                    source.d(listener);
                }
                return source;
            }
        }
    }

    public final int a;
    public final luf b;
    public final String c;
    public final boolean d;

    public juf(final luf owner, final String name, final boolean attachOwner, final int kind) {
        this.a = kind;
        this.b = owner;
        this.c = name;
        this.d = attachOwner;
    }
}
