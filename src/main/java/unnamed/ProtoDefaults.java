/*
 * Builds DEFAULT_VALUE once at class load from a fresh ProtoMessage2 builder, setting its text on
 * the builder's mutable instance before build.
 */
package unnamed;

public final class ProtoDefaults {
    public static final ProtoMessage2 DEFAULT_VALUE;

    static {
        ForwardingBase createBuilder = ProtoMessage2.newBuilder();

        createBuilder.ensureMutable();
        ProtoMessage2.setText((ProtoMessage2) createBuilder.getInstance(),"");

        DEFAULT_VALUE = (ProtoMessage2) createBuilder.build();
    }
}
