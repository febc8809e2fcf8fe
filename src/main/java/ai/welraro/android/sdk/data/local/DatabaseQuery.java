/*
 * Holds the SDK's one SQLiteOpenHelper, created by init and fetched by getInstance; the static
 * update and query helpers and every other class here reach the database through it, so init must
 * run first or they throw IllegalStateException. onCreate builds seven tables, each with IF NOT
 * EXISTS. Any change between the stored version and DATABASE_VERSION, up or down, drops all seven
 * tables and rebuilds them empty, so no data is migrated. clearAll empties rows but keeps the
 * tables, while dropTables removes the tables without rebuilding them.
 */
package ai.welraro.android.sdk.data.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's local database ("WelraroDB"): chats, businesses, tasks (FAQ), forms and their fields, addresses and reminders. One shared instance,
 * set up by init from WelraroLib before any other use.
 */
public class DatabaseQuery extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "WelraroDB";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file when it opens it. For
     * example, a file at 14 opened with 15 goes through onUpgrade, which here wipes every table,
     * so raising it discards all local data.
     */
    public static final int DATABASE_VERSION = 15;

    public static final String CHAT_TABLE = "CHAT_TABLE";
    public static final String FAQ_TABLE = "FAQ_TABLE";
    public static final String REMINDER_TABLE = "REMINDER_TABLE";
    public static final String BUSINESS_TABLE = "BUSINESS_TABLE";
    public static final String ADDRESS_TABLE = "ADDRESS_TABLE";
    public static final String FORM_FIELDS_TABLE = "FORM_FIELDS_TABLE";
    public static final String FORM_TABLE = "FORM_TABLE";

    /**
     * dropTables and clearAll loop only over this array, so a new table must be listed here as
     * well as in onCreate. If it is left out, it is neither dropped nor cleared, and onCreate's IF
     * NOT EXISTS keeps its old schema.
     */
    private static final String[] TABLES = {CHAT_TABLE, FAQ_TABLE, REMINDER_TABLE, BUSINESS_TABLE, ADDRESS_TABLE,
            FORM_FIELDS_TABLE, FORM_TABLE};

    /**
     * Read and written only inside the class-locked init and getInstance.
     */
    private static DatabaseQuery instance;

    private DatabaseQuery(Context context) {
        // The application context keeps the long-lived instance from holding on to whatever
        // shorter-lived context init was given; the null factory gives default cursors.
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Only the first call creates the helper, and later calls are ignored whatever context they
     * pass; the lock stops two threads from each creating one.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DatabaseQuery(context);
        }
    }

    /**
     * Fails instead of creating lazily because no context is available here.
     */
    public static synchronized DatabaseQuery getInstance() {
        if (instance == null) {
            throw new IllegalStateException("DatabaseQuery.init(context) has not been called");
        }
        return instance;
    }

    /**
     * SQLiteOpenHelper calls this for a new database file; onUpgrade also calls it after dropping
     * everything. IF NOT EXISTS leaves any table that is already there untouched.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order is the index order Chat(Cursor) reads: 0 id, 1 read, 2 business,
        // 3 message, 4 timestamp, 5 agent, 6 data, 7 logged, 8 fromto, 9 sort_id, 10 inactive.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + CHAT_TABLE + " ("
                + "_id TEXT, "
                + "read INTEGER DEFAULT 0, "
                + "business INTEGER, "
                + "message TEXT, "
                + "timestamp INTEGER, "
                + "agent TEXT, "
                + "data TEXT, "
                + "logged INTEGER DEFAULT 0, "
                + "fromto INTEGER, "
                + "sort_id INTEGER, "
                + "inactive INTEGER DEFAULT 0)");
        // Column order is the index order Business(Cursor) reads (0 to 10), then the optional
        // columns it looks up by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + BUSINESS_TABLE + " ("
                + "_id INTEGER PRIMARY KEY, "
                + "active INTEGER, "
                + "created_at TEXT, "
                + "image_name TEXT, "
                + "modified_at TEXT, "
                + "name TEXT, "
                + "via_name TEXT, "
                + "preview_text TEXT, "
                + "archived INTEGER, "
                + "sort_order INTEGER, "
                + "city_list TEXT, "
                + "task_box_header TEXT, "
                + "image_url TEXT)");
        // Columns come from FaqColumns in the same order as FaqColumns.ALL_COLUMNS, which getTasks
        // passes so Task(Cursor) can read by index; change both together.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + FAQ_TABLE + " ("
                + FaqColumns.ID + " INTEGER PRIMARY KEY, "
                + FaqColumns.BUSINESS_ID + " INTEGER, "
                + FaqColumns.BUSINESS_NAME + " TEXT, "
                + FaqColumns.ACTIVE + " INTEGER, "
                + FaqColumns.CREATED_AT + " TEXT, "
                + FaqColumns.MODIFIED_AT + " TEXT, "
                + FaqColumns.QUESTION + " TEXT, "
                + FaqColumns.RELEVANCE + " INTEGER, "
                + FaqColumns.RESOURCE_URI + " TEXT, "
                + FaqColumns.MESSAGE + " TEXT, "
                + FaqColumns.CITIES + " TEXT, "
                + FaqColumns.FORM_ID + " TEXT, "
                + FaqColumns.IS_ELIGIBLE + " INTEGER, "
                + FaqColumns.SHORT_HAND + " TEXT, "
                + FaqColumns.ICON_NAME + " TEXT, "
                + FaqColumns.ICON_URL + " TEXT, "
                + FaqColumns.LOCATION_REQUIRED + " INTEGER, "
                + FaqColumns.IS_TASKBOX_SUPPORTED + " INTEGER, "
                + FaqColumns.IS_TASKLIST_SUPPORTED + " INTEGER, "
                + FaqColumns.TASK_LIST_PRIORITY + " INTEGER)");
        // Column order is the index order Address(Cursor) reads (1 to 15); Address writes its id
        // under both _id and id.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + ADDRESS_TABLE + " ("
                + "_id INTEGER PRIMARY KEY, "
                + "id INTEGER, "
                + "active TEXT, "
                + "area TEXT, "
                + "city TEXT, "
                + "country TEXT, "
                + "created_at TEXT, "
                + "flat_no TEXT, "
                + "formatted_address TEXT, "
                + "landmark TEXT, "
                + "lat TEXT, "
                + "lng TEXT, "
                + "modified_at TEXT, "
                + "nickname TEXT, "
                + "pincode TEXT, "
                + "state TEXT)");
        // Columns are the keys Form.getContentValues writes (read back by name).
        db.execSQL("CREATE TABLE IF NOT EXISTS " + FORM_TABLE + " ("
                + "id INTEGER PRIMARY KEY, "
                + "active INTEGER, "
                + "title TEXT, "
                + "subtitle TEXT, "
                + "modified_at TEXT, "
                + "created_at TEXT, "
                + "auto_open INTEGER)");
        // Columns are the keys FormFields.getContentValues writes (read back by name).
        db.execSQL("CREATE TABLE IF NOT EXISTS " + FORM_FIELDS_TABLE + " ("
                + "id INTEGER PRIMARY KEY, "
                + "form_id INTEGER, "
                + "active INTEGER, "
                + "KEY TEXT, "
                + "AUTO_FILL TEXT, "
                + "auto_fill_source TEXT, "
                + "created_at TEXT, "
                + "hint TEXT, "
                + "ICON TEXT, "
                + "keyboard_type TEXT, "
                + "modified_at TEXT, "
                + "OPTIONS TEXT, "
                + "options_shorthands TEXT, "
                + "options_group_mapping TEXT, "
                + "order_in_form INTEGER, "
                + "TYPE TEXT, "
                + "SEARCH_SOURCE TEXT, "
                + "search_placeholder TEXT)");
        // Columns are the names Reminder(Cursor) reads.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + REMINDER_TABLE + " ("
                + "_id INTEGER PRIMARY KEY, "
                + "type TEXT, "
                + "active INTEGER, "
                + "cron_pattern TEXT, "
                + "display_title TEXT, "
                + "display_image_url TEXT, "
                + "allow_snooze INTEGER, "
                + "allow_cancel INTEGER, "
                + "allow_repeat INTEGER, "
                + "end_time TEXT, "
                + "base_start_time TEXT, "
                + "next_reminder_time TEXT, "
                + "audio_message_url TEXT, "
                + "snooze_options TEXT, "
                + "call_timeout INTEGER, "
                + "is_hourly_recurring INTEGER, "
                + "is_daily_recurring INTEGER, "
                + "call_status TEXT, "
                + "readable_cron_pattern TEXT, "
                + "display_subtitle TEXT, "
                + "will_receive_call INTEGER, "
                + "via_name TEXT)");
    }

    /**
     * No migration: every version change loses all stored rows, and callers must cope with empty
     * tables afterwards.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping must come first, because onCreate's IF NOT EXISTS would otherwise keep the old
        // table definitions.
        dropTables(db);
        onCreate(db);
    }

    /**
     * Routed to onUpgrade because SQLiteOpenHelper's default onDowngrade throws, which would make
     * the database impossible to open after a version is lowered.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    /** The version stored in the database file. */
    public int getDatabaseVersion() {
        // Opening the database runs any pending create or upgrade first, so this normally reads
        // back DATABASE_VERSION.
        return getReadableDatabase().getVersion();
    }

    /**
     * The stored version is unchanged, so reopening the helper does not call onCreate; the tables
     * stay missing until something recreates them.
     */
    public void dropTables() {
        dropTables(getWritableDatabase());
    }

    /**
     * Shared by onUpgrade, which passes the database it is upgrading, and by the public
     * dropTables; IF EXISTS makes already-missing tables harmless.
     */
    private static void dropTables(SQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
    }

    /** Deletes every row of every table (logout). */
    public void clearAll() {
        SQLiteDatabase db = getWritableDatabase();
        // Each delete with a null where clause removes every row of one table as its own
        // statement, with no enclosing transaction, so a failure part way leaves earlier tables
        // already emptied.
        for (String table : TABLES) {
            db.delete(table, null, null);
        }
    }

    public static int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        // Returns the number of rows changed, 0 when none match; a null whereClause updates every
        // row.
        return getInstance().getWritableDatabase().update(table, values, whereClause, whereArgs);
    }

    public static Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                               String groupBy, String having, String orderBy) {
        // The caller owns the returned cursor and must close it. Null columns select every column
        // in table order, which the constructors that read by index depend on.
        return getInstance().getReadableDatabase().query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }
}
