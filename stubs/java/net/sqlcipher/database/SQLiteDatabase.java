package net.sqlcipher.database;

import android.content.Context;

import net.sqlcipher.Cursor;

/**
 * Stand-in for SQLCipher's database (an encrypted SQLite with a native library): hands every call
 * on to the plain android.database.sqlite database it wraps. Nothing is encrypted and no native
 * library is loaded.
 */
public class SQLiteDatabase {
    public interface CursorFactory {
    }

    public final android.database.sqlite.SQLiteDatabase database;

    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    public static void loadLibs(Context context) {
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return new Cursor(database.rawQuery(sql, selectionArgs));
    }
}
