package com.ixvevel.sdk.db;

import android.content.Context;

import unnamed.ConnectionHelper;
import unnamed.DescriptorUtils;

abstract public class IbeatDatabase  extends ConnectionHelper
{
    private static IbeatDatabase mDataBaseInstance;
    abstract public EventLogDao eventLogDao();

    public static IbeatDatabase getInstance(Context context)
    {
       // The instance is built on the first call and reused afterwards. The context passed on
       // later calls is ignored.
       if(mDataBaseInstance == null)
       {
           mDataBaseInstance = (IbeatDatabase) DescriptorUtils.builderFor(context,IbeatDatabase.class,"ibeat-database")
           .fallbackToDestructiveMigration()
           .build();
       }

       return mDataBaseInstance;
    }

}
