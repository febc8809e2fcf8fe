/*
 * When invoked, opens a new SQLite connection by passing the sql field to the driver's open. Kind
 * 0 also switches that connection to query-only; any other kind returns it as opened. The caller
 * owns the connection and must close it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DatabaseQuerySupplier implements Function0 {
    public final int kind;
    public final androidx.sqlite.SQLiteDriver database;
    public final String sql;
    public DatabaseQuerySupplier(androidx.sqlite.SQLiteDriver database, String sql, int kind) {
        this.kind = kind;
        this.database = database;
        this.sql = sql;
    }

    @Override
    public final Object invoke() {
        final androidx.sqlite.SQLiteConnection statement;
        switch (kind) {
            case 0:
                statement = database.open(sql);
                // With query_only set to 1, SQLite rejects statements that would change the
                // database on this connection.
                androidx.sqlite.SQLite.execSQL(statement, "PRAGMA query_only = 1");
                return statement;
            default:
                statement = database.open(sql);
                return statement;
        }
    }
}
