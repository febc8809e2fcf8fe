/*
 * Task that, when run, skips h bytes of g, sends y with stream id f and the value 9 on e.w, then
 * removes f from e.y while holding e's lock. An IOException at any step ends the run quietly, and
 * -1 is always returned.
 */
package unnamed;

import java.io.IOException;

public final class yo5 extends snc {
    public final cp5 e;
    public final int f;
    public final v01 g;
    public final int h;

    public yo5(String name, cp5 connection, int streamId, v01 source, int byteCount, boolean finished) {
        super(name, true);
        this.e = connection;
        this.f = streamId;
        this.g = source;
        this.h = byteCount;
    }

    @Override
    public final long a() {
        try {
            this.e.k.getClass();
            this.g.skip((long) this.h);
            this.e.w.y(this.f, 9);
            synchronized (this.e) {
                this.e.y.remove(this.f);
            }
        } catch (IOException ignored) {
        }
        return -1;
    }
}
