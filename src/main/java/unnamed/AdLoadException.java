package unnamed;

/** Failure to load an ad (e.g. a mediation adapter that could not be instantiated), with a code. */
public class AdLoadException extends Exception {
    public final int errorCode;

    public AdLoadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
