package unnamed;

import kotlin.jvm.functions.Function0;

public final class DatabaseQuerySupplier implements Function0 {
    public final int kind;
    public final ServiceHelper database;
    public final String sql;
    public DatabaseQuerySupplier(ServiceHelper database, String sql, int kind) {
        this.kind = kind;
        this.database = database;
        this.sql = sql;
    }

    @Override
    public final Object invoke() {
        final StateStream statement;
        switch (kind) {
            case 0:
                statement = database.openDatabase(sql);
                AnalyticsScreenTracker.runAndClose(statement, "PRAGMA query_only = 1");
                return statement;
            default:
                statement = database.openDatabase(sql);
                return statement;
        }
    }
}
