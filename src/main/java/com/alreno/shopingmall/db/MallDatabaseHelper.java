/*
 * Owns the single SQLiteOpenHelper for mall.db at version 2 and hands out its readable or writable
 * database. Creation and upgrades are delegated to MessageDao's static schema hooks.
 */
package com.alreno.shopingmall.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MallDatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "mall.db";
    public static final int DATABASE_VERSION = 2;
    public static final int CURRENT_VERSION = DATABASE_VERSION;

    private static MallDatabaseHelper instance;

    private MallDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, CURRENT_VERSION);
    }

    /**
     * The first caller's context is kept; once instance exists, later contexts are ignored.
     */
    public static MallDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (MallDatabaseHelper.class) {
                instance = new MallDatabaseHelper(context);
            }
        }

        return instance;

    }

    public static synchronized SQLiteDatabase openReadable(Context context) {
        return getInstance(context).getReadableDatabase();
    }

    /**
     * Synchronized on the class, so concurrent opens wait for each other.
     */
    public static synchronized SQLiteDatabase openWritable(Context context) {
        return getInstance(context).getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        MessageDao.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising DATABASE_VERSION triggers this call with the stored and new versions.
        MessageDao.upgradeTable(db, oldVersion, newVersion);
    }
}
