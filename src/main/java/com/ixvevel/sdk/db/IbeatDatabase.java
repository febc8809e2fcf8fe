/*
 * Provides one process-wide Room database named ibeat-database that holds stored events through
 * its event-log DAO.
 */
package com.ixvevel.sdk.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

abstract public class IbeatDatabase  extends RoomDatabase
{
    private static IbeatDatabase mDataBaseInstance;
    abstract public EventLogDao eventLogDao();

    /**
     * synchronized so concurrent first calls build one instance; on a schema version change with
     * no migration, the tables are recreated and stored events are lost.
     */
    public static synchronized IbeatDatabase getInstance(Context context)
    {
       if(mDataBaseInstance == null)
       {
           mDataBaseInstance = Room.databaseBuilder(context,IbeatDatabase.class,"ibeat-database")
           .fallbackToDestructiveMigration()
           .build();
       }

       return mDataBaseInstance;
    }

}
