/*
 * Applies one schema change, chosen by the variant field, that adds a column to an existing table.
 * In migrate, variant 2 adds a nullable integer column to WorkSpec. In onOpen, variants 0 and 1
 * each add a text column to searchitem. Every other variant defers to the superclass in that
 * method.
 */
package unnamed;

/**
 * Handles adding a new column to a database table.
 */
public final class DatabaseMigration extends SchemaMigration {
    public final int variant;

    /**
     * Defaults to the 23-to-24 step with variant 2, which is the WorkSpec change.
     */
    public DatabaseMigration() {
        super(23, 24);
        variant = 2;
    }

    public DatabaseMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(DbConnection database) {
        switch (variant) {
            case 2:
                ConnectionUtil.execute(database, "ALTER TABLE `WorkSpec` ADD COLUMN `backoff_on_system_interruptions` INTEGER DEFAULT NULL");
                break;
            default:
                super.migrate(database);
        }
    }

    @Override
    public void onOpen(WritableDatabase database) {
        switch (variant) {
            case 0:
                database.execute("ALTER TABLE searchitem ADD COLUMN isPrime TEXT");
                break;
            case 1:
                database.execute("ALTER TABLE searchitem ADD COLUMN webUrl TEXT");
                break;
            default:
                super.onOpen(database);
        }
    }
}
