package unnamed;

// Holds a shared ScaleCalculator instance.
public interface ConstantsHolder4 {
    public static final ScaleCalculator DEFAULT_FACTORY = new ScaleCalculator(24);
}
