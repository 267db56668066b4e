/*
 * Stores chat messages in one SQLite table and reads back recent history. addMessage flattens a
 * ChatMessage into one row, choosing columns by which of its gif, bot or plain text parts are
 * present, and tags the row with a string from MESSAGE_TYPES. getHistoryMessages reads the newest
 * hundred rows back oldest first and hands each row's cursor to the ChatMessage constructor.
 * Column names come from TABLE_MESSAGES, so the schema, the inserts and the reads agree.
 */
package com.test.quotegenerator.io.localstorage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.test.quotegenerator.chatbot.model.ChatMessage;
import com.test.quotegenerator.io.model.GifImageModel;

import java.util.ArrayList;
import java.util.List;

public class BotMessagesDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "BotMessagesDatabase";
    /**
     * Raising this runs onUpgrade, which drops the table and loses all saved history.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_MESSAGES_NAME = "table_messages";

    public BotMessagesDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is an INTEGER PRIMARY KEY, so SQLite assigns it on insert and the history query
        // orders by it; width and height are kept as TEXT.
        String CREATE_TABLE_MESSAGES = "CREATE TABLE " + TABLE_MESSAGES_NAME +
                "(" +
                TABLE_MESSAGES.ID + " INTEGER PRIMARY KEY," +
                TABLE_MESSAGES.MESSAGE_ID + " TEXT," +
                TABLE_MESSAGES.MESSAGE_TYPE + " TEXT," +
                TABLE_MESSAGES.MESSAGE_TEXT + " TEXT," +
                TABLE_MESSAGES.MESSAGE_PATH + " TEXT," +
                TABLE_MESSAGES.WIDTH + " TEXT," +
                TABLE_MESSAGES.HEIGHT + " TEXT," +
                TABLE_MESSAGES.IS_SELF + " INTEGER" + ")";
        db.execSQL(CREATE_TABLE_MESSAGES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops instead of migrating, so every stored message is lost on a version change.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MESSAGES_NAME);
        onCreate(db);
    }

    public List<ChatMessage> getHistoryMessages(){
        List<ChatMessage> chatMessageList = new ArrayList<>();
        // Returns the newest 100 rows, oldest first.
        String SELECT_MESSAGES_QUERY = "SELECT * FROM (SELECT * FROM " + TABLE_MESSAGES_NAME + " ORDER BY " + TABLE_MESSAGES.ID
                + " DESC LIMIT 100) ORDER BY " + TABLE_MESSAGES.ID;
        // getReadableDatabase creates the database through onCreate if it does not exist yet.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(SELECT_MESSAGES_QUERY, null);
        // moveToFirst returns false on an empty result, so the list comes back empty.
        if (cursor.moveToFirst()) {
            do {
                // A row saved from a ChatMessage with none of the three parts set has only IsSelf
                // and a null MessageType, and is skipped here.
                if (cursor.getString(cursor.getColumnIndex(TABLE_MESSAGES.MESSAGE_TYPE)) != null) {
                    ChatMessage chatMessage = new ChatMessage(cursor);
                    chatMessageList.add(chatMessage);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return chatMessageList;
    }

    public void addMessage(ChatMessage chatMessage) {
        ContentValues values = new ContentValues();

        // The checks run gif, bot, then text, and later ones overwrite shared columns; a message
        // with both a bot part and plain text is saved as textMessage with id and text from the
        // plain text, but keeps MessagePath from the bot part.
        if (chatMessage.getGifMessage() != null) {
            GifImageModel gif = chatMessage.getGifMessage();
            values.put(TABLE_MESSAGES.MESSAGE_ID, gif.id);
            values.put(TABLE_MESSAGES.MESSAGE_PATH, gif.imageUrl);
            values.put(TABLE_MESSAGES.WIDTH, gif.width);
            values.put(TABLE_MESSAGES.HEIGHT, gif.height);
            values.put(TABLE_MESSAGES.MESSAGE_TYPE, MESSAGE_TYPES.GIF_MESSAGE);
        }

        if (chatMessage.getBotMessage() != null) {
            values.put(TABLE_MESSAGES.MESSAGE_ID, chatMessage.getBotMessage().getTextId());
            values.put(TABLE_MESSAGES.MESSAGE_PATH, chatMessage.getBotMessage().getImageLink());
            values.put(TABLE_MESSAGES.MESSAGE_TEXT, chatMessage.getBotMessage().getContent());
            values.put(TABLE_MESSAGES.MESSAGE_TYPE, MESSAGE_TYPES.TEXT_IMAGE_MESSAGE);
        }

        if (chatMessage.getMessage() != null) {
            // The text is stored as the id as well as the text.
            values.put(TABLE_MESSAGES.MESSAGE_ID, chatMessage.getMessage());
            values.put(TABLE_MESSAGES.MESSAGE_TEXT, chatMessage.getMessage());
            values.put(TABLE_MESSAGES.MESSAGE_TYPE, MESSAGE_TYPES.TEXT_MESSAGE);
        }

        // Stored as 1 or 0, since SQLite has no boolean type.
        values.put(TABLE_MESSAGES.IS_SELF, chatMessage.isSelf ? 1 : 0);

        // Locking on this helper makes inserts through the same instance run one at a time.
        synchronized (this) {
            SQLiteDatabase db = this.getWritableDatabase();
            db.insert(TABLE_MESSAGES_NAME, null, values);
        }
    }

    /**
     * Column names shared by the CREATE statement, the inserts and the history query.
     */
    public interface TABLE_MESSAGES {
        String ID = "_id";
        String MESSAGE_ID = "MessageId";
        String MESSAGE_TYPE = "MessageType";
        String MESSAGE_TEXT = "MessageText";
        String MESSAGE_PATH = "MessagePath";
        String WIDTH = "image_width";
        String HEIGHT = "image_height";
        String IS_SELF = "IsSelf";
    }

    /**
     * Values for the MessageType column, telling which set of columns a row carries.
     */
    public interface MESSAGE_TYPES {
        String TEXT_MESSAGE = "textMessage";
        String TEXT_IMAGE_MESSAGE = "textImageMessage";
        String GIF_MESSAGE = "gifMessage";
    }

}
