/*
 * Forwards a message to Log.d only while WelraroLib reports debug mode; otherwise the message is
 * dropped.
 */
package ai.welraro.android.sdk;

import android.support.annotation.Keep;
import android.util.Log;

@Keep
public class LogUtils {
  public static <T> void logD(String tag, String message) {
    if (WelraroLib.isDebugEnabled()) {
      Log.d(tag, message);
    }
  }
}
