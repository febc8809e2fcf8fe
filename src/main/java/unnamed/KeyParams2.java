/*
 * Holds three shared ComposableLambda specs, all created once in the static initializer. Each spec
 * pairs an integer key with a NodeSetter or ComposeCaseLambda value and passes false as the third
 * constructor argument. The fields are final, so callers read the same instances for the life of
 * the class.
 */
package unnamed;

public abstract class KeyParams2 {
    public static final ComposableLambda DEFAULT_SPEC;

    public static final ComposableLambda FALLBACK_SPEC;

    public static final ComposableLambda LEGACY_SPEC;
    static {
        NodeSetter setterY = NodeSetter.y;
        new ComposableLambda(20777959, setterY, false);

        NodeSetter setterZ = NodeSetter.z;
        new ComposableLambda( -212732681, setterZ, false);

        ComposeCaseLambda caseJ = ComposeCaseLambda.j;
        new ComposableLambda( 2086581188, caseJ, false);
        NodeSetter spec = NodeSetter.A;

        new ComposableLambda( 10046167, spec, false);


        NodeSetter spec2 = NodeSetter.B;

        new ComposableLambda( 2069405901, spec2, false);


        NodeSetter spec3 = NodeSetter.C;


        DEFAULT_SPEC = new ComposableLambda( -231850563, spec3, false);

        ComposeCaseLambda caseK = ComposeCaseLambda.k;


        FALLBACK_SPEC = new ComposableLambda( -147687984, caseK, false);


        NodeSetter spec5 = NodeSetter.D;


        LEGACY_SPEC = new ComposableLambda( -900670499, spec5, false);
    }
}
