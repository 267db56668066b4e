/*
 * Keeps favorite image URLs and favorite quotes in a local SQLite database with two tables, where
 * each row carries a use counter and a last-opened timestamp. Adding an item that already exists
 * raises its counter and refreshes its timestamp instead of inserting a second row, so the read
 * methods can list items most-used first, with ties going to the most recent. Table names are the
 * lower-cased simple names of the nested column interfaces, so renaming an interface renames its
 * table. Any version upgrade drops both tables and recreates them, which loses all stored
 * favorites.
 */
package com.test.quotegenerator.io.localstorage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FavoritesDatabase extends SQLiteOpenHelper {

	private static final String DB_NAME = "FavoritesDatabase";
	/**
	 * Raising this number makes onUpgrade run on existing installs, which empties both tables.
	 */
	private static final int DB_VERSION = 4;

	/**
	 * Column names for the image table, whose name is this interface's simple name lower-cased
	 * with Locale.US, giving "table_favorites".
	 */
	public interface TABLE_FAVORITES {

		public String ID = "_id";
		public String IMAGE_URL = "ImageUrl";
		public String IMAGE_DISPLAY_COUNT = "DisplayCount";
		public String LAST_TIME_OPENED = "LastTimeOpened";

	}
	
	/**
	 * Column names for the quote table, named "table_favorites_texts" by the same lower-casing
	 * rule.
	 */
	public interface TABLE_FAVORITES_TEXTS{
		
		public String ID = "_id";
		public String TEXT_ID = "TextId";
		public String PROTOTYPE_ID = "PrototypeId";
		public String CONTENT = "Content";
		public String TEXT_SELECTED_COUNT = "TextSelectedCount";
		public String LAST_TIME_OPENED = "LastTimeOpened";
		
	}

	public FavoritesDatabase(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	public void addImageToFavorite(String imageUrl) {
		try {
			// SELECT 1 only tests whether a row exists, and the URL is passed as a bound argument
			// rather than concatenated into the SQL.
			String query = "SELECT 1 FROM " + TABLE_FAVORITES.class.getSimpleName().toLowerCase(Locale.US) + " WHERE " + TABLE_FAVORITES.IMAGE_URL + "=?";
			Cursor cursor = getReadableDatabase().rawQuery(query, new String[] { imageUrl });
			if (cursor.getCount() == 0) {
				// insert new image
				ContentValues cv = new ContentValues();
				cv.put(TABLE_FAVORITES.IMAGE_URL, imageUrl);
				cv.put(TABLE_FAVORITES.IMAGE_DISPLAY_COUNT, 1);
				long currentTime = new Date().getTime();
				cv.put(TABLE_FAVORITES.LAST_TIME_OPENED, currentTime);
				getWritableDatabase().insert(TABLE_FAVORITES.class.getSimpleName().toLowerCase(Locale.US), null, cv);
			} else {
				// increase favorite image's - display count and last opened time
				long currentTime = new Date().getTime();
				// The counter is incremented inside SQL, and only the numeric timestamp is
				// concatenated. For example, a URL added three times ends with DisplayCount 3 and
				// the third call's time.
				query = "UPDATE " + TABLE_FAVORITES.class.getSimpleName().toLowerCase(Locale.US) + " SET " + TABLE_FAVORITES.IMAGE_DISPLAY_COUNT + "=" + TABLE_FAVORITES.IMAGE_DISPLAY_COUNT
						+ "+1," + TABLE_FAVORITES.LAST_TIME_OPENED + "=" + currentTime + " WHERE " + TABLE_FAVORITES.IMAGE_URL + "=?";
				getWritableDatabase().execSQL(query, new Object[] { imageUrl });
			}
			cursor.close();
		} catch (Exception e) {
			Logger.e(e.toString());
		}
	}
	
	public void addTextToFavorite(Quote quote){
		// The text id is the lookup key, so a quote without one is silently skipped.
		if(quote.getTextId() == null){
			return;
		}
		// This method has no try/catch, so database errors reach the caller.
		String query = "SELECT 1 FROM " + TABLE_FAVORITES_TEXTS.class.getSimpleName().toLowerCase(Locale.US) + " WHERE " + TABLE_FAVORITES_TEXTS.TEXT_ID + "=?";
		Cursor cursor = getReadableDatabase().rawQuery(query, new String[] { quote.getTextId() });
		if (cursor.getCount() == 0) {
			ContentValues cv = new ContentValues();
			cv.put(TABLE_FAVORITES_TEXTS.TEXT_ID, quote.getTextId());
			cv.put(TABLE_FAVORITES_TEXTS.PROTOTYPE_ID, quote.getPrototypeId());
			cv.put(TABLE_FAVORITES_TEXTS.CONTENT, quote.getContent());
			cv.put(TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT, 1);
			long currentTime = new Date().getTime();
			cv.put(TABLE_FAVORITES_TEXTS.LAST_TIME_OPENED, currentTime);
			getWritableDatabase().insert(TABLE_FAVORITES_TEXTS.class.getSimpleName().toLowerCase(Locale.US), null, cv);
		} else {
			// increase favorite text's - selected count and last opened time
			long currentTime = new Date().getTime();
			query = "UPDATE " + TABLE_FAVORITES_TEXTS.class.getSimpleName().toLowerCase(Locale.US) + " SET " + TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT + "="
			+ TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT
					+ "+1," + TABLE_FAVORITES_TEXTS.LAST_TIME_OPENED + "=" + currentTime + " WHERE " + TABLE_FAVORITES_TEXTS.TEXT_ID + "=?";
			getWritableDatabase().execSQL(query, new Object[] { quote.getTextId() });
		}
		cursor.close();
	}
	
	public void removeTextFromFavorites(String id){
		// Deletes every row with this text id, and does nothing if none matches.
		getWritableDatabase().delete(TABLE_FAVORITES_TEXTS.class.getSimpleName().toLowerCase(Locale.US), TABLE_FAVORITES_TEXTS.TEXT_ID + "=?", new String[]{id});
	}
	
	/**
	 * Removes all rows from both tables but keeps the tables themselves.
	 */
	public void clearFavorites(){
		getWritableDatabase().execSQL("DELETE FROM " + TABLE_FAVORITES.class.getSimpleName().toLowerCase(Locale.US));
		getWritableDatabase().execSQL("DELETE FROM " + TABLE_FAVORITES_TEXTS.class.getSimpleName().toLowerCase(Locale.US));
	}

	public List<Quote> getFavoriteTexts() {
		List<Quote> favoriteTexts = new ArrayList<>();
		// For example, counts of 5 and 2 put the 5 first, and equal counts put the larger
		// LastTimeOpened first.
		String query = "SELECT * FROM " + TABLE_FAVORITES_TEXTS.class.getSimpleName().toLowerCase(Locale.US) + " ORDER BY "
				+ TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT + " DESC, " + TABLE_FAVORITES_TEXTS.LAST_TIME_OPENED + " DESC";
		Cursor cursor = getReadableDatabase().rawQuery(query, null);
		// On an empty table moveToFirst returns false, so the result is an empty list, never null.
		if (cursor.moveToFirst()) {
			do {
				// Only the id, content and prototype id are restored; the counter and timestamp
				// stay in the table.
				Quote quote = new Quote();
				quote.setTextId(cursor.getString(cursor.getColumnIndex(TABLE_FAVORITES_TEXTS.TEXT_ID)));
				quote.setContent(cursor.getString(cursor.getColumnIndex(TABLE_FAVORITES_TEXTS.CONTENT)));
				quote.setPrototypeId(cursor.getString(cursor.getColumnIndex(TABLE_FAVORITES_TEXTS.PROTOTYPE_ID)));
				favoriteTexts.add(quote);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return favoriteTexts;
	}

	public List<String> getFavoritesImages() {
		List<String> imageUrlsList = new ArrayList<>();
		String query = "SELECT * FROM " + TABLE_FAVORITES.class.getSimpleName().toLowerCase(Locale.US) + " ORDER BY " + TABLE_FAVORITES.IMAGE_DISPLAY_COUNT + " DESC, "
				+ TABLE_FAVORITES.LAST_TIME_OPENED + " DESC";
		Cursor cursor = getReadableDatabase().rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				String imageUrl = cursor.getString(cursor.getColumnIndex(TABLE_FAVORITES.IMAGE_URL));
				imageUrlsList.add(imageUrl);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return imageUrlsList;
	}
	
	public boolean isTextFavorite(String textId){
		String query = "SELECT * FROM " + TABLE_FAVORITES_TEXTS.class.getSimpleName().toLowerCase(Locale.US) + " WHERE " + TABLE_FAVORITES_TEXTS.TEXT_ID + "=?" ;
		Cursor cursor = getReadableDatabase().rawQuery(query, new String[]{textId});
		// moveToFirst is true only when at least one row matches the id.
		boolean exists = cursor.moveToFirst();
		cursor.close();
		return exists;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// INTEGER PRIMARY KEY makes _id an alias of SQLite's rowid, assigned on insert. ImageUrl
		// and TextId have no unique constraint, so one row per item depends on the add methods
		// checking before they insert.
		db.execSQL("CREATE TABLE " + TABLE_FAVORITES.class.getSimpleName().toLowerCase(Locale.US) + "(" + TABLE_FAVORITES.ID + " INTEGER PRIMARY KEY," + TABLE_FAVORITES.IMAGE_URL + " TEXT,"
				+ TABLE_FAVORITES.IMAGE_DISPLAY_COUNT + " INTEGER," + TABLE_FAVORITES.LAST_TIME_OPENED + " INTEGER" + ")");

		db.execSQL("CREATE TABLE " + TABLE_FAVORITES_TEXTS.class.getSimpleName().toLowerCase(Locale.US) + "(" + TABLE_FAVORITES_TEXTS.ID + " INTEGER PRIMARY KEY,"
		+ TABLE_FAVORITES_TEXTS.TEXT_ID + " TEXT," + TABLE_FAVORITES_TEXTS.PROTOTYPE_ID + " TEXT," + TABLE_FAVORITES_TEXTS.CONTENT + " TEXT," + TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT + " INTEGER,"
				+ TABLE_FAVORITES_TEXTS.LAST_TIME_OPENED + " INTEGER" + ")");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Both tables are dropped whatever the old version is, so no data carries across an
		// upgrade.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITES.class.getSimpleName().toLowerCase(Locale.US));
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITES_TEXTS.class.getSimpleName().toLowerCase(Locale.US));
		onCreate(db);
	}

}
