/*
 * Serializes kotlinx.serialization JsonElement values through the shared instance. a() returns a
 * descriptor built once under that name. b() picks one of three serializers by the value's runtime
 * subtype and passes it, with the value, to encoder.q. c() reads through aj0.j(input).d().
 */
package unnamed;

public final class JsonElementSerializer implements kv6 {

    public static final JsonElementSerializer instance = new JsonElementSerializer();
    public static final wgb descriptor = yge.i(
            "kotlinx.serialization.json.JsonElement",
            cp9.g,
            new ugb[0],
            new o8(28)
    );

    @Override
    public final ugb a() {
        return descriptor;
    }

    @Override
    public final void b(p9c encoder, Object value) {
        eo6 json = (eo6) value;

        aj0.h(encoder);

        if (json instanceof cp6) {
            encoder.q(fp6.a, json);
        } else if (json instanceof vo6) {
            encoder.q(zo6.a, json);
        } else if (json instanceof pn6) {
            encoder.q(sn6.a, json);
        } else {
            nu3.b();
        }
    }

    @Override
    public final Object c(wt2 input) {
        return aj0.j(input).d();
    }
}
