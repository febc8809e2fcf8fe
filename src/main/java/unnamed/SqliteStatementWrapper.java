/*
 * Adapts an Android SQLiteStatement to SupportSQLiteStatement: the superclass receives the same
 * statement, and each execute method calls its platform counterpart.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramBinder implements androidx.sqlite.db.SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        // getClass() throws NullPointerException for a null statement.
        sQLiteStatement.getClass();
        this.statement = sQLiteStatement;
    }

    @Override
    public final long executeInsert() {
        // Returns the new row ID, or -1 when the insert fails.
        return this.statement.executeInsert();
    }

    @Override
    public final void execute() {
        this.statement.execute();
    }

    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final long simpleQueryForLong() {
        // Throws SQLiteDoneException when the query returns no rows.
        return this.statement.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }
}
