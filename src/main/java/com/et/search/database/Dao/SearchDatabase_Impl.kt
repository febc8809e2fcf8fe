/*
 * Builds the Room database class that supplies one lazily created SearchItemDao, watches the
 * searchitem table for changes, and hands schema opening to SearchDatabaseOpenDelegate. It
 * declares no auto-migrations, no auto-migration specs and no type converters. Clearing all tables
 * deletes rows from searchitem.
 */
package com.et.search.database.Dao

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass

class SearchDatabase_Impl : SearchDatabase() {

    /**
     * The lazy delegate builds the DAO on the first searchItemDao() call and returns the same
     * instance after that; Kotlin's default lazy mode synchronizes that first build across
     * threads.
     */
    @JvmField
    val myFirstProviderEt: Lazy<SearchItemDao> = lazy { SearchItemDao_Impl(this) }


    override fun searchItemDao(): SearchItemDao = myFirstProviderEt.value
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> {
        return mutableListOf()
    }

    override fun createInvalidationTracker(): InvalidationTracker {

        // Both maps are empty, so no extra table mappings are declared and searchitem is the only
        // table whose changes are tracked.
        return InvalidationTracker(this, linkedMapOf(), linkedMapOf(), "searchitem")
    }


    /**
     * The false argument tells Room that no foreign keys are involved while it clears searchitem.
     */
    override fun clearAllTables() = performClear(false, "searchitem")

    override fun createOpenDelegate(): RoomOpenDelegate = SearchDatabaseOpenDelegate(this)

    override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
        return mutableSetOf()
    }

    /**
     * SearchItemDao is listed with no type converters required.
     */
    override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
        val map: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        map[SearchItemDao::class] = emptyList()
        return map
    }



}
