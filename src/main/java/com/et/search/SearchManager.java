/*
 * Lazily creates one SearchManager that owns the search configuration and the Room database
 * "search.db". initSearch stores the config and builds the database. If getSearchConfig finds no
 * config, it calls initConfig, which creates Utils.SearchConfigHelper and runs its
 * @SearchConfigHandler method. config is private and set only in initSearch, so that handler must
 * end up calling initSearch for getSearchConfig to return non-null. Both build paths register the
 * 1→2 and 2→3 migrations.
 */
package com.et.search;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;
import com.et.reader.util.Utils;
import com.et.search.database.Dao.SearchDatabase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * This class serves as central point to retrieve any kind of search configurations
 */

public class SearchManager {
    private static SearchManager searchManager;
    private SearchDatabase database;
    private SearchConfig config;
    /**
     * Each migration adds one nullable TEXT column to searchitem, so a version 1 database goes
     * through both.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE searchitem ADD COLUMN isPrime TEXT");
        }
    };
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE searchitem ADD COLUMN webUrl TEXT");
        }
    };

    private SearchManager() {

    }

    /**
     * The second check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static SearchManager getInstance() {
        if (searchManager == null) {
            synchronized (SearchManager.class) {
                if (searchManager == null) {
                    searchManager = new SearchManager();
                }
            }
        }
        return searchManager;
    }

    public static void initConfig() {
        try {
            Object object = Utils.SearchConfigHelper.class
                    .newInstance();
            Class cls = object.getClass(); //create Class object
            for (Method m : cls.getDeclaredMethods()) { //cycle through all methods
                // Only one annotated method runs, and it is called with no arguments.
                if (m.isAnnotationPresent(SearchConfigHandler.class)) {
                    m.invoke(object); //run if found
                    return;
                }
            }
            // Thrown when no method carries @SearchConfigHandler. The catches below do not handle
            // it.
            throw new RuntimeException("SubscriptionHelper$SubscriptionConfigManager must have  method annotated with @PodcastAnalyticsHandler");
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public SearchDatabase getDatabase() {
        if (database == null) {
            // Without a config there is no Context to build from, so null is returned and a later
            // call tries again.
            if (getSearchConfig() == null) {
                return database;
            }
            database = Room.databaseBuilder(config.getSearchContext(),
                    SearchDatabase.class, "search.db")
                    .addMigrations(MIGRATION_1_2,MIGRATION_2_3)
                    .build();
        }
        return database;
    }

    public SearchConfig getSearchConfig() {
        if (config == null) {
            initConfig();
            return config;
        }
        return config;
    }

    public void initSearch(SearchConfig config) {
        this.config = config;
        if (config != null) {
            // A non-null config replaces any database built before. A null config clears config
            // but leaves the existing database in place.
            database = Room.databaseBuilder(config.getSearchContext(),
                    SearchDatabase.class, "search.db")
                    .addMigrations(MIGRATION_1_2,MIGRATION_2_3)
                    .build();
        }
    }

    public void updateSubscriberHomeEligibility(boolean eligibility) {
        // Throws NullPointerException if no config can be obtained.
        getSearchConfig().getBuilder().subscriberHomePageEligible(eligibility);
    }

}
