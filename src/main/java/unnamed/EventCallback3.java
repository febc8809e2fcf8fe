/*
 * A single-method callback that receives a value together with a media3 FlagSet.
 */
package unnamed;

public interface EventCallback3 {
   void onEvent(Object value, androidx.media3.common.FlagSet flags);
}
