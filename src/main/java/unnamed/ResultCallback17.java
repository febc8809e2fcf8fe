/*
 * Single-method callback that receives a MediaSourceBase together with a Timeline2.
 */
package unnamed;

public interface ResultCallback17 {
   void onResult(MediaSourceBase source, Timeline2 timeline);
}
