/*
 * Opens the app's SQLCipher database through ORMLite as one shared helper whose password is
 * derived from the stored phone IMEI. getHelper builds the instance once, and getDao caches each
 * Dao by simple class name until close clears the cache. onCreate builds every entity table on a
 * fresh database. onUpgrade walks from the old version to the new one, applying each version's
 * schema step in order.
 */
package com.android.business.database;

import android.content.Context;

import com.android.business.entity.AlarmGroupIdInfo;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.CustomFilterGroupIdInfo;
import com.android.business.entity.DeviceInfo;
import com.android.business.entity.DoorGroupIdInfo;
import com.android.business.entity.FavChannel;
import com.android.business.entity.FavFolder;
import com.android.business.entity.Favorite;
import com.android.business.entity.GroupInfo;
import com.android.business.entity.PlatformUser;
import com.android.business.entity.PlaybackGroupIdInfo;
import com.android.business.entity.RealGroupIdInfo;
import com.android.business.entity.RecentChannel;
import com.android.business.entity.UserDBInfo;
import com.android.business.entity.VideoGroupIdInfo;
import com.velvara.logmodule.LogHelperEx;
import com.example.dhcommonlib.util.MD5Helper;
import com.example.dhcommonlib.util.PreferencesHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.sqlcipher.android.TableUtils;
import com.j256.ormlite.sqlcipher.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.mm.dss.encrypt.EncryptUtil;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

/** 
 * @Description: 数据库帮助类
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    public static final String TAG = DatabaseHelper.class.getSimpleName();
    public static final String DATABASE_NAME = "dss-baseline.db";
    /**
     * Cache of Dao objects keyed by the entity's simple class name. It is filled lazily by getDao
     * and emptied by close.
     */
    public Map<String, Dao> daos;
    /**
     * Set once by getHelper and returned on every later call.
     */
    public static DatabaseHelper instance;

    public DatabaseHelper(Context context, int version,String imei) {
        super(context, DATABASE_NAME,
                MD5Helper.encode(imei + EncryptUtil.getEncryptKey()) , null, version);
        daos = new HashMap<String, Dao>();
    }

  
    public static synchronized DatabaseHelper getHelper(Context context, int version) {
        // Using the application context keeps the long-lived singleton from holding on to the
        // caller's Activity or other short-lived Context.
        context = context.getApplicationContext();
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    // The native SQLCipher libraries have to be loaded before the helper opens the
                    // encrypted database.
                    SQLiteDatabase.loadLibs(context);
                    String imei = PreferencesHelper.getInstance(context).getString("Phone_IMEI");
                    // The version only matters on this first call. A later call with a different
                    // version still gets the existing instance.
                    instance = new DatabaseHelper(context, version,imei);
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized void close() {
        super.close();
        // After close, the next getDao creates a fresh Dao instead of reusing one tied to the
        // closed connection.
        daos.clear();
    }

    @Override
    public synchronized Dao getDao(Class clazz) throws java.sql.SQLException {
        Dao dao = null;
        String className = clazz.getSimpleName();
        
        if (daos.containsKey(className)) {
            dao = daos.get(className);
        }
        // A Dao is created only on a cache miss. Later calls for the same class name, such as
        // ChannelInfo, return the stored instance.
        if (dao == null) {
            dao = super.getDao(clazz);
            daos.put(className, dao);
        }
        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, GroupInfo.class);
            TableUtils.createTable(connectionSource, DeviceInfo.class);
            TableUtils.createTable(connectionSource, ChannelInfo.class);
            TableUtils.createTable(connectionSource, Favorite.class);
            TableUtils.createTable(connectionSource, FavChannel.class);
            TableUtils.createTable(connectionSource, FavFolder.class);
            TableUtils.createTable(connectionSource, RecentChannel.class);
            TableUtils.createTable(connectionSource, PlatformUser.class);
            TableUtils.createTable(connectionSource, RealGroupIdInfo.class);
            TableUtils.createTable(connectionSource, PlaybackGroupIdInfo.class);
            TableUtils.createTable(connectionSource, VideoGroupIdInfo.class);
            TableUtils.createTable(connectionSource, AlarmGroupIdInfo.class);
            TableUtils.createTable(connectionSource, DoorGroupIdInfo.class);
            TableUtils.createTable(connectionSource, CustomFilterGroupIdInfo.class);
            TableUtils.createTable(connectionSource, UserDBInfo.class);
            LogHelperEx.d(TAG,"CREATE TABLE");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion,
                          int newVersion) {
        // Each step from oldVersion up to newVersion minus one is applied. For example, old 4 and
        // new 7 runs cases 4, 5 and 6 in that order, while old 5 and new 6 runs only case 5.
        for(int i=oldVersion; i<newVersion; i++) {
            switch(i)
            {
                case 4:
                    try {
                        TableUtils.createTable(connectionSource, UserDBInfo.class);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    break;
                case 5:
                    try {
                        // Adds the deepCount column to favfolder with raw SQL through the cached
                        // FavFolder Dao. Errors are printed and the upgrade continues.
                        getDao(FavFolder.class).executeRawNoArgs("ALTER TABLE favfolder ADD COLUMN deepCount INT");
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    break;

                case 6:
                    try {
                        TableUtils.createTable(connectionSource, DoorGroupIdInfo.class);
                        TableUtils.createTable(connectionSource, CustomFilterGroupIdInfo.class);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Deletes every row of the entity's table and keeps its schema. A failure is only printed, so
     * the caller gets no error.
     */
    public void clearTable(ConnectionSource connectionSource, Class clazz) {
        try {
            TableUtils.clearTable(connectionSource, clazz);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the table, ignoring errors, then reruns onCreate, which tries to create every table in
     * its list.
     */
    private void droupTable(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, Class clazz) {
        try {
            TableUtils.dropTable(connectionSource, clazz, true);
            onCreate(sqLiteDatabase,connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void addTableColumn(Dao dao,String tableName,String addColumnsName,Object fieldType,Object default_value) {
        try {
            // The given pieces are joined as-is into one raw statement, and any SQLException is
            // only printed.
            dao.executeRaw("ALTER TABLE"+tableName+"ADD COLUMN"+addColumnsName+fieldType+default_value);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
