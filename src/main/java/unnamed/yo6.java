/*
 * Describes the structure of a JsonObject by delegating to a q87 descriptor built from aac.b and
 * the element descriptor of io6.a. Several methods answer with fixed values instead of asking the
 * delegate: b, i and isInline return false, d returns 2, getAnnotations returns co3.a and m
 * returns xac.i.
 */
package unnamed;

import java.util.List;

public final class yo6 implements ugb {
    public static final yo6 b = new yo6();
    public static final String c;
    public final q87 a;

    static {
        // Name reported by h.
        c = "kotlinx.serialization.json.JsonObject";
    }

    public yo6() {
        e15.x(x9c.a);
        kv6 valueSerializer = io6.a;
        this.a = new q87(aac.b, valueSerializer.a());
    }

    @Override
    public final boolean b() {
        a.getClass();
        return false;
    }

    @Override
    public final int c(String str) {
        return a.c(str);
    }

    @Override
    public final int d() {
        a.getClass();
        return 2;
    }

    @Override
    public final String e(int i) {
        a.getClass();
        // The element name is the index as text; for example, e(1) returns "1".
        return String.valueOf(i);
    }

    @Override
    public final List f(int i) {
        return a.f(i);
    }

    @Override
    public final ugb g(int i) {
        return a.g(i);
    }

    @Override
    public final List getAnnotations() {
        a.getClass();
        return co3.a;
    }

    @Override
    public final String h() {
        return c;
    }

    @Override
    public final boolean i(int i) {
        a.i(i);
        return false;
    }

    @Override
    public final boolean isInline() {
        this.a.getClass();
        return false;
    }

    @Override
    public final ope m() {
        this.a.getClass();
        return xac.i;
    }
}
