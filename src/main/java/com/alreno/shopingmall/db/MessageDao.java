/*
 * Stores and reads notifications in the local SQLite message table, keyed by a user id column, and
 * tracks read state in the flag column: 0 on insert and 1 once marked. Each write method opens the
 * shared writable database from MallDatabaseHelper and calls Migration.ensureTable to begin a
 * transaction. It marks the transaction successful before ending it in finally, so a write that
 * throws is rolled back. Reads use the readable database without a transaction. createTable and
 * upgradeTable are the schema hooks MallDatabaseHelper calls on create and upgrade.
 */
package com.alreno.shopingmall.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alreno.shopingmall.model.Notification;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class MessageDao extends Migration {

    public static final String TABLE_NAME = "message";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_EXTRA = "extra";
    public static final String COLUMN_FLAG = "flag";
    public static final String COLUMN_CREATE_TIME = "create_time";

    /**
     * Sets the column order for listMessages' query; values are read by column name, so reordering
     * this array changes nothing.
     */
    private static String[] ALL_COLUMNS = new String[]{COLUMN_ID, COLUMN_USER_ID, COLUMN_TITLE, COLUMN_CONTENT, COLUMN_EXTRA, COLUMN_FLAG, COLUMN_CREATE_TIME};


    /**
     * Only databases older than version 2 are rebuilt; from version 2 on the schema is left as is,
     * so a schema change needs a new branch here and a higher DATABASE_VERSION.
     */
    protected static void upgradeTable(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            createTable(database);
        }
    }

    protected static void createTable(SQLiteDatabase database) {
        // Dropping the table first lets the same method serve both onCreate and the version-1
        // upgrade, but any existing rows are lost.
        String dropTableSql = "DROP TABLE IF EXISTS message";
        database.execSQL(dropTableSql);
        String sql = "create table message ( id INTEGER PRIMARY KEY AUTOINCREMENT , user_id int , title varchar (100),  content text , extra text , flag int , create_time long);";
        Logger.d("create sql：" + sql);
        database.execSQL(sql);
    }

    /**
     * Sets flag to 1 on every row for userId; zero matching rows is not an error.
     */
    public static void markAllRead(Context context, int userId) {
        SQLiteDatabase db = MallDatabaseHelper.openWritable(context);
        try {
            Migration.ensureTable(db);
            ContentValues values = new ContentValues();
            values.put(COLUMN_FLAG, 1);
            String whereClause = COLUMN_USER_ID + "=?";
            String[] whereArgs = new String[]{String.valueOf(userId)};
            db.update(TABLE_NAME, values, whereClause, whereArgs);
            // Without this call, endTransaction rolls the update back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void insertMessage(Context context, Notification notification) {
        SQLiteDatabase db = MallDatabaseHelper.openWritable(context);
        try {
            // Begins the transaction that is ended in finally; the insert is kept only once
            // setTransactionSuccessful runs.
            Migration.ensureTable(db);
            ContentValues values = new ContentValues();
            values.put(COLUMN_TITLE, notification.getTitle());
            values.put(COLUMN_CONTENT, notification.getContent());
            values.put(COLUMN_EXTRA, notification.getUrl());
            // New messages start unread, so countUnread counts them.
            values.put(COLUMN_FLAG, 0);
            values.put(COLUMN_CREATE_TIME, notification.getTime());
            values.put(COLUMN_USER_ID, notification.getType());
            db.insert(TABLE_NAME, null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the user's messages newest first, by highest id. An empty result gives an empty
     * list, because moveToFirst leaves the cursor after the last row.
     */
    public static List<Notification> listMessages(Context context, int userId) {
        List<Notification> list = new ArrayList<>();
        SQLiteDatabase db = MallDatabaseHelper.openReadable(context);

        String condition = COLUMN_USER_ID + " = ?";
        Cursor cursor = db.query(TABLE_NAME, ALL_COLUMNS, condition, new String[]{String.valueOf(userId)}, null, null, " id desc");
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Notification notification = new Notification();
                String title = cursor.getString(cursor.getColumnIndex(COLUMN_TITLE));
                String content = cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT));
                String extra = cursor.getString(cursor.getColumnIndex(COLUMN_EXTRA));
                long time = cursor.getLong(cursor.getColumnIndex(COLUMN_CREATE_TIME));
                int status = cursor.getInt(cursor.getColumnIndex(COLUMN_FLAG));
                notification.setTitle(title);
                notification.setContent(content);
                notification.setUrl(extra);
                notification.setTime(time);
                // The status carries the flag value: 0 for unread, 1 for read.
                notification.setStatus(status);
                list.add(notification);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return list;
    }


    public static int countUnread(Context context, int userId) {
        SQLiteDatabase db = MallDatabaseHelper.openReadable(context);
        // count(id) always returns one row, so count is 0 when the user has no unread messages.
        String sql = "select count(id) as id from message where flag = 0 and user_id = " + userId;
        Cursor cursor = db.rawQuery(sql, null);
        int count = 0;
        if (cursor != null) {
            if (cursor.moveToFirst() && !cursor.isAfterLast()) {
                count = cursor.getInt(0);
            }
            cursor.close();
        }
        return count;
    }

    public static void markMessageRead(Context context, Notification notification) {
        SQLiteDatabase db = MallDatabaseHelper.openWritable(context);
        try {
            Migration.ensureTable(db);
            ContentValues values = new ContentValues();
            values.put(COLUMN_FLAG, 1);
            // Matches by title and content rather than by id, so every row where both are equal is
            // marked, whatever its user.
            String whereClause = COLUMN_TITLE + " = ? and " + COLUMN_CONTENT + "= ?";
            String[] whereArgs = new String[]{notification.getTitle(), notification.getContent()};
            db.update(TABLE_NAME, values, whereClause, whereArgs);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
