/*
 * Declares the queries on offline_news, keyed by msid: replacing inserts, counts overall, per
 * msid, per news_type or for recent type-1 rows, reads ordered by last_modified_time, and deletes
 * by entity, by age or of every row.
 */
package com.et.prime.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.et.prime.database.model.OfflineNews;

import java.util.List;

/**
 * {@link OfflineNewsDao} is the abstraction for interacting with the offline_news table
 * , which stores downloaded news list.
 */
@Dao
public interface OfflineNewsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<OfflineNews> newsList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OfflineNews offlineNews);

    @Query("SELECT COUNT(*) FROM  offline_news WHERE msid = :msid ")
    int getCountOfflineNews(String msid);

    @Query("SELECT COUNT(*) FROM  offline_news")
    int getCountOfflineNews();

    @Query("SELECT COUNT(*) FROM  offline_news WHERE news_type = :newsType")
    int getCountOfflineNewsType(int newsType);

    /**
     * The quoted '1' is converted when compared with the INTEGER column, so rows with news_type 1
     * match; the strict > here and < in deleteCurrentEditions mean a row whose time equals maxTime
     * is neither counted nor deleted.
     */
    @Query("SELECT COUNT(*) FROM offline_news WHERE news_type = '1' and last_modified_time > :maxTime ")
    int getCurrentEdition(Long maxTime);

    @Query("SELECT * FROM  offline_news ORDER BY  last_modified_time DESC")
    List<OfflineNews> getofflineNews();

    @Query("SELECT * FROM offline_news ORDER BY  last_modified_time ASC LIMIT :limit ")
    List<OfflineNews> getPreviousDownloadedNewsList(int limit);

    @Delete
    void delete(List<OfflineNews> newsList);

    @Query("DELETE FROM offline_news WHERE news_type = '1' and last_modified_time < :maxTime")
    void deleteCurrentEditions(Long maxTime);

    @Query("DELETE FROM offline_news")
    int deleteAll();
}
