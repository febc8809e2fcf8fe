/*
 * MultiCaseLambdaLibraryKinds: the kinds of MultiCaseLambda that no code of the project creates (or
 * only library copies do): 0 the bookmark DAO's generated query, 1 ETActivity's resolved-id
 * continuation (app code that nothing starts), 2 and 3 the analytics SDK's
 * background event worker, 5, 6, 8-11 and the default branch the job scheduler's Room DAO writes.
 * Moved here unchanged from MultiCaseLambda; not built (build/library-kinds.txt, README).
 */
package unnamed;
import com.et.reader.util.FetchUUID;

import com.et.reader.ETApp;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.et.networking.NetworkState;
import com.et.reader.activities.ETActivity;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.MultiNewsItem;
import com.et.reader.models.RootFeedItems;
import com.et.reader.sso.library.models.User;
import com.seldelix.entity.sdk.NetworkResponse;
import com.seldelix.gatewayimpl.utils.GrxBackgroundEventsWorkManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

/**
 * A Function1 whose captured kind picks the branch that invoke runs. The receiver and second
 * fields are fixed at construction, and the invoke argument supplies the rest: a connection, a
 * network response or a string.
 */
public final class MultiCaseLambdaLibraryKinds implements Function1 {
    /**
     * Any kind other than 0 to 3, 5, 6 and 8 to 11, including 4 and 7, reaches the default branch
     * in invoke.
     */
    public final int kind;
    public final Object second;

    /**
     * Its type depends on kind: for example a String bookmark id for kind 0, an ETActivity for
     * kind 1, and a String work id for kinds 9 and 11.
     */
    public final Object receiver;

    /**
     * Nothing is checked here. A receiver or second of the wrong type for kind only fails later,
     * with ClassCastException, when invoke casts it.
     */
    public MultiCaseLambdaLibraryKinds(int kind, Object receiver, Object second) {
        this.kind = kind;
        this.second = second;
        this.receiver = receiver;
    }

    /**
     * Here behavior becomes kind, pkgName the receiver and reward the second value, so a String
     * receiver suits only the kinds that cast receiver to String (0, 9 and 11).
     */
    public MultiCaseLambdaLibraryKinds(String pkgName, int behavior, Object reward) {
        this.kind = behavior;
        this.second = reward;
        this.receiver = pkgName;
    }


    @Override
    public final Object invoke(Object o) {
        // Any Throwable from a branch, checked or not, passes through rethrow unwrapped, so
        // callers see the original exception type.
        try {
            switch (kind) {
                case 0:
                    return queryBookmark(o);
                case 1:
                    return applyActivityValue(o);
                case 2:
                    {
                        // Kind 2 takes the response from the invoke argument and passes it to
                        // manager.d together with the continuation captured at construction.
                        GrxBackgroundEventsWorkManager manager = (GrxBackgroundEventsWorkManager) receiver;
                        CancellableContinuation2 continuation = (CancellableContinuation2) second;
                        NetworkResponse result = (NetworkResponse) o;
                        manager.d(continuation, result);
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        // Kind 3 ignores the invoke argument, because the response it forwards was
                        // captured as second when the instance was built.
                        GrxBackgroundEventsWorkManager manager = (GrxBackgroundEventsWorkManager) receiver;
                        NetworkResponse response = (NetworkResponse) second;
                        manager.c(response);
                        return Unit.INSTANCE;
                    }
                case 5:
                    // Kinds 5, 6, 8 and 10 and the default branch all insert the captured entity
                    // through the receiver's adapter, on the connection passed to invoke.
                    return insertValueLookup(o);
                case 6:
                    return insertSourceEntry(o);
                case 8:
                    return insertRecordEntry(o);
                case 9:
                    return updateWorkState(o);
                case 10:
                    return insertWorkSpec(o);
                case 11:
                    return updateWorkOutput(o);
                default:
                    return insertStringPair(o);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null when no row has the id, and builds the entity from the first matching row only.
     */
    private Object queryBookmark(Object result) {
        String bookmarkId = (String) receiver;
        BookmarkDaoImpl dao = (BookmarkDaoImpl) second;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) result;

        androidx.sqlite.SQLiteStatement statement = connection.prepare("select * FROM bookmark_table WHERE bookmark_id =?");
        BookmarkEntity value = null;
        try {
            statement.bindText(1, bookmarkId);
            // Column indexes are resolved before stepping, and getColumnIndexOrThrow throws when
            // the result lacks a column.
            int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookmark_id");
            int itemIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookmark_item");
            int timeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookmark_time_stamp");
            int typeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookmark_type");
            int stringIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookmark_string");
            int bookmarkedIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_bookmarked");
            if (statement.step()) {
                String id = statement.getText(idIndex);
                String item = statement.getText(itemIndex);
                Long timestamp = null;
                Date date = null;
                // The null check comes before getLong, because SQLite reports a NULL integer as 0,
                // which would otherwise turn a missing timestamp into a date at the epoch.
                if (!statement.isNull(timeIndex)) {
                    timestamp = statement.getLong(timeIndex);
                }

                Analytics2 converters = dao.converters;
                if (timestamp != null) {
                    date = new Date(timestamp.longValue());
                }
                // A NULL bookmark_time_stamp ends up here, since the entity needs a non-null Date.
                // The statement is still closed by the finally block.
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                int type = (int) statement.getLong(typeIndex);
                String bookmarkString = statement.getText(stringIndex);
                // Any non-zero stored value counts as bookmarked. Example: 2 gives true and 0
                // gives false.
                boolean bookmarked = ((int) statement.getLong(bookmarkedIndex)) != 0;
                value = new BookmarkEntity(id, item, date, type, bookmarkString, bookmarked);
            }
        } finally {
            // The finally block closes the statement even when a column lookup or the null-date
            // check throws.
            statement.close();
        }
        return value;
    }

    private Object insertValueLookup(Object type) {
        ValueLookupDao dao = (ValueLookupDao) receiver;
        ValueLookup entry = (ValueLookup) second;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) type;
        dao.insertAdapter.insert(connection, entry);
        return Unit.INSTANCE;
    }

    private Object insertSourceEntry(Object type) {
        SourceCache cache = (SourceCache) receiver;
        SourceEntry entry = (SourceEntry) second;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) type;
        cache.cache.insert(connection, entry);
        return Unit.INSTANCE;
    }

    private Object insertRecordEntry(Object type) {
        RecordDao dao = (RecordDao) receiver;
        RecordEntry entry = (RecordEntry) second;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) type;
        dao.insertAdapter.insert(connection, entry);
        return Unit.INSTANCE;
    }

    /**
     * Writes the state as an integer and returns the number of changed rows as a boxed Integer,
     * which is 0 when no workspec row has this id.
     */
    private Object updateWorkState(Object type) {
        androidx.work.WorkInfo.State state = (androidx.work.WorkInfo.State) second;
        String id = (String) receiver;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) type;
        androidx.sqlite.SQLiteStatement prepareStatement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
        int changes;
        try {
            prepareStatement.bindLong(1, ViewHolderBase.stateToInt(state));
            prepareStatement.bindText(2, id);
            prepareStatement.step();
            // The count is read right after step, before any other statement runs on the
            // connection, so it reflects this UPDATE.
            changes = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            prepareStatement.close();
        }
        return changes;
    }

    private Object insertWorkSpec(Object type) {
        WorkSpecDaoWriter dao = (WorkSpecDaoWriter) receiver;
        WorkSpec workSpec = (WorkSpec) second;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) type;
        dao.insertAdapter.insert(connection, workSpec);
        return Unit.INSTANCE;
    }

    /**
     * Stores the serialized data as a blob in the output column and returns Unit whether or not a
     * row matched the id.
     */
    private Object updateWorkOutput(Object result) {
        DataMap data = (DataMap) second;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) result;
        String id = (String) receiver;

        androidx.sqlite.SQLiteStatement prepareStatement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
        try {
            DataMap empty = DataMap.EMPTY;
            prepareStatement.bindBlob(1, BaseModel.toByteArray(data));
            prepareStatement.bindText(2, id);
            prepareStatement.step();
        } finally {
            prepareStatement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Every unlisted kind arrives here, so receiver must be a WorkSpecDao and second a StringPair,
     * or the casts throw.
     */
    private Object insertStringPair(Object type) {
        WorkSpecDao dao = (WorkSpecDao) receiver;
        StringPair stringPair = (StringPair) second;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) type;
        dao.insertAdapter.insert(connection, stringPair);
        return Unit.INSTANCE;
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown without wrapping.
     * The RuntimeException return type lets callers write throw rethrow(...) so that the compiler
     * treats the branch as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Moved from MultiCaseLambda: kind 4 (a network list section's topic cache fill), which no code
    // creates and whose section type exists nowhere in the project.
    private Object handleNetworkState(Object result) {
        // On success with a non-empty callback and a non-null list, the callback is added to
        // selectedTopics and each item with a non-empty id is cached under that id. Progress is
        // hidden on success or error only, and any other state leaves it showing.
        NetworkListViewSection2 section = (NetworkListViewSection2) second;
        String callback = (String) receiver;
        NetworkState networkState = (NetworkState) result;
        if (networkState instanceof NetworkState.Success) {
            ArrayList listItem = ((MultiNewsItem) ((NetworkState.Success) networkState).getData()).getArrlistItem();
            boolean isUserInitialized = ETApp.isInitialized;
            if (!TextUtils.isEmpty(callback) && callback.length() != 0) {
                if (listItem != null) {
                    HashSet selectedTopics = ETApp.selectedTopics;
                    if (selectedTopics != null) {
                        selectedTopics.add(callback);
                    }
                    Iterator it = listItem.iterator();
                    while (it.hasNext()) {
                        BusinessObject orPut = (BusinessObject) it.next();
                        // Null items and items without an id are skipped. A later item with the
                        // same id as an earlier one replaces it in the cache.
                        if (orPut != null && !TextUtils.isEmpty(orPut.getId())) {
                            android.util.LruCache loadingTime = ETApp.cacheSource;
                            if (loadingTime != null) {
                                String id = orPut.getId();
                                orPut = (BusinessObject) loadingTime.put(id, orPut);
                            }
                        }
                    }
                }
            }
            ((BaseActivity2) section.context).hideProgress();
        } else if (networkState instanceof NetworkState.Error) {
            ((BaseActivity2) section.context).hideProgress();
        }
        return Unit.INSTANCE;
    }


    /**
     * A non-null value replaces resolvedId, and null leaves the previous resolvedId in place.
     * Either way continueCreate then runs with the captured bundle.
     */
    private Object applyActivityValue(Object one) {
        ETActivity activity = (ETActivity) receiver;
        Bundle bundle = (Bundle) second;
        String value = (String) one;
        if (value != null) {
            activity.resolvedId = value;
        } else {
            int defaultState = ETActivity.DEFAULT_STATE;
        }

        activity.continueCreate(bundle);
        return Unit.INSTANCE;
    }
}
