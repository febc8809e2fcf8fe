/*
 * Runs a runnable on a thread named fonts-androidx, after setting its own Android thread priority
 * to 10.
 */
package unnamed;

public final class FontsThread extends java.lang.Thread {
    public final int priority = 10;

    public FontsThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(priority);
        super.run();
    }
}
