/*
 * Subclasses override one of two migrate overloads. The connection overload forwards to the
 * database overload when it can, and each default throws UnimplementedOperationError.
 */
package unnamed;

/**
 * Defines a migration from one schema version to another.
 */
public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // getClass() throws NullPointerException on a null db before the error below is raised.
        db.getClass();
        throw new UnimplementedOperationError("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }

    public void migrate(androidx.sqlite.SQLiteConnection connection) {
        connection.getClass();
        // Only a SupportSQLiteConnection is unwrapped to its database; any other connection type
        // throws.
        if (connection instanceof androidx.room.driver.SupportSQLiteConnection) {
            migrate(((androidx.room.driver.SupportSQLiteConnection) connection).getDb());
            return;
        }
        throw new UnimplementedOperationError("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
    }
}
