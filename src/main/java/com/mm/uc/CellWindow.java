/*
 * CellWindow turns raw touches into cell events and owns the per-gesture state in its fields.
 * onTouchEvent resets that state on ACTION_DOWN, then passes each event to IMessage.onTouch, to
 * the scale detector, and to the gesture detector. On up or cancel, endScroll closes whatever
 * scroll mode the first onScroll chose. initCellWindow must run before gestures count, because
 * while message is null touches are refused. The surface and PTZ images are shown and hidden
 * through playWin, and colours and toolbar placement come from the IResource and IWindowPolicy.
 */
package com.mm.uc;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.mm.Api.WindowControlApi;

/**
 * The view of one play window: its picture (SurfaceView, control image and PTZ image) and its
 * toolbar, coloured for focus. Its gestures and its surface's callbacks go to the IMessage it was
 * initialised with:
 * <ul>
 * <li>a one-finger drag pans a digitally zoomed picture if onTranslateBegin accepts it; else it
 * slips (PTZ) if onFlingBegin accepts it, and ends as a cell move when onFlingEnd declines;
 * else it is a cell move (paging);</li>
 * <li>a pinch zooms, a double tap maximises or restores, a long press starts a window drag, a
 * tap on the control image or a toolbar button is a control click.</li>
 * </ul>
 */
public class CellWindow extends RelativeLayout implements IWindow {

    /**
     * The scroll mode is chosen once per gesture, at its first onScroll, and stays until endScroll
     * resets it to SCROLL_NONE.
     */
    public static final int SCROLL_NONE = 0;
    public static final int SCROLL_MOVE = 1;
    public static final int SCROLL_FLING = 2;
    public static final int SCROLL_TRANSLATE = 3;

    /** How long a PTZ direction or zoom image stays on the picture, in milliseconds. */
    public static final long PTZ_IMAGE_TIME = 1000;

    /** Directions by octant, counter-clockwise from the right. */
    public static final IWindowListener.Direction[] OCTANTS = {
            IWindowListener.Direction.Right, IWindowListener.Direction.Right_up,
            IWindowListener.Direction.Up, IWindowListener.Direction.Left_up,
            IWindowListener.Direction.Left, IWindowListener.Direction.Left_down,
            IWindowListener.Direction.Down, IWindowListener.Direction.Right_down };

    /**
     * position is the logical cell position. getToolbarText maps it to a window index through
     * WindowControlApi.
     */
    public int position;
    public IResource resource;
    public IMessage message;
    public IWindowPolicy policy;
    public CellPlayWindow playWin;
    public CellWindowBar toolbar;
    public boolean focused;

    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    /**
     * A private copy of the gesture's down event. Every onScroll and onCellMoveEnd measures
     * against it.
     */
    public MotionEvent downEvent;
    public int scrollMode = SCROLL_NONE;
    public IWindowListener.Direction scrollDirection;
    /**
     * flung and the two velocities are set only by onFling. endScroll passes them to
     * onCellMoveEnd.
     */
    public boolean flung;
    public float velocityX;
    public float velocityY;
    /**
     * zooming is true from the start of a pinch until the next ACTION_DOWN. While it is set,
     * onScroll ignores movement.
     */
    public boolean zooming;
    /**
     * zoomFactor is the product of every scale step of the current pinch. For example, steps of
     * 1.2 and 1.1 give 1.32.
     */
    public float zoomFactor = 1f;

    /**
     * showPtzImage posts this task and removes any earlier post first, and so does stopVideo. That
     * way an old timer never hides a newer image early.
     */
    public final Runnable hidePtzImage = new Runnable() {
        @Override
        public void run() {
            playWin.ptzImage.setVisibility(View.GONE);
        }
    };

    public CellWindow(Context context) {
        super(context);
        playWin = new CellPlayWindow(context);
        addView(playWin, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        toolbar = new CellWindowBar(context, this);
        // The generated id lets refreshCellWindow place the picture ABOVE or BELOW the toolbar by
        // id.
        toolbar.setId(View.generateViewId());
        // The toolbar starts at height 0. refreshCellWindow gives it the resource's toolbar
        // height.
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // The surface callbacks are forwarded only once initCellWindow has set message; before
        // that they are dropped.
        playWin.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (message != null) {
                    message.onSurfaceCreated(CellWindow.this, holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (message != null) {
                    message.onSurfaceChanged(CellWindow.this, holder, width, height);
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (message != null) {
                    message.onSurfaceDestroyed(CellWindow.this, holder);
                }
            }
        });
        gestureDetector = new GestureDetector(context, new Gestures());
        scaleDetector = new ScaleGestureDetector(context, new Zoom());
        // With quick scale off, double-tap-and-drag is not treated as a pinch, so a double tap
        // always reaches onDoubleTap.
        scaleDetector.setQuickScaleEnabled(false);
    }

    /** Binds the cell to its window's resource, event handler and policy, and empties it. */
    public void initCellWindow(IResource resource, IMessage message, IWindowPolicy policy) {
        this.resource = resource;
        this.message = message;
        this.policy = policy;
        playWin.resource = resource;
        // stopVideo runs first to empty the cell, then refreshCellWindow applies the layout and
        // the focus colours of the new resource.
        stopVideo();
        refreshCellWindow();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public SurfaceView getDispalyView() {
        return playWin.surfaceView;
    }

    public CellPlayWindow getCellPlayWin() {
        return playWin;
    }

    public CellWindowBar getToolBar() {
        return toolbar;
    }

    public void showPlayRander() {
        // The control image is hidden before the surface is shown, so no open or replay image
        // stays over the video.
        playWin.showControlImage(null);
        playWin.surfaceView.setVisibility(View.VISIBLE);
    }

    public void hidePlayRander() {
        playWin.surfaceView.setVisibility(View.GONE);
    }

    /** The look of an empty cell: no picture, the open image if one is configured. */
    public void showDefaultView() {
        hidePlayRander();
        playWin.showControlImage(IResource.ResourceType.Open_Image);
    }

    public void stopVideo() {
        // The pending hide is cancelled and the PTZ image hidden at once, so a stopped cell shows
        // only the default view.
        removeCallbacks(hidePtzImage);
        playWin.ptzImage.setVisibility(View.GONE);
        showDefaultView();
    }

    public void showWindow() {
        setVisibility(View.VISIBLE);
    }

    public void hideWindow() {
        setVisibility(View.GONE);
    }

    public void focus() {
        focused = true;
        showFocusState();
    }

    public void unfocus() {
        focused = false;
        showFocusState();
    }

    public void setFocusCell() {
        focus();
    }

    public void lostFocusCell() {
        unfocus();
    }

    public boolean isCellFocused() {
        return focused;
    }

    /** A cell shows the swap colour as its focus colour. */
    public boolean isSwapColorShown() {
        return focused;
    }

    public void reloadToolbarResource() {
        if (resource != null) {
            toolbar.reloadResource();
        }
    }

    public void setToolbarImage(int index, String image) {
        toolbar.setImageKey(index, image);
    }

    public void setToolbarImageVisible(int index, int visible) {
        toolbar.setImageVisible(index, visible);
    }

    /** Places the toolbar on top or at the bottom, and applies the text, images and colours. */
    public void refreshCellWindow() {
        if (resource == null) {
            return;
        }
        // Without a policy, the toolbar goes to the bottom.
        boolean onTop = policy != null && policy.isToolbarOnTop();
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, resource.getToolbarHeight());
        barParams.addRule(onTop ? ALIGN_PARENT_TOP : ALIGN_PARENT_BOTTOM);
        toolbar.setLayoutParams(barParams);
        LayoutParams pictureParams = (LayoutParams) playWin.getLayoutParams();
        // The opposite rule is removed first, so switching sides never leaves the picture holding
        // both ABOVE and BELOW.
        pictureParams.removeRule(onTop ? ABOVE : BELOW);
        pictureParams.addRule(onTop ? BELOW : ABOVE, toolbar.getId());
        playWin.setLayoutParams(pictureParams);
        showFocusState();
    }

    /** The focus or normal colours and toolbar images. */
    private void showFocusState() {
        if (resource == null) {
            return;
        }
        if (focused) {
            resource.setSurfaceFocusBackground(playWin);
            resource.setToolbarFocusBackground(toolbar);
        } else {
            resource.setSurfaceNormalBackground(playWin);
            resource.setToolbarNormalBackground(toolbar);
        }
        // Runs after the backgrounds change so the toolbar redraws its images for the new focus
        // state.
        toolbar.refreshToolbar();
    }

    /** Shows the PTZ image of a direction for a moment; Unkown_Value shows none. */
    public void dispatchFling(IWindowListener.Direction direction) {
        IResource.ResourceType type = null;
        switch (direction) {
            case Up: type = IResource.ResourceType.Cloud_UpImage; break;
            case Down: type = IResource.ResourceType.Cloud_DownImage; break;
            case Left: type = IResource.ResourceType.Cloud_LeftImage; break;
            case Right: type = IResource.ResourceType.Cloud_RightImage; break;
            case Left_up: type = IResource.ResourceType.Cloud_LeftUpImage; break;
            case Right_up: type = IResource.ResourceType.Cloud_RightUpImage; break;
            case Left_down: type = IResource.ResourceType.Cloud_LeftDownImage; break;
            case Right_down: type = IResource.ResourceType.Cloud_RightDownImage; break;
            default: break;
        }
        showPtzImage(type);
    }

    public void onZoom(IWindowListener.ZoomType type) {
        // Any zoom type other than ZOOM_IN shows the zoom-out image.
        showPtzImage(type == IWindowListener.ZoomType.ZOOM_IN
                ? IResource.ResourceType.Cloud_InImage : IResource.ResourceType.Cloud_OutImage);
    }

    private void showPtzImage(IResource.ResourceType type) {
        removeCallbacks(hidePtzImage);
        // A null type, a missing resource or an image id of 0 hides the PTZ image and posts no
        // timer.
        if (type == null || resource == null || resource.getResourceID(type) == 0) {
            playWin.ptzImage.setVisibility(View.GONE);
            return;
        }
        resource.setControlImage(type, playWin.ptzImage);
        playWin.ptzImage.setVisibility(View.VISIBLE);
        postDelayed(hidePtzImage, PTZ_IMAGE_TIME);
    }

    /** The text the window manager holds for this cell's window, or "" outside a PlayWindow. */
    public String getToolbarText() {
        // Only a cell whose parent is a PageWindow can reach the window manager. For any other
        // parent, the text is "".
        if (!(getParent() instanceof PageWindow)) {
            return "";
        }
        WindowControlApi control = ((PageWindow) getParent()).playWindow.getPageHandle();
        return control == null ? "" : control.getToolbarText(control.getWinIndexByPostion(position));
    }

    // ---------------- gestures ----------------

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The cell takes every touch from its children. Taps on the control image or the toolbar
        // buttons are found by getControlAt's hit test instead.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (message == null) {
            // Returning false here, including on ACTION_DOWN, means Android sends no further
            // events of that gesture to this view.
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scrollMode = SCROLL_NONE;
            flung = false;
            zooming = false;
        }
        message.onTouch(this, event);
        // The scale detector runs before the gesture detector, so zooming is already set when
        // onScroll checks it for the same event.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            endScroll(event);
        }
        return true;
    }

    private void endScroll(MotionEvent upEvent) {
        // A translate always ends with onTranslateEnd. A fling ends with onCellMoveEnd only when
        // onFlingEnd returns false. A move always ends with onCellMoveEnd. SCROLL_NONE, such as a
        // tap or a pinch, calls nothing.
        if (scrollMode == SCROLL_TRANSLATE) {
            message.onTranslateEnd(this);
        } else if (scrollMode == SCROLL_MOVE
                || (scrollMode == SCROLL_FLING && !message.onFlingEnd(this, scrollDirection))) {
            message.onCellMoveEnd(this, downEvent, upEvent, velocityX, velocityY, scrollDirection, flung);
        }
        scrollMode = SCROLL_NONE;
    }

    private static IWindowListener.Direction getDirection(float dx, float dy) {
        // dy is negated because screen y grows downward. The angle, between -180 and 180 degrees,
        // is rounded to the nearest multiple of 45 and wrapped into 0 to 7. For example, dx -10
        // and dy 10 give -135 degrees, octant -3, index 5, which is Left_down.
        double angle = Math.toDegrees(Math.atan2(-dy, dx));
        int octant = (int) Math.round(angle / 45);
        return OCTANTS[(octant + 8) % 8];
    }

    private boolean isHit(View view, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Walks from view up to this cell and subtracts each offset, giving the touch point in
        // view's own coordinates. view must be a descendant of this cell. An invisible view or
        // ancestor counts as a miss.
        for (View v = view; v != this; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
            x -= v.getLeft();
            y -= v.getTop();
        }
        return x >= 0 && y >= 0 && x < view.getWidth() && y < view.getHeight();
    }

    private IWindowListener.ControlType getControlAt(MotionEvent event) {
        // The control image is checked before the toolbar buttons. Its Open, Reflash and Replay
        // types map to control clicks; any other type falls through to the buttons.
        if (isHit(playWin.controlImage, event) && playWin.controlType != null) {
            switch (playWin.controlType) {
                case Open_Image: return IWindowListener.ControlType.Control_Open;
                case Reflash_Image: return IWindowListener.ControlType.Control_Reflash;
                case Replay_Image: return IWindowListener.ControlType.Control_Replay;
                default: break;
            }
        }
        IWindowListener.ControlType[] buttonTypes = { IWindowListener.ControlType.Control_ImageBtn1,
                IWindowListener.ControlType.Control_ImageBtn2, IWindowListener.ControlType.Control_ImageBtn3 };
        // Button i maps to the ControlType at the same index of buttonTypes. The first button hit
        // wins.
        for (int i = 0; i < CellWindowBar.BUTTON_COUNT; i++) {
            if (isHit(toolbar.buttons[i], event)) {
                return buttonTypes[i];
            }
        }
        return null;
    }

    public class Gestures extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent event) {
            // The event is copied with obtain because the one passed in is reused by the system
            // after this call.
            downEvent = MotionEvent.obtain(event);
            message.onCellMoveDown(CellWindow.this, event);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent first, MotionEvent event, float distanceX, float distanceY) {
            // During a pinch, or before any down was seen, scrolling is ignored, so no scroll mode
            // is chosen.
            if (zooming || downEvent == null) {
                return false;
            }
            // The direction is measured from the down point to the current point, not from the
            // last step.
            IWindowListener.Direction direction = getDirection(event.getX() - downEvent.getX(),
                    event.getY() - downEvent.getY());
            // Translate has first claim on the gesture, then fling (PTZ). A drag that neither
            // claims is a cell move.
            if (scrollMode == SCROLL_NONE) {
                if (message.onTranslateBegin(CellWindow.this)) {
                    scrollMode = SCROLL_TRANSLATE;
                } else if (message.onFlingBegin(CellWindow.this, direction)) {
                    scrollMode = SCROLL_FLING;
                } else {
                    scrollMode = SCROLL_MOVE;
                }
            }
            scrollDirection = direction;
            if (scrollMode == SCROLL_TRANSLATE) {
                // GestureDetector distances are the previous point minus the current one, so they
                // are negated. A 5 pixel move to the right gives distanceX -5, and onTranslate
                // gets 5.
                message.onTranslate(CellWindow.this, -distanceX, -distanceY);
            } else {
                if (scrollMode == SCROLL_FLING) {
                    message.onFlingMoveing(CellWindow.this, downEvent, event, distanceX, distanceY, direction);
                }
                // onCellMoving is called in both the fling and the move modes.
                message.onCellMoving(CellWindow.this, downEvent, event, distanceX, distanceY, direction);
            }
            // Reported for every scroll step, whatever the mode.
            message.onScrollMoveing(CellWindow.this, downEvent, event, distanceX, distanceY, direction);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent first, MotionEvent event, float vx, float vy) {
            // The velocity is kept for endScroll. In the other modes the fling only records it.
            flung = true;
            velocityX = vx;
            velocityY = vy;
            if (scrollMode == SCROLL_FLING) {
                message.onFlinging(CellWindow.this, scrollDirection);
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            // A confirmed single tap comes only once a double tap is ruled out, so a double tap
            // never also clicks a control.
            IWindowListener.ControlType type = getControlAt(event);
            if (type != null) {
                message.onControlClick(CellWindow.this, type);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            message.onDBCLick(CellWindow.this);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            // The cell's left and top are added so the long press point is given in the parent's
            // coordinates.
            message.onLongCLick(CellWindow.this, event.getX() + getLeft(), event.getY() + getTop());
        }
    }

    public class Zoom extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            zooming = true;
            // Each pinch starts its product of scale steps again from 1.
            zoomFactor = 1f;
            message.onZoomBegin(CellWindow.this);
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            zoomFactor *= detector.getScaleFactor();
            message.onDoingZoom(CellWindow.this, detector.getScaleFactor());
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // The result is 1 when the pinch grew overall, 2 when it shrank, and 0 when it is
            // unchanged. For example, steps of 0.9 and 0.8 give 0.72, which sends 2.
            message.onZoomEnd(CellWindow.this, zoomFactor > 1f ? 1 : zoomFactor < 1f ? 2 : 0);
        }
    }
}
