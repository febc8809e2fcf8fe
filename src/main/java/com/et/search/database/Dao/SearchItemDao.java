/*
 * Declares the Room queries on table searchitem, read and written as BasicItem rows: newest-first
 * reads, a row count, insert, delete, and updates that match rows either by id or by timestamp.
 */
package com.et.search.database.Dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.et.search.model.pojo.BasicItem;

import java.util.List;

@Dao
public interface SearchItemDao {

    @Query("SELECT * FROM searchitem WHERE type = :sectionType  ORDER BY timestamp DESC LIMIT 5")
    List<BasicItem> getAll(String sectionType);
    @Query("SELECT COUNT(*) FROM searchitem")
    int getCount();
    @Query("SELECT * FROM searchitem ORDER BY timestamp Desc")
    List<BasicItem> checkIfDbEmpty();
    @Insert
    void insert(BasicItem item);
    @Delete
    void delete(BasicItem item);
    /**
     * Every row whose timestamp equals lastvalue is overwritten with the new values; if no row
     * matches, nothing changes.
     */
    @Query("UPDATE searchitem SET timestamp=:timestamp , id= :id, name=:name, type=:sectiontype, isPrime=:isPrime WHERE timestamp = :lastvalue")
    void updateLeastRecentlyItem(long lastvalue, String id, String name, long timestamp,String sectiontype, String isPrime);
    @Query("UPDATE searchitem SET timestamp=:timestamp, isPrime=:isPrime WHERE id = :id")
    int update(String id, long timestamp, String isPrime);
}
