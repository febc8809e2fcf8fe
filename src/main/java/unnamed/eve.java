/*
 * Declares an interface of ten abstract methods; only f declares a thrown type, zh2.
 */
package unnamed;

public interface eve {
    void a(Object p0);

    boolean b(wse p0, wse p1);

    void c(Object p0, oj0 p1, lse p2);

    void d(Object p0, byte[] p1, int p2, int p3, hy5 p4);

    void e(wse p0, wse p1);

    void f(Object p0, w4f p1) throws zh2;

    int g(wse p0);

    int zza(Object p0);

    Object zze();

    boolean zzl(Object p0);
}
