package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Schema steps of the search database ("search.db"): each adds one nullable TEXT column to
 * searchitem. kind 0 is 1 -> 2 (isPrime), kind 1 is 2 -> 3 (webUrl).
 */
class SearchMigration(startVersion: Int, endVersion: Int, private val kind: Int) :
    Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        when (kind) {
            0 -> db.execSQL("ALTER TABLE searchitem ADD COLUMN isPrime TEXT")
            else -> db.execSQL("ALTER TABLE searchitem ADD COLUMN webUrl TEXT")
        }
    }
}
