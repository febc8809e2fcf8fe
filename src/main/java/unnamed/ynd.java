/*
 * Contract for a media3-based component that takes video Formats, effect lists, a playback speed,
 * a Surface and timestamps. It also has listener registration, an initialized check and release; t
 * advances it to a position and may throw xnd.
 */
package unnamed;

import android.view.Surface;

import java.util.List;

public interface ynd {
    void a(long timeUs);

    void b();

    void c(tu7 listener);

    boolean d();

    void e(androidx.media3.common.Format format, long timeUs, int type, List effects);

    void f(float speed);

    void g(List effects);

    boolean h(boolean flag);

    void i();

    boolean isInitialized();

    void j(Surface surface, irb info);

    boolean k(androidx.media3.common.Format format);

    void l();

    Surface m();

    void n();

    void o();

    void p(int mode);

    void q();

    boolean r(long timeUs, uu7 handler);

    void release();

    void s(boolean flag);

    void t(long positionUs, long elapsedRealtimeUs) throws xnd;

    void u(boolean flag);

    void v(fnd listener);
}
