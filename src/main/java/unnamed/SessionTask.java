/*
 * Runnable that runs one of three static LogSessioniserExp operations on a stored session, chosen
 * by an opcode, so one class can be posted for several jobs.
 */
package unnamed;

import in.dortarix.hypersdk.analytics.LogSessioniserExp;

public final class SessionTask implements Runnable {
    public final int opcode;
    public final LogSessioniserExp session;

    public SessionTask(LogSessioniserExp session, int i) {
        this.opcode = i;
        this.session = session;
    }

    @Override
    public final void run() {
        int i = this.opcode;
        LogSessioniserExp logSessioniser = this.session;
        // Opcode 0 calls c and 1 calls e; any other value calls a.
        switch (i) {
            case 0:
                LogSessioniserExp.c(logSessioniser);
                return;
            case 1:
                LogSessioniserExp.e(logSessioniser);
                return;
            default:
                LogSessioniserExp.a(logSessioniser);
                return;
        }
    }
}
