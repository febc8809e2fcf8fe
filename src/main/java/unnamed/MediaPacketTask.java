/*
 * A single task object that serves four callback interfaces. The constructor stores a timestamp,
 * an int key and an untyped target, and each method casts the target to the type it needs. accept
 * writes a byte sample into the target's queue. a, b and g forward the stored key and time to
 * player, controller or session calls.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

public final class MediaPacketTask implements nv7, lz7, nz7, r42 {
    public final int offsetKey;
    public final long timeUs;

    /**
     * The target's real type depends on which callback is used: oz7, xcc, ov7 or List.
     */
    public final Object target;


    @Override
    public void a(jn9 output, fx7 player) {
        output.X(((oz7) target).P2(player, output, offsetKey), timeUs);
    }

    public MediaPacketTask(long timeUs, Object target, int offsetKey) {
        this.target = target;
        this.offsetKey = offsetKey;
        this.timeUs = timeUs;
    }

    public MediaPacketTask(final xcc sampleQueuePool, final long timeUs, final int offsetKey) {
        this(timeUs, sampleQueuePool, offsetKey);
    }

    @Override
    public void accept(Object obj) {
        xcc sampleQueuePool = (xcc) target;
        nj2 chunkTimeline = (nj2) obj;
        pf.q(sampleQueuePool.h);
        byte[] byteArray = dgb.q(chunkTimeline.a, chunkTimeline.c);
        sampleQueuePool.c.H(byteArray.length, byteArray);
        sampleQueuePool.a.b(sampleQueuePool.c, byteArray.length, 0);
        long j = this.timeUs;
        long startUs = chunkTimeline.b;
        // The timestamp is chosen from three cases. With timeUs 1000 and a chunk start of 500, h.s
        // equal to MAX_VALUE gives 1500, and h.s equal to 200 gives 700. With an unset start,
        // timeUs is used as is.
        if (startUs == -9223372036854775807L) {
            pf.p(sampleQueuePool.h.s == Long.MAX_VALUE);
        } else if (sampleQueuePool.h.s == Long.MAX_VALUE) {
            j += startUs;
        } else {
            j = startUs + sampleQueuePool.h.s;
        }
        // Flag bit 1 is always set, and offsetKey is ORed on top of it.
        sampleQueuePool.a.a(j, 1 | this.offsetKey, byteArray.length, 0, null);
    }

    @Override
    public void b(vu5 trackSelectionOverride, int i) throws RemoteException {
        trackSelectionOverride.T1(((ov7) target).c, i, offsetKey, timeUs);
    }

    @Override
    public Object g(final ay7 session, final fx7 controller, final int i) {
        final List list = (List) this.target;
        final int offsetKey = this.offsetKey;
        // An offsetKey of -1 means that the session's current index and position replace the
        // stored key and time.
        return session.r(controller, list, (offsetKey == -1) ? session.t.v0() : offsetKey, (offsetKey == -1) ? session.t.L0() : this.timeUs);
    }
}
