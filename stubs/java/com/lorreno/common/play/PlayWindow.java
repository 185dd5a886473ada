package com.lorreno.common.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for the native media library's single play view: a SurfaceView whose a(json) plays a
 * camera's JSON through a stand-in PlayManager and whose c() stops it. Nothing is decoded or drawn.
 */
public class PlayWindow extends SurfaceView {

    public PlayManager player;
    public IPlayListener listener;

    public PlayWindow(Context context) {
        super(context);
    }

    public PlayWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPlayerListener(IPlayListener listener) {
        this.listener = listener;
    }

    /** Plays json (a camera's JSON with its context); the result comes through the listener. */
    public int a(String json) {
        c();
        player = new PlayManager();
        player.setPlayerListener(listener);
        player.createPlayer(json);
        player.setSurfaceView(getHolder().getSurface());
        return player.play();
    }

    /** Stops the play; -1 when nothing plays. */
    public int c() {
        if (player == null) {
            return -1;
        }
        player.destroyObject();
        player = null;
        return 0;
    }
}
