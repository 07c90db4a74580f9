/*
 * Supplies no-op schema hooks that hide Migration's static createTable and upgradeTable.
 */
package com.alreno.shopingmall.db;

import android.database.sqlite.SQLiteDatabase;

public class EmptyMigration extends Migration {

    protected static void createTable(SQLiteDatabase db) {
    }

    protected static void upgradeTable(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
