/*
 * Callback interface that receives a ClockState once its data is ready.
 */
package unnamed;

public interface DataCallback {
   
   void onDataReady(ClockState state);
}
