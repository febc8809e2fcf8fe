/*
 * Open-helper callback that builds, checks and migrates a Room-style database through a schema
 * delegate. On create it builds all tables and, for a database that already had content, validates
 * the schema before recording the identity hash in room_master_table. On open it compares the
 * stored hash with two accepted values, or validates and records it when the table is absent, then
 * runs open callbacks and drops its configuration. Upgrades run a found migration path, and
 * otherwise either fail or rebuild destructively, as the configuration allows.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

class RoomOpenHelperDelegate(
    configuration: DatabaseOptions,
    @JvmField val delegate: SchemaDelegate
) : OpenHelperCallback(delegate.version) {

    /**
     * Kept apart from configuration, which onOpen sets to null.
     */
    @JvmField val callbacks = configuration.callbacks
    @JvmField var configuration: DatabaseOptions? = configuration

    override fun onConfigure(db: DatabaseWrapper) {
    }

    override fun onCreate(db: DatabaseWrapper) {
        // True only when sqlite_master lists nothing besides android_metadata; any other entry
        // marks a pre-packaged database whose schema must pass validation.
        val empty = db.query(MultiRoleHolder("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'", null)).use { cursor ->
            cursor.moveToFirst() && cursor.getInt(0) == 0
        }
        delegate.createAllTables(db)
        if (!empty) {
            val validation = delegate.onValidateSchema(db)
            if (!validation.isValid) {
                ThrowingHelper.throwIllegalStateWithMessage(validation.message, "Pre-packaged database has an invalid schema: ")
                return
            }
        }
        // Row 42 holds the identity hash that onOpen reads back and compares.
        db.database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a31f37e63bb43153f0d8d8c7f8eb160e')")
        delegate.onCreate(db)
        callbacks?.forEach { cb -> cb.javaClass }
    }

    override fun onUpgrade(db: DatabaseWrapper, oldVersion: Int, newVersion: Int) {
        migrate(db, oldVersion, newVersion)
    }

    override fun onOpen(db: DatabaseWrapper) {
        val hasTable = db.query(MultiRoleHolder("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'", null)).use { cursor ->
            cursor.moveToFirst() && cursor.getInt(0) != 0
        }
        if (hasTable) {
            // A missing row leaves hash null, which matches neither accepted value and fails.
            val hash = db.query(MultiRoleHolder("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null)).use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
            if (hash != "a31f37e63bb43153f0d8d8c7f8eb160e" && hash != "e09f367654fab9652c241fa1e437fc19") {
                ThrowHelper.throwIllegalStateMessage(CompatHelpers.concatTwo("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number. Expected identity hash: a31f37e63bb43153f0d8d8c7f8eb160e, found: ", hash))
                return
            }
        } else {
            // With no master table, the schema is validated and the hash recorded here instead of
            // by a migration.
            val validation = delegate.onValidateSchema(db)
            if (!validation.isValid) {
                ThrowingHelper.throwIllegalStateWithMessage(validation.message, "Pre-packaged database has an invalid schema: ")
                return
            }
            delegate.onPostMigrate(db)
            db.database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a31f37e63bb43153f0d8d8c7f8eb160e')")
        }
        delegate.onOpen(db)
        callbacks?.forEach { cb -> cb.onOpen(db) }
        // After this, migrate finds no configuration, so any later upgrade throws the
        // migration-required error.
        configuration = null
    }

    override fun migrate(db: DatabaseWrapper, oldVersion: Int, newVersion: Int) {
        val cfg = configuration
        if (cfg != null) {
            // Runs only while the configuration is still held; a found path runs after
            // onPreMigrate, is validated, then followed by onPostMigrate and the identity hash.
            val migrations = DescriptorUtils.findMigrationPath(cfg.migrationContainer, oldVersion, newVersion)
            if (migrations != null) {
                delegate.onPreMigrate(db)
                migrations.forEach { m -> m.migrate(MigrationConnection(db)) }
                val validation = delegate.onValidateSchema(db)
                if (!validation.isValid) {
                    ThrowingHelper.throwIllegalStateWithMessage(validation.message, "Migration didn't properly handle: ")
                    return
                }
                delegate.onPostMigrate(db)
                db.database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a31f37e63bb43153f0d8d8c7f8eb160e')")
                return
            }
        }
        val cfg2 = configuration
        // Without a path, a missing configuration or a required migration aborts; the destructive
        // rebuild below runs only otherwise.
        if (cfg2 == null || DescriptorUtils.isMigrationRequired(cfg2, oldVersion, newVersion)) {
            ThrowHelper.throwIllegalStateMessage(StringConcatUtils.concatIntPairsWithTail(oldVersion, newVersion, "A migration from ", " to ", " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods."))
            return
        }
        if (cfg2.dropAllOnDestructive) {
            // Lists every table and view except case-sensitive sqlite_-prefixed names and
            // android_metadata, flagging views by their type column.
            val tables = db.query(MultiRoleHolder("SELECT name, type FROM sqlite_master WHERE type = 'table' OR type = 'view'", null)).use { cursor ->
                val views = ListUtils2.createBuilder<Pair<String, Boolean>>()
                while (cursor.moveToNext()) {
                    val name = cursor.getString(0)
                    if (!name.startsWith("sqlite_", false)) {
                        if (name != "android_metadata") {
                            val isView = cursor.getString(1) == "view"
                            views.add(Pair(name, isView))
                        }
                    }
                }
                views.build()
            }
            // Views get DROP VIEW and tables DROP TABLE, both IF EXISTS.
            tables.forEach { pair ->
                if (pair.second) {
                    db.database.execSQL("DROP VIEW IF EXISTS ${pair.first}")
                } else {
                    db.database.execSQL("DROP TABLE IF EXISTS ${pair.first}")
                }
            }
        } else {
            // Without dropAllOnDestructive, only what the delegate's dropAllTables removes is
            // dropped.
            delegate.dropAllTables(db)
        }
        callbacks?.forEach { cb -> cb.javaClass }
        // Tables are recreated after either drop path.
        delegate.createAllTables(db)
    }
}
