/*
 * Builds one shared CallbackAdapter5 from a CodecConfig, once, when the class is first
 * initialized.
 */
package unnamed;

public abstract class DefaultCodecs {
    public static final CallbackAdapter5 codec;

    static {
        final int defaultCtrlFlag = CtrlPressedProperty.KEY_CTRL_FLAG;
        final CodecConfig config2 = new CodecConfig(25);
        codec = new CallbackAdapter5(config2, 13);
    }
}
