/*
 * Names the remote-config flag and the metadata key for the background memory capture frequency of
 * sessions, in milliseconds, and provides it as a lazily created singleton.
 */
package unnamed;

public final class SessionsMemoryCaptureFrequencyBgMsFlag extends AnalyticsSession {
   public static SessionsMemoryCaptureFrequencyBgMsFlag instance;

   /**
    * Synchronized, so concurrent first calls share one instance.
    */
   public static synchronized SessionsMemoryCaptureFrequencyBgMsFlag getInstance() {
      if (instance == null) {
         instance = new SessionsMemoryCaptureFrequencyBgMsFlag();
      }

      return instance;
   }

   @Override
   public final String getRemoteConfigFlag() {
      return "sessions_memory_capture_frequency_bg_ms";
   }

   @Override
   public final String getMetadataFlag() {
      return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
   }
}
