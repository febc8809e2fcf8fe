/*
 * Continuation that carries state for FileLockManager.runLocked across suspension and re-enters
 * that method on resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.FileInputStream;
import java.nio.channels.FileLock;

public final class FileLockContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final FileLockManager owner;

    public LockTarget lockHolder;

    public FileLock fileLock;
    public FileInputStream inputStream;

    public boolean released;

    public FileLockContinuation(FileLockManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of resumeState lets runLocked tell a resume from a first call; it
        // is re-entered with null as its first argument.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.runLocked(null, this);
    }
}
