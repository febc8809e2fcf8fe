package ai.welraro.android.sdk.internal;

import ai.welraro.android.sdk.data.local.DatabaseQuery;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

/**
 * A task run by AsyncExecutor against the SDK's writable database.
 */
public abstract class DatabaseTask implements Callable<Object> {

    public abstract Object perform(SQLiteDatabase db);

    @Override
    public Object call() throws Exception {
        return perform(DatabaseQuery.getInstance().getWritableDatabase());
    }
}
