package unnamed;

/**
 * The ads log record the clearcut logger sends: the offline signal batch and the client info.
 * The setters are statics on the record, as the logger builder's callers use them.
 */
public final class LogRecord {
    private OfflineSignalBatch offlineBatch;
    private ClientInfo clientInfo = new ClientInfo();

    public OfflineSignalBatch getOfflineBatch() {
        return offlineBatch;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public static void setOfflineBatch(LogRecord record, OfflineSignalBatch batch) {
        record.offlineBatch = batch;
    }

    public static void setClientInfo(LogRecord record, ClientInfo clientInfo) {
        record.clientInfo = clientInfo;
    }
}
