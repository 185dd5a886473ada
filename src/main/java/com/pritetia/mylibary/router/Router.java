/*
 * Fluent builder that fills one Intent: to sets the target screen, putString adds string extras,
 * and launch starts it from the source activity.
 */
package com.pritetia.mylibary.router;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts a screen: Router.newIntent(from).to(Screen.class).putString(k, v).launch().
 */
public class Router {

    private final Activity from;
    private final Intent intent = new Intent();

    private Router(Activity from) {
        this.from = from;
    }

    public static Router newIntent(Activity from) {
        return new Router(from);
    }

    public Router to(Class<?> to) {
        // The source activity serves as the context for the target class. If to is never called,
        // the intent names no screen when launch runs.
        intent.setClass(from, to);
        return this;
    }

    public Router putString(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public void launch() {
        from.startActivity(intent);
    }
}
