package unnamed;

public abstract class CommonConstants
{
    public static final MotionEventBatch EMPTY;
    
    static {
        EMPTY = MotionEventBatch.of("", "", "", "", "");
    }
}
