/*
 * A Callable that runs one query against the remote service held by a MeasurementService's
 * connection, with the query chosen by a mode number. Modes 0 and 1 call queryOne, and mode 2 and
 * every other value call queryAll, each with the stored name, uid and unified. Every mode connects
 * first and then requires the remote service to be present before it calls it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteQueryTask implements Callable {
    /**
     * Mode selector: 0 or 1 gives queryOne, and any other value gives queryAll.
     */
    public final int switching_field;
    public final String name;
    public final String uid;
    public final String unified;
    public final MeasurementService service;

    public RemoteQueryTask(MeasurementService service, String name, String uid, String unified, int i) {
        this.switching_field = i;
        this.name = name;
        this.uid = uid;
        this.unified = unified;
        this.service = service;
    }

    @Override
    public final Object call() {
        MeasurementService service;
        switch (this.switching_field) {
            case 0:
                service = this.service;
                // ensureConnected runs before remoteService is read, so the field is read only
                // after a connection attempt; ServiceChecks.requireNonNull then rejects an absent
                // service. The query result is returned unchanged.
                service.connection.ensureConnected();
                RemoteService remoteService = service.connection.remoteService;
                ServiceChecks.requireNonNull(remoteService);
                return remoteService.queryOne(this.name, this.uid, this.unified);
            case 1:
                service = this.service;
                service.connection.ensureConnected();
                RemoteService remoteService2 = service.connection.remoteService;
                ServiceChecks.requireNonNull(remoteService2);
                return remoteService2.queryOne(this.name, this.uid, this.unified);
            case 2:
                service = this.service;
                service.connection.ensureConnected();
                RemoteService remoteService3 = service.connection.remoteService;
                ServiceChecks.requireNonNull(remoteService3);
                return remoteService3.queryAll(this.name, this.uid, this.unified);
            default:
                service = this.service;
                service.connection.ensureConnected();
                RemoteService remoteService4 = service.connection.remoteService;
                ServiceChecks.requireNonNull(remoteService4);
                return remoteService4.queryAll(this.name, this.uid, this.unified);
        }
    }
}
