package com.j256.ormlite.sqlcipher.android.compat;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Stand-in for the basic API-level helper of ORMLite's SQLCipher flavour: queries cannot be
 * cancelled.
 */
public class BasicApiCompatibility implements ApiCompatibility {
    @Override
    public Cursor rawQuery(SQLiteDatabase db, String sql, String[] selectionArgs, CancellationHook cancellationHook) {
        return db.rawQuery(sql, selectionArgs);
    }

    @Override
    public CancellationHook createCancellationHook() {
        return null;
    }
}
