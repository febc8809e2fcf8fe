package unnamed;

/**
 * Utility providing a static buffer-size constant.
 * <p>
 * The {@code getBufferSize} method always returns {@code 0x200} (512).
 */
public abstract class BufferLimits {

    public static int getBufferSize() {
        return 0x200;
    }
}
