package com.et.reader.bookmarks.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class BookmarkDatabase_Impl : BookmarkDatabase() {
  private val bookmarkDaoProvider: Lazy<BookMarkDao> = lazy { BookMarkDao_Impl(this@BookmarkDatabase_Impl) }
      
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "a5cfef038eac449e9ed883a4633b7ebd", "a5cfef038eac449e9ed883a4633b7ebd") {
      public override fun createAllTables(db: SQLiteConnection) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_table` (`bookmark_id` TEXT NOT NULL, `bookmark_item` TEXT NOT NULL, `bookmark_time_stamp` INTEGER, `bookmark_type` INTEGER NOT NULL, `bookmark_string` TEXT NOT NULL, `is_bookmarked` INTEGER NOT NULL, PRIMARY KEY(`bookmark_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5cfef038eac449e9ed883a4633b7ebd')")
      }

      public override fun dropAllTables(db: SQLiteConnection) {
        db.execSQL("DROP TABLE IF EXISTS `bookmark_table`")
      }

      public override fun onCreate(db: SQLiteConnection) {
      }

      public override fun onOpen(db: SQLiteConnection) {
        internalInitInvalidationTracker(db)
      }

      public override fun onPreMigrate(db: SQLiteConnection) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SQLiteConnection) {
      }

      public override fun onValidateSchema(db: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsUserBookmarks: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsUserBookmarks.put("bookmark_id", TableInfo.Column("bookmark_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBookmarks.put("bookmark_item", TableInfo.Column("bookmark_item", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBookmarks.put("bookmark_time_stamp", TableInfo.Column("bookmark_time_stamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBookmarks.put("bookmark_type", TableInfo.Column("bookmark_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBookmarks.put("bookmark_string", TableInfo.Column("bookmark_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBookmarks.put("is_bookmarked", TableInfo.Column("is_bookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserBookmarks: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserBookmarks: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserBookmarks: TableInfo = TableInfo("bookmark_table", _columnsUserBookmarks, _foreignKeysUserBookmarks, _indicesUserBookmarks)
        val _existingUserBookmarks: TableInfo = TableInfo.read(db, "bookmark_table")
        if (!_infoUserBookmarks.equals(_existingUserBookmarks)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |bookmark_table(com.et.reader.bookmarks.room.BookmarkEntity).
              | Expected:
              |""".trimMargin() + _infoUserBookmarks + """
              |
              | Found:
              |""".trimMargin() + _existingUserBookmarks)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmark_table")
  }

  public override fun clearAllTables() {
    super.performClear(false, "bookmark_table")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(BookMarkDao::class, BookMarkDao_Impl.getRequiredConverters().map { it.kotlin })
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      MutableList<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun bookmarkDao(): BookMarkDao = bookmarkDaoProvider.value

  public companion object {
    const val databaseVersion: Int = 0
  }
}
