/*
 * Lazily created singleton naming one analytics setting: the background interval between CPU
 * captures in sessions, in milliseconds. It gives the base class a config key and a flag name for
 * that setting.
 */
package unnamed;

public final class CpuCaptureFrequencyFlag extends AnalyticsSession {
    public static CpuCaptureFrequencyFlag instance;

    /**
     * A static synchronized method already locks on the class, so the inner block takes the same
     * lock again; creation happens at most once.
     */
    public static synchronized CpuCaptureFrequencyFlag getInstance() {
        CpuCaptureFrequencyFlag cpuCaptureFrequencyFlag;
        synchronized (CpuCaptureFrequencyFlag.class) {
            if (instance == null) {
                instance = new CpuCaptureFrequencyFlag();
            }
            cpuCaptureFrequencyFlag = instance;
        }
        return cpuCaptureFrequencyFlag;
    }

    @Override // unnamed.AnalyticsSession
    public final String getConfigKey() {
        return "sessions_cpu_capture_frequency_bg_ms";
    }

    @Override // unnamed.AnalyticsSession
    public final String getFlagName() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
    }
}
