package unnamed;

public abstract class SectionKeys {

    /**
     * Three keys, in this order, built once at class load.
     */
    public static final MotionEventBatch sectionKeys = MotionEventBatch.fromEscapedStrings("nm", "hd", "it");
}
