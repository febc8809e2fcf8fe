/*
 * Callback contract that receives a draw scope result and has an optional no-op destroy hook.
 */
package unnamed;

public interface ActionHandler extends KeyHandlerBase {

    default void onDestroy() { }

    void handleResult(DelegatingDrawScope drawScope);

}
