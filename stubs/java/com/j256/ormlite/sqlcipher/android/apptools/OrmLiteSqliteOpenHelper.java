package com.j256.ormlite.sqlcipher.android.apptools;

import android.content.Context;

import com.j256.ormlite.support.ConnectionSource;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Stand-in for ORMLite's SQLCipher flavour of its open helper: hands on to ormlite-android's
 * helper over android.database.sqlite. The password is not used (no encryption); onCreate and
 * onUpgrade get the database wrapped as the SQLCipher stand-in.
 */
public abstract class OrmLiteSqliteOpenHelper extends com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper {

    public OrmLiteSqliteOpenHelper(Context context, String databaseName, String password,
                                   SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        // The cursor factory is ignored as well, so cursors come from the platform default,
        // whereas SQLCipher's open helper builds them through the given factory.
        super(context, databaseName, null, databaseVersion);
    }

    public abstract void onCreate(SQLiteDatabase database, ConnectionSource connectionSource);

    public abstract void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
                                   int oldVersion, int newVersion);

    @Override
    public final void onCreate(android.database.sqlite.SQLiteDatabase database, ConnectionSource connectionSource) {
        onCreate(new SQLiteDatabase(database), connectionSource);
    }

    @Override
    public final void onUpgrade(android.database.sqlite.SQLiteDatabase database, ConnectionSource connectionSource,
                                int oldVersion, int newVersion) {
        onUpgrade(new SQLiteDatabase(database), connectionSource, oldVersion, newVersion);
    }
}
