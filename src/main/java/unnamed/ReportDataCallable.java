/*
 * Wraps one read from a ReportDataSource as a Callable, with the constructor's type choosing which
 * read call performs.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ReportDataCallable implements Callable {
    public final int type;
    public final ReportDataSource source;

    public ReportDataCallable(ReportDataSource reportDataSource, int n) {
        this.type = n;
        this.source = reportDataSource;
    }

    @Override
    public final Object call() {
        int n = this.type;
        ReportDataSource reportDataSource = this.source;
        // 0 returns the held snapshot value, 1 fetches from the repository, 2 loads the latest
        // stored entry, and every other type loads all stored entries.
        switch (n) {
            default: {
                return reportDataSource.store.loadAll();
            }
            case 2: {
                return reportDataSource.store.loadLatest();
            }
            case 1: {
                return reportDataSource.repository.fetch();
            }
            case 0: {
                return reportDataSource.snapshot.value;
            }
        }
    }
}
