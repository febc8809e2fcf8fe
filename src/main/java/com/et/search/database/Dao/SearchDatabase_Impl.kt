package com.et.search.database.Dao

import kotlin.reflect.KClass
import unnamed.AutoMigrationSpec
import unnamed.DatabaseOpenDelegate
import unnamed.InvalidationTracker
import unnamed.LazyProvider
import unnamed.Migration
import unnamed.SearchDao
import unnamed.SearchDatabaseOpenDelegate

class SearchDatabase_Impl : SearchDatabase() {

    @JvmField
    val myFirstProviderEt: Lazy<SearchDao> = lazy(LazyProvider(this, 11))


    override fun createOpenHelper(): SearchDao = myFirstProviderEt.value
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> {
        return mutableListOf()
    }

    override fun createInvalidationTracker(): InvalidationTracker {

        // Only the searchitem table is watched; both maps are passed empty.
        return InvalidationTracker(this, linkedMapOf(), linkedMapOf(), "searchitem")
    }


    /**
     * Names the same single table the invalidation tracker watches.
     */
    override fun clearAllTables() = performClear(false, "searchitem")

    override fun createOpenDelegate(): DatabaseOpenDelegate = SearchDatabaseOpenDelegate(this)

    override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
        return mutableSetOf()
    }

    /**
     * SearchDao is listed with no type converters required.
     */
    override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
        val map: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        map[SearchDao::class] = emptyList()
        return map
    }



}
