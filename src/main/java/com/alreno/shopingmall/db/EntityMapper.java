/*
 * Maps one entity type to ContentValues for writes and back from a Cursor row.
 */
package com.alreno.shopingmall.db;

import android.content.ContentValues;
import android.database.Cursor;

public interface EntityMapper<T>{
    ContentValues toContentValues(T t);
    T fromCursor(Cursor c);
}
