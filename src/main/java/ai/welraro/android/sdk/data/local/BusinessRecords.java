package ai.welraro.android.sdk.data.local;

import ai.welraro.android.sdk.data.api.model.BaseChat;
import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.data.api.model.Chat;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat rows of CHAT_TABLE, per business. Lists come newest first (highest sort id, then latest
 * timestamp), the order the chat list shows them from its front.
 */
public final class BusinessRecords {

    private static final String ORDER_NEWEST_FIRST = "sort_id DESC, timestamp DESC";

    private BusinessRecords() {
    }

    private static SQLiteDatabase db() {
        return DatabaseQuery.getInstance().getWritableDatabase();
    }

    private static ContentValues toValues(Chat chat) {
        ContentValues values = new ContentValues();
        values.put("_id", chat.id);
        values.put("read", chat.READ ? 1 : 0);
        if (chat.BUSINESS != null) {
            values.put("business", chat.BUSINESS.getId());
        }
        values.put("message", chat.MESSAGE);
        values.put("timestamp", chat.getTimeStamp());
        values.put("agent", chat.AGENT);
        values.put("data", chat.data);
        values.put("logged", chat.LOGGED);
        values.put("fromto", chat.fromTo);
        values.put("sort_id", chat.getSortId());
        values.put("inactive", chat.isInactive() ? 1 : 0);
        return values;
    }

    private static List<BaseChat> readChats(Cursor cursor) {
        List<BaseChat> chats = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                try {
                    chats.add(new Chat(cursor));
                } catch (NullPointerException e) {
                    // A row whose business is no longer stored is skipped.
                }
            }
            cursor.close();
        }
        return chats;
    }

    /** One above the highest sort id stored for the business (0 for none). */
    public static int getNextSortId(int businessId) {
        Cursor cursor = db().rawQuery("SELECT MAX(sort_id) FROM " + DatabaseQuery.CHAT_TABLE + " WHERE business = ?",
                new String[]{String.valueOf(businessId)});
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getInt(0) + 1;
            }
            return 0;
        } finally {
            cursor.close();
        }
    }

    public static long countById(int businessId, SQLiteDatabase database) {
        return DatabaseUtils.queryNumEntries(database, DatabaseQuery.CHAT_TABLE, "business = ?",
                new String[]{String.valueOf(businessId)});
    }

    /** Rows updated; the chat is matched by its current id. */
    public static int updateChat(Chat chat) {
        return db().update(DatabaseQuery.CHAT_TABLE, toValues(chat), "_id = ?", new String[]{chat.id});
    }

    public static long insertChat(Chat chat) {
        return db().insert(DatabaseQuery.CHAT_TABLE, null, toValues(chat));
    }

    public static int update(Chat chat) {
        return updateChat(chat);
    }

    public static long insert(Chat chat) {
        return insertChat(chat);
    }

    /** Updates the chat's row, or inserts it when none matched; returns the rows updated (0 for a new chat). */
    public static int saveChat(Chat chat) {
        int updated = updateChat(chat);
        if (updated == 0) {
            insertChat(chat);
        }
        return updated;
    }

    public static int updateChatId(Chat chat, String newId) {
        ContentValues values = new ContentValues();
        values.put("_id", newId);
        return db().update(DatabaseQuery.CHAT_TABLE, values, "_id = ?", new String[]{chat.id});
    }

    public static int updateMessage(String chatId, String message) {
        ContentValues values = new ContentValues();
        values.put("message", message);
        return db().update(DatabaseQuery.CHAT_TABLE, values, "_id = ?", new String[]{chatId});
    }

    public static int deleteChat(String chatId) {
        return db().delete(DatabaseQuery.CHAT_TABLE, "_id = ?", new String[]{chatId});
    }

    public static int deleteMessage(String chatId) {
        return deleteChat(chatId);
    }

    public static int deleteById(String chatId) {
        return deleteChat(chatId);
    }

    /** Marks every chat of the business read. */
    public static int clearUnreadCount(int businessId) {
        ContentValues values = new ContentValues();
        values.put("read", 1);
        return db().update(DatabaseQuery.CHAT_TABLE, values, "business = ?", new String[]{String.valueOf(businessId)});
    }

    /** Ids of the latest chats, newest first, at most limit of them. */
    public static List<String> getRecentChatIds(int limit) {
        List<String> ids = new ArrayList<>();
        Cursor cursor = db().query(DatabaseQuery.CHAT_TABLE, new String[]{"_id"}, null, null, null, null,
                "timestamp DESC", String.valueOf(limit));
        while (cursor.moveToNext()) {
            ids.add(cursor.getString(0));
        }
        cursor.close();
        return ids;
    }

    /** The stored chat with this id; null if there is none. */
    public static Chat findChatById(String chatId) {
        Cursor cursor = db().query(DatabaseQuery.CHAT_TABLE, null, "_id = ?", new String[]{chatId}, null, null, null);
        try {
            return cursor.moveToFirst() ? new Chat(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /** The business's chats, newest first, limited to read and/or unread ones as asked. */
    public static List<BaseChat> getChats(Business business, boolean loadReadChats, boolean loadUnreadChats) {
        String selection = "business = ?";
        if (loadReadChats && !loadUnreadChats) {
            selection += " AND read = 1";
        } else if (!loadReadChats && loadUnreadChats) {
            selection += " AND read = 0";
        } else if (!loadReadChats) {
            return new ArrayList<>();
        }
        return readChats(db().query(DatabaseQuery.CHAT_TABLE, null, selection, new String[]{String.valueOf(business.getId())}, null, null, ORDER_NEWEST_FIRST));
    }

    /** The business's chats that sort after the given one, newest first. */
    public static List<BaseChat> getChatsAfter(Chat chat, int businessId) {
        return readChats(db().query(DatabaseQuery.CHAT_TABLE, null,
                "business = ? AND (sort_id > ? OR (sort_id = ? AND timestamp > ?))",
                new String[]{String.valueOf(businessId), String.valueOf(chat.getSortId()),
                        String.valueOf(chat.getSortId()), String.valueOf(chat.getTimeStamp())},
                null, null, ORDER_NEWEST_FIRST));
    }
}
