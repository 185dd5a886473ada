/*
 * Base class for the local database access classes. The constructor gets a DatabaseHelper for
 * schema version 7, which subclasses use, and the two helpers accept a null cursor.
 */
package com.android.business.database.dao;

import android.content.Context;
import android.database.Cursor;

import com.android.business.database.DatabaseHelper;

/**
 * 所以本地数据库dao的基类
 */
public class BaseDao {
    public DatabaseHelper databaseHelper;

    public BaseDao(Context context) {
        int version = 7;
        databaseHelper = DatabaseHelper.getHelper(context, version);
    }

    public void close(Cursor cursor) {
        if (null != cursor) {
            cursor.close();
        }
    }

    /**
     * A null cursor counts as zero rows.
     */
    public int getCount(Cursor cursor) {
        int result = 0;
        if (null != cursor) {
            result = cursor.getCount();
        }
        return result;
    }
}
