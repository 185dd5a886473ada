/*
 * Maps the current host and user name to the integer id of a PlatformUser row; they are read from
 * preferences under "HOST_HELP" and "USER_NAME_HELP". getPlatformId keeps the id in platformId.
 * When that cache is empty, it queries by host and user name, and if no row matches it inserts one
 * and takes the id the entity holds after create. Host and user name are each cached after their
 * first non-empty read, so this instance keeps using those values even if the preferences change
 * later.
 */
package com.android.business.database.dao;

import android.content.Context;
import android.text.TextUtils;

import com.android.business.entity.PlatformUser;
import com.velvara.logmodule.LogHelperEx;
import com.example.dhcommonlib.util.PreferencesHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class PlatformUserDao extends BaseDao {

    /**
     * Stays null if getDao threw in the constructor, because that exception is only printed.
     */
    public Dao<PlatformUser, Integer> userDao;

    public Context context;

    public int INVALID_ID = -1;

    public String mHost;

    public String mUserName;

    /**
     * Cached result of getPlatformId. While it equals INVALID_ID, each call repeats the lookup and
     * the insert.
     */
    public int platformId = INVALID_ID;

    public PlatformUserDao(Context context) {
        super(context);
        this.context = context;
        try {
            userDao = databaseHelper.getDao(PlatformUser.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    private String getCurHost() {
        if (TextUtils.isEmpty(mHost)) {
            mHost = PreferencesHelper.getInstance(context).getString("HOST_HELP");
        }
        return mHost;
    }

    private String getCurUserName() {
        if (TextUtils.isEmpty(mUserName)) {
            mUserName =
                    PreferencesHelper.getInstance(context).getString("USER_NAME_HELP");
        }
        return mUserName;
    }

    public int getPlatformId() {
        if (platformId != INVALID_ID) {
            return platformId;
        }
        platformId = queryPlatformId();
        if (platformId == INVALID_ID) {
            platformId = createCurPlatformItem();
            if (platformId == INVALID_ID) {
                LogHelperEx.w(PlatformUserDao.class.getSimpleName(),
                        "sql error in getPlatformId!");
            }
        }
        return platformId;
    }

    /**
     * Returns INVALID_ID both when no row matches the host and user name and when the query
     * throws.
     */
    public int queryPlatformId() {
        int platId = INVALID_ID;
        try {
            PlatformUser platformUser =
                    userDao.queryBuilder().where().eq("host", getCurHost()).and().eq("userName",
                            getCurUserName()).queryForFirst();
            if (null == platformUser) {
                return INVALID_ID;
            }
            platId = platformUser.getId();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return platId;
    }

    /**
     * Returns whatever id the entity holds after create. A SQLException is only printed, so the
     * caller checks the returned value instead.
     */
    private int createCurPlatformItem() {

        PlatformUser platformUser = new PlatformUser(getCurHost(), getCurUserName());
        try {
            userDao.create(platformUser);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return platformUser.getId();

    }
}
