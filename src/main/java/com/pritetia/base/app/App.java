package com.pritetia.base.app;

import android.app.Application;

/**
 * Application: keeps the one instance for the utilities that need a context.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
