package unnamed;

/** Told when no JavaScript engine could be obtained for a call. */
public interface EngineFailureCallback {

    void onEngineUnavailable();
}
