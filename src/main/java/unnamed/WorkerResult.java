package unnamed;

/**
 * Result of a background work run (the base of SuccessResult and FailureResult2, as WorkManager's
 * ListenableWorker.Result): success() is a success carrying empty output data.
 */
public abstract class WorkerResult {
    public static WorkerResult success() {
        return new SuccessResult(DataMap.Companion.getEMPTY());
    }
}
