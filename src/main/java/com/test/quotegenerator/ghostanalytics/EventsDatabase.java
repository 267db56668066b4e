/*
 * Events enter through addEvent, come back in id order from getEvents and are deleted by
 * removeEvents once the caller is done with them. The row id is the only link between an event
 * read back and its row. The full event, minus its transient id, lives in a single text column.
 */
package com.test.quotegenerator.ghostanalytics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Queue of analytics events waiting for upload, one row each, held as JSON. Writes come from the
 * caller's thread and from network callbacks, so every method locks this helper.
 */
public class EventsDatabase extends SQLiteOpenHelper {

    private static final String DB_NAME = "EventsDatabase";
    private static final int DB_VERSION = 1;
    private static final String TABLE_EVENTS = "table_events";
    private static final String ID = "_id";
    private static final String EVENT = "Event";

    private final Gson gson = new Gson();

    public EventsDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // As an INTEGER PRIMARY KEY, _id is SQLite's rowid, so a new row normally gets one above
        // the largest id present, and ordering by it follows insertion.
        db.execSQL("CREATE TABLE " + TABLE_EVENTS + "(" + ID + " INTEGER PRIMARY KEY," + EVENT + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising DB_VERSION drops the table, and with it every event still queued.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EVENTS);
        onCreate(db);
    }

    public synchronized void addEvent(EventModel event) {
        ContentValues values = new ContentValues();
        // A plain Gson instance writes every non-transient field, ignoring the Expose marks, and
        // leaves out null fields.
        values.put(EVENT, gson.toJson(event));
        getWritableDatabase().insert(TABLE_EVENTS, null, values);
    }

    /**
     * Every queued event, oldest first.
     */
    public synchronized List<EventModel> getEvents() {
        List<EventModel> events = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_EVENTS + " ORDER BY " + ID, null);
        while (cursor.moveToNext()) {
            // Parsed JSON leaves id at zero, so the next line copies it from the row.
            EventModel event = gson.fromJson(cursor.getString(cursor.getColumnIndexOrThrow(EVENT)), EventModel.class);
            event.id = cursor.getLong(cursor.getColumnIndexOrThrow(ID));
            events.add(event);
        }
        cursor.close();
        return events;
    }

    /**
     * Removes exactly these events, read before by getEvents.
     */
    public synchronized void removeEvents(List<EventModel> events) {
        SQLiteDatabase db = getWritableDatabase();
        // Each event is deleted by its id in a separate statement. Events added after the read
        // have other ids and stay queued, and an id no longer present deletes nothing.
        for (EventModel event : events)
            db.delete(TABLE_EVENTS, ID + "=?", new String[]{String.valueOf(event.id)});
    }
}
