/*
 * Describes a shape in one of two variants, picked by which constructor ran and recorded in the
 * field a. The a method builds a qda for variant 0 and a zja for variant 1, passing each this
 * descriptor. toString gives the position and size only for variant 0.
 */
package unnamed;

public final class rda implements i62 {
    public final String b;
    public final fn e;
    public final ym c;
    public final Object f;
    public final boolean d;
    // 0 selects the rectangle variant, 1 the other one
    public final int a;

    /**
     * Builds variant 1: the label, the two ym values, the dn size and the closed flag go into b,
     * c, e, f and d.
     */
    public rda(String label, ym outline, ym position, dn size, boolean closed) {
        this.a = 1;
        this.b = label;
        this.c = outline;
        this.e = position;
        this.f = size;
        this.d = closed;
    }

    /**
     * Builds variant 0, where f holds an xm.
     */
    public rda(String label, fn position, xm size, ym outline, boolean closed) {
        this.a = 0;
        this.b = label;
        this.e = position;
        this.f = size;
        this.c = outline;
        this.d = closed;
    }

    @Override
    public final f52 a(zi7 drawable, hi7 composition, sl0 layer) {
        switch (this.a) {
            case 0:
                return new qda(drawable, layer, this);
            default:
                return new zja(drawable, layer, this);
        }
    }

    public String toString() {
        switch (this.a) {
            case 0:
                return "RectangleShape{position=" + this.e + ", size=" + ((fn) this.f) + '}';
            default:
                return super.toString();
        }
    }
}
