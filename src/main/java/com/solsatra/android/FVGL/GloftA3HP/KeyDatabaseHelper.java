/*
 * An SQLiteOpenHelper for the file glshare.db at version 1. onCreate makes the glshare table when
 * the file is first opened, with an autoincrement _id and free-text key and value columns. Those
 * columns have no uniqueness rule, so the same key may appear more than once.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database behind KeyProvider: the one table "glshare" of key and value rows.
 */
public class KeyDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "glshare.db";
    private static final int DATABASE_VERSION = 1;

    public KeyDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE glshare (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, value TEXT)");
    }

    // There is only the first version.
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
