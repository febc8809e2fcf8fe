/*
 * Callback interface with one method that receives an AppState.
 */
package unnamed;


public interface AppStateListener {
   void onUpdateAppState(AppState appState);
}
