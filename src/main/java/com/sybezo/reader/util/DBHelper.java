package com.sybezo.reader.util;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

/**
 * The reader's local database: read articles, favourites, offline feeds, cached images and movie
 * ratings. Every table is keyed by url and has a date column used to drop the oldest rows.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "et_reader.db";
    private static final int DB_VERSION = 1;

    public static final String read_table = "read_articles";
    public static final String favorite_table = "favorite";
    public static final String offline_table = "offline";
    public static final String image_table = "images";
    public static final String movie_rating_table = "movie_rating";

    private SQLiteDatabase dataBase;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + read_table
                + " (url TEXT, section TEXT, flag TEXT, date TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + favorite_table
                + " (url TEXT, feedstr TEXT, section TEXT, date TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + offline_table
                + " (url TEXT, feedstr TEXT, date TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + image_table
                + " (url TEXT, image BLOB, type TEXT, flag TEXT, date TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + movie_rating_table
                + " (url TEXT, feedstr TEXT, rating INTEGER, date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /**
     * Creates the database file and its tables if they do not exist yet.
     */
    public void createDataBase() throws IOException {
        try {
            getWritableDatabase();
        } catch (SQLException e) {
            throw new IOException("Unable to create database", e);
        }
    }

    /**
     * Opens the database for reading and writing.
     */
    public void openDataBase() throws SQLException {
        dataBase = getWritableDatabase();
    }

    @Override
    public synchronized void close() {
        if (dataBase != null) {
            dataBase.close();
            dataBase = null;
        }
        super.close();
    }
}
