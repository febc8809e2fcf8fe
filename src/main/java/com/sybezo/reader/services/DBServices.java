/*
 * Keeps one process-wide SQLite connection in static fields and offers static helpers that read
 * and write the favorite, read, offline, image and movie rating tables. The constructor or
 * initDBServices must run before any table helper, because those helpers use the static db field
 * directly; destroyDBServices closes both handles and clears them. Most write helpers look the url
 * up first, update the row if it exists, and otherwise trim the table past a cap by deleting the
 * rows that hold the smallest date string before inserting a row stamped with the current date.
 * Single quotes are removed from urls before they are spliced into SQL text.
 */
package com.sybezo.reader.services;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.model.DBTableModelFeeds;
import com.sybezo.reader.util.DBHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DBServices {

	/**
	 * Shared by every instance and static call; null until the constructor or initDBServices runs,
	 * and set back to null by destroyDBServices.
	 */
	public static DBHelper myDbHelper = null;
	public static SQLiteDatabase db = null;

	/**
	 * Does the same lazy setup as initDBServices, so handles are opened only once and a later
	 * context is ignored while they are open.
	 */
	public DBServices(Context context) {
		if(myDbHelper == null) {
			myDbHelper = opendb(context);
		}
		if(db == null ) {
			db = myDbHelper.getWritableDatabase();
		}
	}

	public static void initDBServices(Context context) {
		if(myDbHelper == null) {
			myDbHelper = opendb(context);
		}
		if(db == null ) {
			db = myDbHelper.getWritableDatabase();
		}
	}
	/**
	 * Errors while closing are swallowed. The static fields are reset to null here, so a later
	 * initDBServices call opens new handles.
	 */
	public static void destroyDBServices(Context context) {
		try {
			if(db!=null){
				db.close();
			}
			if(myDbHelper!=null){
				myDbHelper.close();
			}
		}catch(Exception ex) {

		}
		db = null;
		myDbHelper = null;
	}
	/**
	 * createDataBase must succeed before openDataBase; an IOException becomes an Error and a
	 * SQLException is rethrown, so a failure aborts initialisation instead of leaving null
	 * handles.
	 */
	public static DBHelper opendb (Context context) {
		DBHelper myDbHelper = new DBHelper(context);
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		try {
			myDbHelper.openDataBase();
			return myDbHelper;
		} catch (SQLException sqle){
			throw sqle;
		}
	}	
	/**
	 * Removes the favorite row for the quote-stripped url and only the non-favorite (flag 0) image
	 * rows for imageurl. Exceptions are ignored and the result is always 0.
	 */
	public static int deleteRowFav(String favRecogniser, String imageurl) {
		favRecogniser = favRecogniser.replace("'", "");
		try {
			String where = "url =?";
			String[] whereArgs = {favRecogniser};
			db.delete(DBHelper.favorite_table, where, whereArgs);
			where = "url =?" + "and flag =? ";
			String flag = "0";
			String[] imageWhereArgs = {imageurl,flag};
			db.delete(DBHelper.image_table, where, imageWhereArgs);
		}catch(Exception ex) {

		}
		return 0;
	}
	/**
	 * A null where clause deletes every row, so the offline and read tables are emptied
	 * completely, while only flag-0 images are removed and favorite images stay.
	 */
	public static int deleteOffline() {
		try {
			String where = null;
			String[] whereArgs = null;
			db.delete(DBHelper.offline_table, where, whereArgs);
			where = "flag =?";
			String flag = "0";
			String[] imageWhereArgs = {flag};
			db.delete(DBHelper.image_table, where, imageWhereArgs);
			where = null;
			whereArgs = null;
			db.delete(DBHelper.read_table, where, whereArgs);
		}catch(Exception ex) {
			Log.d("stop : msg :", ex.getMessage() + ":" + ex.toString());
		}
		return 0;
	}
	/**
	 * True when any read row has this url, whatever its flag.
	 */
	public static boolean isRead(String urlstr) {

		boolean ret = false;
		urlstr = urlstr.replace("'", "");
		int count = 0;
		String table_name = DBHelper.read_table;
		String query =  "select * from " + table_name +" where url = " + "'"+urlstr+"'";
		try {
			Cursor c = db.rawQuery(query, null);
			if(c != null) {
				count = c.getCount();
			}
			c.close();
			if(count > 0 ) {
				ret = true;
			}
		} catch (Exception e) {
			Log.d("debug",e.toString());
		}
		return ret;
	}
	/**
	 * The existence check includes the flag, so a row with the same url but the other flag does
	 * not count as a match and that case goes to the insert branch. It returns the update's row
	 * count, the insert's row id cast to int, or 0 when an exception is swallowed.
	 */
	public static int updateRead(String urlstr, boolean isRead, String sectionstr) {
		int maxReadArticle = 160;
		int ret = 0;
		urlstr = urlstr.replace("'", "");
		String flag = "0";
		if(isRead) {
			flag = "1";
		}
		String subquery = " where url = '" + urlstr +"'" + " AND flag = '" + flag + "'";
		try {

			String query = "select * from " + DBHelper.read_table + subquery;
			Cursor imagec = db.rawQuery(query, null);
			int count = 0;
			if(imagec != null) {
				count = imagec.getCount();
				imagec.close();
			}
			if (count > 0) {
				ContentValues cv = new ContentValues();
				cv.put("section", sectionstr);
				cv.put("flag", flag);
				cv.put("date", getCurrentDateStr());
				ret = (db.update(DBHelper.read_table, cv, "url= ?", new String[]{urlstr}));
			} else {
				String querycount = "select count(*) as count1 from " + DBHelper.read_table;
				Cursor c = db.rawQuery(querycount, null);
				int max = 0;
				if(c != null) {
					c.moveToFirst();
					max = c.getInt(c.getColumnIndex("count1"));
					c.close();
				}
				// Trimming starts only above 160 rows: with 161 rows, every row that shares the
				// smallest date string is deleted before the insert, so more than one row can go.
				if(max > maxReadArticle) {
					querycount = "select min(date) as date1 from " + DBHelper.read_table ;
					c = db.rawQuery(querycount, null);
					String date1 = null;
					if(c != null) {
						c.moveToFirst();
						date1 = c.getString(c.getColumnIndexOrThrow("date1"));
						c.close();
					}
					String where = "date =?";
					String[] whereArgs = {date1};
					db.delete(DBHelper.read_table, where, whereArgs);
				}
				ContentValues cv = new ContentValues();
				cv.put("url", urlstr);
				cv.put("section", sectionstr);
				cv.put("flag", flag);
				cv.put("date", getCurrentDateStr());
				ret = ((int)db.insert(DBHelper.read_table, null, cv));
			}
		} catch (Exception e) {

		}

		return ret;
	}

	/**
	 * Works like updateRead with a cap of 50, but the feed text has its quotes removed rather than
	 * encoded as in updateDBTableModel. The match is on url alone, and the update path also
	 * refreshes the date.
	 */
	public static int updateFav(String urlstr,String feedstr, String section) {
		int maxFavArticle = 50;
		int ret = 0;
		urlstr = urlstr.replace("'", "");
		feedstr = feedstr.replace("'", "");
		try {
			int count = 0;
			String query = "select * from " + DBHelper.favorite_table +" where url = '"+urlstr+"'";
			Cursor imagec = db.rawQuery(query, null);
			if(imagec != null) {
				count = imagec.getCount();
				imagec.close();
			}
			String datestr = getCurrentDateStr();
			ContentValues cv = new ContentValues();
			cv.put("feedstr", feedstr);
			cv.put("section", section);
			cv.put("date", datestr);
			if(count > 0) {

				ret = (db.update(DBHelper.favorite_table, cv, "url= ?", new String[]{urlstr}));
			} else {
				String querycount = "select count(*) as count1 from " + DBHelper.favorite_table;
				Cursor c = db.rawQuery(querycount, null);
				int max = 0;
				if(c != null) {
					c.moveToFirst();
					max = c.getInt(c.getColumnIndex("count1"));
					c.close();
				}
				if(max > maxFavArticle) {
					querycount = "select min(date) as date1 from " + DBHelper.favorite_table ;
					c = db.rawQuery(querycount, null);
					String date1 = null;
					if(c != null) {
						c.moveToFirst();
						date1 = c.getString(c.getColumnIndexOrThrow("date1"));
						c.close();
					}
					String where = "date =?";
					String[] whereArgs = {date1};
					db.delete(DBHelper.favorite_table, where, whereArgs);
				}
				cv.put("url", urlstr);
				ret = ((int)db.insert(DBHelper.favorite_table, null, cv));
			}
		} catch (Exception e) {

		}

		return ret;
	}

	public static byte[] getBitmapAsByteArray(Bitmap bitmap) {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument of 0 does not reduce the stored image.
		bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
		return outputStream.toByteArray();
	}
	/**
	 * Creates a new formatter for each call and uses the default time zone; every stored date
	 * comes from here, so trimming compares strings in this format.
	 */
	public static String getCurrentDateStr() {
		String datestr = null;
		SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.DATEFORMAT_DB);
		final java.util.Date currentdate = new java.util.Date();
		datestr = dateFormat.format(currentdate);
		return datestr;
	}
	
	/**
	 * Images fall into three pools, each trimmed separately: favorites (flag 1, cap 50), small
	 * non-favorites with type at most 12000 (cap 50), and larger non-favorites (cap 25). For
	 * example, a 100x100 bitmap passed as type 10000 goes to the small pool, while 200x100 (20000)
	 * goes to the large pool.
	 */
	public static int updateImages(String urlstr,Bitmap image, int sizetype, boolean isFav) {

		int maxFavImage = 50;
		int maxImageOffline = 50;
		int size = 12000;
		urlstr = urlstr.replace("'", "");
		int ret = 0;
		String subquery = null;
		String subquery1 = null;
		String flag;
		if(isFav) {
			flag = "1";
			subquery = " where url = '" + urlstr +"'" + " AND flag = '" + flag + "'";
			subquery1 = " where flag = '" + flag + "'";
		} else {
			flag = "0";
			if(sizetype<=12000) {
				subquery = " where url = '" + urlstr +"'" + " AND flag = '" + flag + "'";
				// Only a single quote follows the flag value with no space before "and"; this
				// fragment is later reused as the trim condition.
				subquery1 = " where flag = '" + flag + "'and type <=" + size;
			} else {
				// larger images get a smaller cache
				maxImageOffline = 25;
				subquery = " where url = '" + urlstr +"'" + " AND flag = '" + flag + "'" ;
				subquery1 = " where flag = '" + flag + "'and type >" + size;
			}
		}
		try {

			String query = "select * from " + DBHelper.image_table + subquery;
			Cursor imagec = db.rawQuery(query, null);
			int count = 0;
			if(imagec != null) {
				count = imagec.getCount();
				imagec.close();
			}
			// The update branch runs outside any transaction, and its where clause matches the
			// flag, so a favorite and a non-favorite copy of one url stay separate.
			if (count > 0) {
				ContentValues cv = new ContentValues();
				cv.put("image", getBitmapAsByteArray(image));
				cv.put("type", sizetype);
				cv.put("flag", flag);
				cv.put("date", getCurrentDateStr());
				ret = (db.update(DBHelper.image_table, cv, "url= ? AND flag= ?", new String[]{urlstr, flag}));
			} else {
				// The count, the trim and the insert share one transaction, so a failure before
				// setTransactionSuccessful rolls back the delete as well as the insert.
				db.beginTransaction();
				String querycount ="";
				querycount = "select count(*) as count1 from " + DBHelper.image_table + subquery1 ;
				Cursor c = db.rawQuery(querycount, null);
				int max = 0;
				if(c != null) {
					c.moveToFirst();
					max = c.getInt(c.getColumnIndex("count1"));
					c.close();
				}
				if(isFav) {
					if(max > maxFavImage) {
						querycount = "select min(date) as date1 from " + DBHelper.image_table + subquery1;
						c = db.rawQuery(querycount, null);
						String date1 = null;
						if(c != null) {
							c.moveToFirst();
							date1 = c.getString(c.getColumnIndexOrThrow("date1"));
							c.close();
						}
						// Stripping the leading " where " turns the pool filter into an extra
						// condition, for example "date =? and flag = '0'and type <=12000".
						String where = "date =? and " + subquery1.replaceFirst(" where ", "");
						String[] whereArgs = {date1};
						// The delete also matches the pool condition, so only rows of this pool
						// with that date string are removed.
						db.delete(DBHelper.image_table, where,whereArgs);
					}
				} else {
					if(max > maxImageOffline) {
						querycount = "select min(date) as date1 from " + DBHelper.image_table + subquery1;
						c = db.rawQuery(querycount, null);
						String date1 = null;
						if(c != null) {
							c.moveToFirst();
							date1 = c.getString(c.getColumnIndexOrThrow("date1"));
							c.close();
						}
						String where = "date =? and " + subquery1.replaceFirst(" where ", "");
						String[] whereArgs = {date1};
						db.delete(DBHelper.image_table, where, whereArgs);
					}
				}
				ContentValues cv = new ContentValues();
				cv.put("url", urlstr);
				cv.put("image", getBitmapAsByteArray(image));
				cv.put("type", sizetype);
				cv.put("flag", flag);
				cv.put("date", getCurrentDateStr());
				ret = ((int)db.insert(DBHelper.image_table, null, cv));
				db.setTransactionSuccessful();
				db.endTransaction();
			}
		} catch (Exception e) {
			// Ending the transaction without marking it successful rolls back the work done so
			// far, and the method then reports 0.
			if(db.inTransaction()){
				db.endTransaction(); 
			}
			ret = 0;
		}

		return ret;
	}
	public static int updateImages(String urlstr,Bitmap image, int sizetype) {
		boolean isFav = false;
		return updateImages(urlstr,image,sizetype,isFav);
	}
	public static int updateOffline(String urlstr, String feedstr) {

		String table_name = DBHelper.offline_table;
		return updateDBTableModel(urlstr, feedstr, table_name );
	}
	/**
	 * table_name only chooses the table for the existence check; trimming, insert and update
	 * always use the offline table. Quotes in the feed become "^", and getTableData turns them
	 * back.
	 */
	public static int updateDBTableModel(String urlstr, String feedstr, String table_name) {
		int ret = 0;

		urlstr = urlstr.replace("'", "");
		feedstr = feedstr.replace("'", "^");
		String query = "select feedstr from " + table_name +" where url = '"+urlstr+"'";
		int count = 0;
		ContentValues cv = null;
		try {
			Cursor cursorupdate = null;

			cursorupdate = db.rawQuery(query, null);
			if (cursorupdate != null){
				count = cursorupdate.getCount();
				cursorupdate.close();
			}
		} catch (Exception e) {
		
		}
		try {
			// Only urls containing "commentfeed?newsid" are counted against
			// Constants.MAX_COMMENT_OFFLINE, but the delete below matches date alone, so any
			// offline row with that smallest date string goes.
			String querycount = "select count(*) as count1 from " + DBHelper.offline_table +" where url like '"+"%commentfeed?newsid%" + "'";
			Cursor c = db.rawQuery(querycount, null);
			int max = 0;
			if(c != null) {
				c.moveToFirst();
				max = c.getInt(c.getColumnIndex("count1"));
				c.close();
			}
			if(max > Constants.MAX_COMMENT_OFFLINE) {
				querycount = "select min(date) as date1 from " + DBHelper.offline_table +" where url like '"+"%commentfeed?newsid%" + "'";
				c = db.rawQuery(querycount, null);
				String date1 = null;
				if(c != null) {
					c.moveToFirst();
					date1 = c.getString(c.getColumnIndexOrThrow("date1"));
					c.close();
				}
				String where = "date =?" ;
				String[] whereArgs = {date1};
				db.delete(DBHelper.offline_table, where, whereArgs);
			}
		} catch (Exception e) {

		}
		// If the existence query threw, count stays 0 and a new row is inserted. The update path
		// leaves ret at 0, so only a new insert returns a row id.
		if(count<1) {
			cv = new ContentValues();
			cv.put("url", urlstr);
			cv.put("feedstr", feedstr);
			cv.put("date", getCurrentDateStr());
			try {
				ret = (int)db.insert(DBHelper.offline_table, null, cv);
			} catch (Exception e) {
				Log.d("debug","insert " + e);
			}
		} else {
			cv = new ContentValues();
			cv.put("feedstr", feedstr);
			try {
				cv.put("date", getCurrentDateStr());
				db.update(DBHelper.offline_table, cv, "url= ?", new String[]{urlstr});
			} catch (Exception e) {
				Log.d("debug","update " + e);
			}
		}
		return ret;
	}

	/**
	 * get(0) throws IndexOutOfBoundsException when no row matches; getOfflineDataFromDb below
	 * behaves the same way.
	 */
	public static DBTableModelFeeds getFavoriteDataFromDb(String urlstr) {
		DBTableModelFeeds dbModel = getTableData(urlstr,"favorite").get(0);
		return dbModel;
	} 
	public static int getEntryCount(String urlstr) {
		String tagstr = "favorite";
		return getEntryCount(tagstr,urlstr);
	}
	/**
	 * The rating argument plays no part in the count.
	 */
	public static int getEntryCountMovie(String tagstr, String urlstr, int rating) {
		return getEntryCount(tagstr,urlstr);
	}
	/**
	 * The tag chooses the table: "offline" in any case, then any tag containing "movie", and any
	 * other tag falls back to favorites. The result is the number of rows with that url, or 0
	 * after an error.
	 */
	public static int getEntryCount(String tagstr, String urlstr) {
		urlstr = urlstr.replace("'", "");
		String table_name = null;
		String subquery = null;
		if(tagstr.equalsIgnoreCase("offline")) {
			table_name = DBHelper.offline_table;
			subquery = "select feedstr,date from ";
		} else if(tagstr.contains("movie")) {
			table_name = DBHelper.movie_rating_table;
			subquery = "select feedstr,rating from ";
		} else {
			table_name = DBHelper.favorite_table;
			subquery = "select feedstr,date from ";
		}
		int count = 0;
		String query =  subquery+ table_name +" where url = " + "'"+urlstr+"'";
		try {
			Cursor c = db.rawQuery(query, null);
			if(c != null) {
				count = c.getCount();
			}
			c.close();
		} catch (Exception e) {
			Log.d("debug",e.toString());
			count = 0;
		}
		return count;
	}
	/**
	 * If several rows share the url, the date of the last row the cursor returns wins; null when
	 * there is no row or the query fails.
	 */
	public static String getEntryDate(String tagstr, String urlstr) {
		String date = null;
		urlstr = urlstr.replace("'", "");
		String table_name = DBHelper.favorite_table;
		if(tagstr.equalsIgnoreCase("offline")) {
			table_name = DBHelper.offline_table;
		} else {
			table_name = DBHelper.favorite_table;
		}
		String query =  "select feedstr,date from "+ table_name +" where url = " + "'"+urlstr+"'";
		try {
			Cursor c = db.rawQuery(query, null);
			if(c != null) {
				c.getCount();
				if (c.moveToFirst()) {
					do {
						date  = c.getString(c.getColumnIndexOrThrow("date"));
					} while (c.moveToNext());
				}
				c.close();
			}
		} catch (Exception e) {
			Log.d("debug",e.toString());
			date = null;
		}
		return date;
	}
	/**
	 * An empty url makes getTableData read the whole favorite table, so this returns every stored
	 * feed string.
	 */
	public static ArrayList<String> getFavoriteDataListFromDb() {
		ArrayList<String> encodedList = new ArrayList<String>();
		DBTableModelFeeds dbModel = null;
		ArrayList<DBTableModelFeeds> dbModelList =  getTableData("","favorite");
		for(int i=0;i<dbModelList.size();i++) {
			dbModel = dbModelList.get(i);
			dbModel.getFeedstr();
			encodedList.add(dbModel.getFeedstr());			
		}
		return encodedList;
	}
	public static DBTableModelFeeds getOfflineDataFromDb(String urlstr) {
		DBTableModelFeeds dbModel = getTableData(urlstr,"offline").get(0);
		return dbModel;
	} 
	/**
	 * Unlike the other single-row getters, an empty result is caught here and returned as null.
	 */
	public static DBTableModelFeeds getMovieRating(String movie) {
		DBTableModelFeeds dbModel = null;
		try{
			dbModel = getTableData(movie,"movie_rating").get(0);
		} catch(Exception ex) {
		}
		return dbModel;
	}
	/**
	 * No existence check is made, so each call inserts a new rating row after trimming the table
	 * once it holds more than 120 rows.
	 */
	public static int updateRating(String urlstr, String feedstr) {
		int maxRatingCount = 120;
		int ret = 0;
		urlstr = urlstr.replace("'", "");
		feedstr = feedstr.replace("'", "");
		String datestr = getCurrentDateStr();
		ContentValues cv = new ContentValues();
		cv.put("feedstr", feedstr);
		cv.put("date", datestr);
		try {
			String querycount = "select count(*) as count1 from " + DBHelper.movie_rating_table;
			Cursor c = db.rawQuery(querycount, null);
			int max = 0;
			if(c != null) {
				c.moveToFirst();
				max = c.getInt(c.getColumnIndex("count1"));
				c.close();
			}
			if(max > maxRatingCount) {
				querycount = "select min(date) as date1 from " + DBHelper.movie_rating_table ;
				c = db.rawQuery(querycount, null);
				String date1 = null;
				if(c != null) {
					c.moveToFirst();
					date1 = c.getString(c.getColumnIndexOrThrow("date1"));
					c.close();
				}
				String where = "date =?";
				String[] whereArgs = {date1};
				db.delete(DBHelper.movie_rating_table, where, whereArgs);
			}
			cv.put("url", urlstr);
			ret = (int)db.insert(DBHelper.movie_rating_table, null, cv);
		} catch (Exception e) {

		}
		return ret;
	}
	public static ArrayList<DBTableModelFeeds> getTableData(String urlstr, String tagstr) {
		String table_name = null;
		urlstr = urlstr.replace("'", "");
		if(tagstr.equalsIgnoreCase(DBHelper.offline_table)) {
			table_name = DBHelper.offline_table;
		} else if(tagstr.contains("movie")) {
			table_name = DBHelper.movie_rating_table;
		} else {
			table_name = DBHelper.favorite_table;
		}
		ArrayList<DBTableModelFeeds> dbModelList = new ArrayList<>();
		String query = null;
		// An empty url or "all" in any case drops the where clause and returns every row of the
		// chosen table.
		if(urlstr !=null && !urlstr.equalsIgnoreCase("") && !urlstr.equalsIgnoreCase("all")) {
			query = "select feedstr, date from " + table_name + " where url = " + "'"+urlstr+"'";
		} else {
			query = "select feedstr, date from " +table_name;
		}
		try {
			Cursor cursor = db.rawQuery(query,null);
			if(cursor!=null){

				if (cursor.moveToFirst()) {
					do {
						DBTableModelFeeds dbModel = new DBTableModelFeeds();
						String feedstr = cursor.getString(cursor.getColumnIndexOrThrow("feedstr"));
						// Reverses the "^" encoding from updateDBTableModel, so a stored "it^s"
						// comes back as "it's"; a "^" that was in the original text also becomes a
						// quote.
						feedstr = feedstr.replace("^", "'");
						dbModel.setFeedstr(feedstr);
						String date  = cursor.getString(cursor.getColumnIndexOrThrow("date"));
						dbModel.setDate(date);
						dbModelList.add(dbModel);
					} while (cursor.moveToNext());
				} 
				cursor.close();
			}

		} catch (Exception e) {
			String str = e.toString();
			String dd = str + " ";
		}

		return dbModelList;
	}
	/**
	 * Matches the url whatever the flag, so when favorite and non-favorite copies both exist, the
	 * blob from the last row returned is decoded. Query errors are not caught here and reach the
	 * caller.
	 */
	public static Bitmap getBitmapFromDb(String urlstr) {
		Bitmap bitmap = null;
		byte[] bitmapData = null;
		urlstr = urlstr.replace("'", "");
		String query = "select * from " + DBHelper.image_table + " where url = " + "'"+urlstr+"'";

		Cursor c = db.rawQuery(query, null);
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					bitmapData = c.getBlob(c.getColumnIndex("image"));

				} while (c.moveToNext());
			}
			c.close();
		}
		if (bitmapData != null) {
			bitmap = BitmapFactory.decodeByteArray(bitmapData, 0,bitmapData.length);
		}
		return bitmap;
	}

}
