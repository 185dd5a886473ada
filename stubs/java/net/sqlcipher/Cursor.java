package net.sqlcipher;

import android.database.CursorWrapper;

/**
 * Stand-in for SQLCipher's cursor (an encrypted-database library with a native part): the plain
 * Android cursor of android.database.sqlite, handed on unchanged.
 */
public class Cursor extends CursorWrapper {
    public Cursor(android.database.Cursor cursor) {
        super(cursor);
    }
}
