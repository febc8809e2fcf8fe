package unnamed;

/**
 * Single-method callback that receives the wrapper string through onVASTWrapperFound.
 */
public interface VastWrapperListener {
    void onVASTWrapperFound(String wrapper);
}
