/*
 * Static helpers that fetch the AudioManager through the "audio" system service name and add or
 * remove an AudioDeviceCallback; registration delivers events on the supplied Handler, and removal
 * needs the same callback instance.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioManager;
import android.os.Handler;

public abstract  class AudioDeviceCallbacks {
   public static void registerAudioCallback(Context context, AudioDeviceCallback callback, Handler handler) {
      Object systemService = context.getSystemService("audio");
      AudioManager audioManager = (AudioManager) systemService;

      audioManager.registerAudioDeviceCallback(callback, handler);
   }

   public static void unregisterAudioCallback(Context context, AudioDeviceCallback callback) {
      Object systemService = context.getSystemService("audio");
      AudioManager audioManager = (AudioManager) systemService;
      audioManager.unregisterAudioDeviceCallback(callback);
   }
}
