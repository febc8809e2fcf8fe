package com.et.prime.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.content.Context;

import com.et.prime.database.dao.OfflineNewsDao;
import com.et.prime.database.model.OfflineNews;

@Database(entities = {OfflineNews.class}, version = 1)
@TypeConverters(DataTypeConverters.class)
public abstract class PrimeDatabase extends RoomDatabase {

    /**
     * Gets an instance of {@link OfflineNewsDao} that can be used to access the 'offline_news' table
     * in this database.
     *
     * @return a {@link OfflineNewsDao}.
     */
    public abstract OfflineNewsDao getOfflineNewsDao();

    // Volatile so a thread that skips the lock in getInstance sees a fully built database, never a
    // partly published one.
    private static volatile PrimeDatabase instance;

    // Builds the database once per process; the second null check inside the lock stops two racing
    // threads from each building one. Only the application context is kept.
    public static PrimeDatabase getInstance(Context context) {
        if(instance == null) {
            synchronized (PrimeDatabase.class) {
                if(instance == null)
                    instance = Room.databaseBuilder(context.getApplicationContext(), PrimeDatabase.class, "et_prime_database").build();
            }
        }
        return instance;
    }
}
