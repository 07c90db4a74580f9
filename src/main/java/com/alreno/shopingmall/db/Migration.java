package com.alreno.shopingmall.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * Static schema hooks. Subclass versions hide these rather than override them, so the class named
 * in the call decides which one runs.
 */
public class Migration {

    protected static void createTable(SQLiteDatabase db) {
    }

    protected static void upgradeTable(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    // Starts the transaction that callers mark successful and end themselves.
    protected static void ensureTable(SQLiteDatabase db) {
        db.beginTransaction();
    }
}
