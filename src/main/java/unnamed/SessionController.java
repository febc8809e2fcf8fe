/*
 * Contract for controlling SessionHandle objects: creating or adopting sessions, handling
 * requests, pausing, resuming, releasing, reporting readiness and dumping diagnostics.
 */
package unnamed;

import android.uwb.SessionHandle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface SessionController
{
    SessionHandle adoptSession(final SessionHandle session);
    
    void dump(final String prefix, final FileDescriptor fd, final PrintWriter writer, final String[] args);
    
    boolean isReady();
    
    SessionHandle createSession(final Object params);
    
    boolean handleRequest(final Object request);
    
    void pause();
    
    void release();
    
    void resume();
}
