/*
 * A small demo of the platform flow. onCreate binds a PlayManager to the layout's PlayWindow and
 * then hands login to ThreadPool, so the blocking server calls stay off the main thread. login
 * creates and initialises the data adapter, logs in, records the host and user for
 * PlatformUserDao, and finds a channel. Its result returns to the UI thread through runOnUiThread:
 * either play on window 0 or the error text in tv_status.
 */
package com.mm.dss.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.adapter.DataAdapterInterface;
import com.android.business.common.ErrorCodeParser;
import com.android.business.common.ThreadPool;
import com.android.business.database.dao.PlatformUserDao;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.GroupInfo;
import com.android.business.exception.BusinessException;
import com.android.dahua.playmanager.PlayManager;
import com.example.dhcommonlib.util.PreferencesHelper;
import com.mm.Api.DPSRTCamera;
import com.mm.Api.DPSRTCameraParam;
import com.mm.uc.PlayWindow;
import com.pritetia.base.R;

/**
 * Video platform screen opened from the monitor list with extras ip, port, username and password:
 * logs in to the platform, registers the platform user, and plays the first channel of the
 * platform's devices live; a refused login shows the platform's error text and stays here.
 */
public class MyLoginActivity extends Activity {

    public TextView tv_status;
    public PlayWindow playWindow;
    public PlayManager playManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_login);
        tv_status = findViewById(R.id.tv_status);
        playWindow = findViewById(R.id.play_window);
        playManager = new PlayManager();
        // The manager must be bound to the window here, before play adds a camera to index 0 of
        // it.
        playManager.init(playWindow);
        ErrorCodeParser.init(getApplicationContext());
        final Intent intent = getIntent();
        // The extras are read once on the UI thread, and the lambda captures them for the pool
        // thread. The port extra must be a decimal integer string because login parses it.
        ThreadPool.submit(() -> login(intent.getStringExtra("ip"), intent.getStringExtra("port"),
                intent.getStringExtra("username"), intent.getStringExtra("password")));
    }

    private void login(String ip, String port, String username, String password) {
        try {
            DataAdapterInterface adapter = DataAdapterImpl.getInstance();
            // The order is create adapter, then initServer, then login. Each later call works on
            // the adapter the earlier one set up.
            adapter.createDataAdapter("com.android.business.adapter.DataAdapteeImpl");
            adapter.initServer(ip, Integer.parseInt(port));
            adapter.login(username, password, null, null, 0);
            // PlatformUserDao reads the current host and user name from these settings.
            PreferencesHelper.getInstance(this).set("HOST_HELP", ip);
            PreferencesHelper.getInstance(this).set("USER_NAME_HELP", username);
            // Called only for the work done inside getPlatformId; the id it returns is not used.
            new PlatformUserDao(this).getPlatformId();
            final ChannelInfo channel = firstChannel(adapter);
            // The SDK handle becomes a String because DPSRTCameraParam.setDpHandle takes its text
            // form.
            final String handle = String.valueOf(adapter.getDPSDKEntityHandle());
            // play touches views, so it must run on the UI thread. The handle and channel are
            // final so the lambda can capture them.
            runOnUiThread(() -> play(handle, channel));
        } catch (final BusinessException e) {
            // Any BusinessException from the steps above, including the one firstChannel throws,
            // ends up here as text, and the screen stays open.
            runOnUiThread(() -> tv_status.setText(e.errorDescription));
        }
    }

    /**
     * Walks the groups in order and uses the first one whose device list is non-empty. From it, it
     * takes the first channel of the first device returned. If no group has devices, it throws a
     * BusinessException with code -1, which login shows like a refused login.
     */
    private ChannelInfo firstChannel(DataAdapterInterface adapter) throws BusinessException {
        for (GroupInfo group : adapter.queryGroup(null)) {
            if (group.getDevList() != null && !group.getDevList().isEmpty()) {
                return adapter.getDeviceList(group.getDevList()).getDevWithChannelList().get(0).getChannelList().get(0);
            }
        }
        throw new BusinessException(-1, "没有可播放的通道");
    }

    /**
     * Fills a DPSRTCameraParam with the SDK handle and the channel uuid, adds the camera at window
     * index 0, and starts it with playSingle(0).
     */
    private void play(String handle, ChannelInfo channel) {
        tv_status.setText(channel.getName());
        DPSRTCameraParam param = new DPSRTCameraParam();
        param.setDpHandle(handle);
        param.setCameraID(channel.getUuid());
        playManager.addCamera(0, new DPSRTCamera(param));
        playManager.playSingle(0);
    }

    @Override
    protected void onDestroy() {
        // The manager is released while the activity is still valid, before the superclass tears
        // it down.
        playManager.uninit();
        super.onDestroy();
    }
}
