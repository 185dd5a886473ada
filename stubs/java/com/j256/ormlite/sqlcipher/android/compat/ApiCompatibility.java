package com.j256.ormlite.sqlcipher.android.compat;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Stand-in for the API-level helpers of ORMLite's SQLCipher flavour: raw queries that may be
 * cancelled.
 */
public interface ApiCompatibility {
    Cursor rawQuery(SQLiteDatabase db, String sql, String[] selectionArgs, CancellationHook cancellationHook);

    CancellationHook createCancellationHook();

    interface CancellationHook {
        void cancel();
    }
}
