/*
 * Builds the search table and Room's identity row when the database is created, drops the table
 * when Room discards the schema, and compares the live table with the expected BasicItem layout.
 * The hash written into room_master_table is the same IDENTITY_HASH passed to RoomOpenDelegate, so
 * the two always change together. The lifecycle hooks do nothing.
 */
package com.et.search.database.Dao

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

/**
 * Creates and checks the schema of SearchDatabase, version 3: the single `searchitem` table of
 * BasicItem rows (isPrime came with version 2 and webUrl with version 3, see SearchManager's
 * migrations).
 */
class SearchDatabaseOpenDelegate(private val database: SearchDatabase) :
    RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        // The columns in CREATE_SEARCH_ITEM must stay in step with onValidateSchema, or a freshly
        // created database fails its own check.
        exec(connection, CREATE_SEARCH_ITEM)
        exec(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single identity row even if creation runs again.
        exec(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Only the search table is dropped; room_master_table stays.
        exec(connection, "DROP TABLE IF EXISTS `searchitem`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * The table on disk must have exactly the columns BasicItem maps, with id as the key.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Map equality ignores order, so the insertion order only shapes the printed mismatch
        // message.
        val columns = LinkedHashMap<String, TableInfo.Column>()
        columns["sectionHead"] = TableInfo.Column("sectionHead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["name"] = TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // timestamp and id are the only NOT NULL columns, as in CREATE_SEARCH_ITEM; id's
        // primary-key position 1 makes it the sole key column.
        columns["timestamp"] = TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columns["da"] = TableInfo.Column("da", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["im"] = TableInfo.Column("im", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["cmpType"] = TableInfo.Column("cmpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["type"] = TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // isPrime and webUrl are expected too, so a table still missing either column fails
        // validation.
        columns["isPrime"] = TableInfo.Column("isPrime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["webUrl"] = TableInfo.Column("webUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val expected = TableInfo("searchitem", columns, LinkedHashSet(), LinkedHashSet())
        val existing = TableInfo.read(connection, "searchitem")
        if (expected != existing) {
            return ValidationResult(false, "searchitem(com.et.search.model.pojo.BasicItem).\n Expected:\n$expected\n Found:\n$existing")
        }
        return ValidationResult(true, null)
    }

    private fun exec(connection: SQLiteConnection, sql: String) {
        // step runs the statement once, and finally closes it even when step throws.
        val statement = connection.prepare(sql)
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }

    companion object {
        const val VERSION = 3
        const val IDENTITY_HASH = "5f3a1c2e9b7d4e6f8a0b1c2d3e4f5a6b"
        const val CREATE_SEARCH_ITEM = "CREATE TABLE IF NOT EXISTS `searchitem` (`sectionHead` TEXT, `name` TEXT, " +
            "`timestamp` INTEGER NOT NULL, `id` TEXT NOT NULL, `da` TEXT, `im` TEXT, `cmpType` TEXT, `type` TEXT, " +
            "`isPrime` TEXT, `webUrl` TEXT, PRIMARY KEY(`id`))"
    }
}
