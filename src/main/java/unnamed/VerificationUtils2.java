package unnamed;

public abstract class VerificationUtils2 {
    /**
     * Created once, when the class loads, and shared by all callers.
     */
    public static final Color2 logger = new Color2("PhoneskyVerificationUtils");
}
