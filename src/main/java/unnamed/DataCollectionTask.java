/*
 * Wraps one of three actions on the executor's collector as a SerialTask, and the constructor
 * overload fixes kind and payload type together: a String gives kind 0 (set user id), a BatchSet
 * gives kind 1 (retrieve and upload batches), an Exception gives kind 2 (log health data). run
 * casts payload back to the type its kind implies, so kind and payload must stay paired.
 */
package unnamed;

import java.util.Objects;

public final class DataCollectionTask extends SerialTask {

    public final Object payload;
    public final int kind;

    public final SerialExecutor service;

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The collector is read from the executor when the task runs, not at construction,
                // and each branch checks it is non-null before use.
                CollectorService collector = this.service.collector;
                Checks.checkNotNull(collector);
                collector.setUserId((String) this.payload, this.flag);
                return;
            case 1:
                CollectorService collector2 = this.service.collector;
                Checks.checkNotNull(collector2);
                BatchSet batchSet = (BatchSet) this.payload;
                // The callback stub holds this task and the batch set for the upload result.
                collector2.retrieveAndUploadBatches(new UploadBatchesCallbackStub(this, batchSet));
                return;
            default:
                CollectorService collector3 = this.service.collector;
                Checks.checkNotNull(collector3);
                Exception e = (Exception) this.payload;
                // Logged at level 5, with the exception wrapped in the first AdRequestInfo and
                // null wrapped in the other two.
                collector3.logHealthData(5, "Error with data collection. Data lost.", new AdRequestInfo(e), new AdRequestInfo(null), new AdRequestInfo(null));
        }
    }

    public DataCollectionTask(SerialExecutor service, String str) {
        // Super gets true here and in the BatchSet overload, and false in the Exception overload.
        super(service, true);
        this.kind = 0;
        this.payload = str;
        Objects.requireNonNull(service);
        this.service = service;
    }

    public DataCollectionTask(SerialExecutor service, Exception e) {
        super(service, false);
        this.kind = 2;
        this.payload = e;
        this.service = service;
    }

    public DataCollectionTask(SerialExecutor service, BatchSet batchSet) {
        super(service, true);
        this.kind = 1;
        this.payload = batchSet;
        this.service = service;
    }
}
