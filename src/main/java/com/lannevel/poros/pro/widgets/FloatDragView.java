/*
 * Floating view placed in a window through WindowManager that the user can drag, tap, or let snap
 * to a side edge; its position is saved and restored under a preference key. The constructor
 * inflates the subclass layout, registers a configuration listener and loads the last position.
 * Until layoutParams is supplied through setParams, touch handling and rotation handling do
 * nothing. Touches pass to the children until a move exceeds the touch slop; after that
 * onTouchEvent moves the window on each MOVE. On UP it either reports a click or starts
 * EdgeSnapAnimator, which steps the window every 16 ms and saves the final spot. After a rotation,
 * ConfigChangeListener re-pins the view to its last edge.
 */
package com.lannevel.poros.pro.widgets;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.SpUtils;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.utils.DisplayUtils;

public abstract class FloatDragView extends FrameLayout {

    static {
        ScreenUtils.getScreenWidth();
        DisplayUtils.dp2px(212f);
    }

    /**
     * Class name of the concrete subclass; initPosition uses it as the fallback preference key
     * prefix.
     */
    protected final String simpleName = getClass().getSimpleName();
    protected View contentView = null;
    protected float downRawX;
    protected float downRawY;
    /**
     * Set on the first MOVE that reaches onTouchEvent and cleared on UP, which tells the first
     * MOVE apart from later ones.
     */
    boolean isDragging;
    protected float rawX;
    protected float rawY;
    /**
     * Finger offset inside the view at the start of a drag. updatePosition subtracts it from the
     * raw screen point so the grabbed spot stays under the finger.
     */
    protected float touchOffsetX;
    protected float touchOffsetY;
    private float touchDownX;
    private float touchDownY;
    /**
     * True from snapToEdge until the animator reaches its end; onTouchEvent swallows every event
     * during that time.
     */
    protected boolean isAnimating = false;
    protected WindowManager windowManager = null;
    protected WindowManager.LayoutParams layoutParams = null;
    /**
     * initView and the configuration listener store the longer screen side here and the shorter
     * one in screenHeight, whatever the orientation. snapToEdge chooses between the two by
     * orientation.
     */
    protected int screenWidth = 0;
    protected int screenHeight;
    protected OnViewClickListener clickListener;

    /**
     * Side the view last snapped to. After a rotation the configuration listener uses it to place
     * the view at x 0 or against the right edge.
     */
    protected boolean isAtLeftEdge = true;

    protected Context context;
    /**
     * Prefix of the preference entry "<key>_postion", which holds the position as "x@y". A
     * non-empty key passed to the constructor replaces this class-name default.
     */
    protected String saveLocalDataKey = getClass().getSimpleName();

    private ConfigChangeListener configListener;

    /**
     * Moves layoutParams from its position at construction time by deltaX and deltaY over duration
     * milliseconds, reposting itself every 16 ms through the view's handler.
     */
    protected class EdgeSnapAnimator implements Runnable {

        protected int deltaX;
        protected int deltaY;
        protected int duration;
        protected Interpolator interpolator;
        protected long startTime;

        protected int startX;
        protected int startY;

        public EdgeSnapAnimator(int duration, int deltaX, int deltaY, long startTime) {
            this.duration = duration;
            this.startTime = startTime;
            this.interpolator = new AccelerateDecelerateInterpolator();
            this.deltaX = deltaX;
            this.deltaY = deltaY;
            // The start point is read when the animator is created, so snapToEdge computes the
            // deltas and builds the animator from the same layoutParams values.
            this.startX = layoutParams.x;
            this.startY = layoutParams.y;
        }

        @Override
        public void run() {
            try {
                // Once the duration has passed, the window is set exactly on the target,
                // isAnimating is cleared so touches work again, and the final position is written
                // to preferences. With a duration of 0 this happens on the first run.
                if (System.currentTimeMillis() >= startTime + duration) {
                    isAnimating = false;
                    positionX = startX + deltaX;
                    positionY = startY + deltaY;
                    layoutParams.x = positionX;
                    layoutParams.y = positionY;
                    windowManager.updateViewLayout(FloatDragView.this, layoutParams);
                    if (positionX < screenHeight / 2) {
                        isAtLeftEdge = true;
                    } else {
                        isAtLeftEdge = false;
                    }
                    SpUtils.putString("file_user_data", saveLocalDataKey + "_postion",
                            positionX + "@" + positionY);
                    return;
                }
                if (positionX < screenHeight / 2) {
                    isAtLeftEdge = true;
                } else {
                    isAtLeftEdge = false;
                }
                // Elapsed-time fraction eased by the interpolator. For example, 80 ms into a 160
                // ms run gives 0.5, which the accelerate-decelerate curve keeps at 0.5, so a
                // deltaX of -500 puts the view 250 px left of its start.
                float frac = (float) (System.currentTimeMillis() - startTime) / duration;
                frac = interpolator.getInterpolation(frac);
                int dx = (int) (frac * deltaX);
                int dy = (int) (frac * deltaY);
                positionX = startX + dx;
                positionY = startY + dy;
                layoutParams.x = positionX;
                layoutParams.y = positionY;
                if (FloatDragView.this != null) {
                    windowManager.updateViewLayout(FloatDragView.this, layoutParams);
                    postDelayed(this, 16L);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Slides the view to the nearest side edge and keeps it within the vertical screen bounds.
     */
    public void snapToEdge() {
        isAnimating = true;
        int duration = 0;
        int deltaX = 0;
        int deltaY = 0;
        int currentSpeed = 0;
        // Orientation picks the horizontal extent: the long side screenWidth in landscape, the
        // short side screenHeight in portrait. The vertical checks use the other side.
        Configuration conf = PorosApplication.getContext().getResources().getConfiguration();
        if(conf.orientation == Configuration.ORIENTATION_LANDSCAPE){
            // x + w/2 <= w/2 holds exactly when x <= 0, so a view at or past the left edge goes to
            // 0. Otherwise the centre decides: past the middle sends the view to screenWidth -
            // width, anything else sends it to 0.
            if (layoutParams.x + getWidth() / 2 <= getWidth() / 2) {
                isAtLeftEdge = true;
                deltaX = -layoutParams.x;
            } else if (layoutParams.x + getWidth() / 2 > screenWidth / 2) {
                if (layoutParams.x + getWidth() / 2 >= screenWidth - getWidth() / 2) {
                    isAtLeftEdge = false;
                    deltaX = screenWidth - layoutParams.x - getWidth();
                } else {
                    isAtLeftEdge = false;
                    deltaX = screenWidth - layoutParams.x - getWidth();
                }
            } else {
                isAtLeftEdge = true;
                deltaX = -layoutParams.x;
            }
            // The view moves vertically only when it sticks out above the top or reaches the
            // bottom; otherwise deltaY stays 0.
            if (layoutParams.y < 0) {
                deltaY = -layoutParams.y;
            } else if (layoutParams.y + getHeight() >= screenHeight) {
                deltaY = (screenHeight - layoutParams.y - getHeight());
            }
            // Duration scales with the larger move: up to 600 ms for a horizontal move across the
            // full width, up to 900 ms for a vertical move across the full height. For example, in
            // landscape with width 1920 and x 500, the centre is left of the middle, so deltaX is
            // -500 and the duration is |-500/1920*600| = 156 ms.
            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                currentSpeed = (int) (deltaX / (float) screenWidth * 600);
            } else {
                currentSpeed = (int) (deltaY / (float) screenHeight * 900);
            }
            duration = Math.abs(currentSpeed);
            long startTime = System.currentTimeMillis();
            EdgeSnapAnimator animator = new EdgeSnapAnimator(duration, deltaX, deltaY, startTime);
            post(animator);
        }else{
            // Same rules as the landscape branch, but the horizontal extent comes from
            // screenHeight and the vertical extent from screenWidth.
            if (layoutParams.x + getWidth() / 2 <= getWidth() / 2) {
                isAtLeftEdge = true;
                deltaX = -layoutParams.x;
            } else if (layoutParams.x + getWidth() / 2 > screenHeight / 2) {
                if (layoutParams.x + getWidth() / 2 >= screenHeight - getWidth() / 2) {
                    isAtLeftEdge = false;
                    deltaX = screenHeight - layoutParams.x - getWidth();
                } else {
                    isAtLeftEdge = false;
                    deltaX = screenHeight - layoutParams.x - getWidth();
                }
            } else {
                isAtLeftEdge = true;
                deltaX = -layoutParams.x;
            }
            if (layoutParams.y < 0) {
                deltaY = -layoutParams.y;
            } else if (layoutParams.y + getHeight() >= screenWidth) {
                deltaY = (screenWidth - layoutParams.y - getHeight());
            }
            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                currentSpeed = (int) (deltaX / (float) screenHeight * 600);
            } else {
                currentSpeed = (int) (deltaY / (float) screenWidth * 900);
            }
            duration = Math.abs(currentSpeed);
            long startTime = System.currentTimeMillis();
            EdgeSnapAnimator animator = new EdgeSnapAnimator(duration, deltaX, deltaY, startTime);
            post(animator);
        }

    }

    public interface OnViewClickListener {
        void onViewClick(FloatDragView view);
    }

    /**
     * Layout resource that initView inflates as the view's only child.
     */
    public abstract int getLayoutId();

    public FloatDragView(Context context) {
        this(context, null);
    }

    /**
     * With a null context the constructor returns right after super, leaving windowManager,
     * contentView and the configuration listener unset.
     */
    public FloatDragView(Context context, String saveLocalDataKey) {
        super(context);
        if (context == null) {
            return;
        }
        if (!TextUtils.isEmpty(saveLocalDataKey)) {
            this.saveLocalDataKey = saveLocalDataKey;
        }
        this.context = context;
        initView();
        initPosition(getDefaultPositionX(), getDefaultPositionY());
    }

    /**
     * Inflation failures are printed and ignored, but the configuration listener is registered
     * either way; onDetachedFromWindow unregisters it.
     */
    protected void initView() {
        try {
            windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
            screenWidth = Math.max(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
            screenHeight = Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
            LayoutInflater inflater = LayoutInflater.from(context);
            contentView = inflater.inflate(context.getResources().getLayout(getLayoutId()), null);
            addView(contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        configListener = new ConfigChangeListener();
        PorosApplication.getContext().registerComponentCallbacks(configListener);
    }

    /**
     * Last known window position, set by initPosition, drags, the animator and the configuration
     * listener. On rotation the listener scales positionY.
     */
    public int positionX;
    public int positionY;

    protected int getDefaultPositionX() {
        return 0;
    }

    /**
     * Subclasses may override this. initPosition uses both defaults only when each is greater than
     * 0.
     */
    protected int getDefaultPositionY() {
        return BarUtils.getStatusBarHeight();
    }

    /**
     * Reads "x@y" under saveLocalDataKey and falls back to the class-name key when that entry is
     * missing. It prefers the given defaults only if both are positive. With the base defaults,
     * defaultX is 0, so the saved values win, and with nothing saved both become -1. The value
     * must be two integers around "@". Only positionX and positionY are set here.
     */
    public void initPosition(int defaultX, int defaultY) {
        String lastPositionData = SpUtils.getString2("file_user_data",
                saveLocalDataKey + "_postion", "-1@-1");
        if (lastPositionData.equals("-1@-1")) {
            lastPositionData = SpUtils
                    .getString2("file_user_data", simpleName + "_postion", "-1@-1");
        }
        String[] position = lastPositionData.split("@");
        int x = Integer.parseInt(position[0]);
        int y = Integer.parseInt(position[1]);
        LogUtils.logWithTag("initPosetion", "x = " + defaultX + "; x = " + defaultY);
        LogUtils.logWithTag("initPosetion", "defaultX = " + defaultX + "; defaultY = " + defaultY);
        if (defaultX > 0 && defaultY > 0) {
            positionX = defaultX;
            positionY = defaultY;
            LogUtils.logWithTag("initPosetion", "1 ---------- ");
        } else {
            positionX = x;
            positionY = y;
            LogUtils.logWithTag("initPosetion", "2 ---------- ");
        }
    }

    /**
     * Delivers a tap detected in onTouchEvent; does nothing when no listener is set.
     */
    protected void notifyClick() {
        if (clickListener != null) {
            clickListener.onViewClick(this);
        }
    }

    public int getPositionX() {
        return positionX;
    }

    public int getPositionY() {
        return positionY;
    }




    public String getSaveLocalDataKey() {
        return saveLocalDataKey;
    }

    /**
     * Converts the raw finger point into a window origin by removing the offset taken at drag
     * start. For example, a finger at 600,900 that grabbed the view at 40,30 puts the window at
     * 560,870.
     */
    protected void updatePosition() {
        layoutParams.x = (int) (rawX - touchOffsetX);
        layoutParams.y = (int) (rawY - touchOffsetY);
        positionX = layoutParams.x;
        positionY = layoutParams.y;
        windowManager.updateViewLayout(this, layoutParams);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Balances the registration in initView so the application context stops calling back into
        // a detached view.
        PorosApplication.getContext().unregisterComponentCallbacks(configListener);
    }

    /**
     * Records the down point and intercepts only a MOVE beyond the touch slop on either axis, so
     * taps reach the children while drags go to onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getRawX();
            touchDownY = event.getRawY();
        }
        if (MotionEvent.ACTION_MOVE == event.getAction() && (
                Math.abs(event.getRawX() - touchDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop() || Math
                        .abs(event.getRawY() - touchDownY) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are consumed but ignored while the snap animation runs or before setParams has
        // been called.
        if (isAnimating || layoutParams == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchOffsetX = event.getX();
                touchOffsetY = event.getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                rawX = event.getRawX();
                rawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The first MOVE only sets the anchors and does not move the window. When a child
                // took ACTION_DOWN and the gesture was intercepted later, this MOVE is the first
                // event this method sees.
                if (!isDragging) {
                    isDragging = true;
                    touchOffsetX = event.getX();
                    touchOffsetY = event.getY();
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    rawX = event.getRawX();
                    rawY = event.getRawY();
                } else {
                    rawX = event.getRawX();
                    rawY = event.getRawY();
                    updatePosition();
                }
                break;
            // rawX and rawY change only on MOVE, so an UP with no drag moves compares equal and
            // counts as a click; a move within the slop counts as a click too. The case falls
            // through to default, which only breaks.
            case MotionEvent.ACTION_UP:
                isDragging = false;
                if (Math.abs(downRawX - rawX) <= ViewConfiguration.get(getContext())
                        .getScaledTouchSlop() && Math
                        .abs(downRawY - rawY) <= ViewConfiguration.get(getContext())
                        .getScaledTouchSlop()) {
                    notifyClick();
                } else {
                    snapToEdge();
                }
            default:
                break;
        }
        return true;
    }

    /**
     * Pushes the current layoutParams to the window manager instead of invalidating; any exception
     * is printed and swallowed.
     */
    @Override
    public void postInvalidate() {
        try {
            windowManager.updateViewLayout(this, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Dragging, snapping and rotation handling all edit this object in place and pass it to
     * updateViewLayout.
     */
    public void setParams(WindowManager.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    public void setSaveLocalDataKey(String key) {
        this.saveLocalDataKey = key;
    }

    /**
     * Re-reads the display size on each configuration change. When the orientation has flipped, it
     * scales positionY by the ratio of the sides so the view keeps its relative height. It then
     * pins the view to the remembered edge and clamps it above the bottom.
     */
    class ConfigChangeListener implements ComponentCallbacks {
        private int lastOrientation = PorosApplication.getContext().getResources()
                .getConfiguration().orientation;

        @Override
        public void onConfigurationChanged(Configuration configuration) {
            if (windowManager != null && layoutParams != null) {
                Point outSize = new Point();
                windowManager.getDefaultDisplay().getSize(outSize);
                if (outSize.x > outSize.y) {
                    screenHeight = outSize.y;
                    screenWidth = outSize.x;
                } else {
                    screenHeight = outSize.x;
                    screenWidth = outSize.y;
                }
                if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // For example, going from portrait to landscape on a 1080 x 1920 display turns
                    // positionY 1000 into 1000 * 1080 / 1920 = 562. With no orientation change, y
                    // stays as it is.
                    int y = configuration.orientation == lastOrientation ? positionY
                            : positionY * screenHeight / screenWidth;
                    if (isAtLeftEdge) {
                        layoutParams.x = 0;
                    } else {
                        layoutParams.x = screenWidth - getWidth();
                    }
                    layoutParams.y = y;
                    if (layoutParams.y >= screenHeight - getHeight()) {
                        layoutParams.y = screenHeight - getHeight();
                    }
                } else {
                    int y = configuration.orientation == lastOrientation ? positionY
                            : positionY * screenWidth / screenHeight;
                    if (isAtLeftEdge) {
                        layoutParams.x = 0;
                    } else {
                        layoutParams.x = screenHeight - getWidth();
                    }
                    layoutParams.y = y;

                    if (layoutParams.y >= screenWidth - getHeight()) {
                        layoutParams.y = screenWidth - getHeight();
                    }
                }
                // Updated only after the comparison above, so the next change is compared against
                // this orientation.
                lastOrientation = configuration.orientation;
                positionX = layoutParams.x;
                positionY = layoutParams.y;
                try {
                    windowManager.updateViewLayout(FloatDragView.this, layoutParams);
                } catch (Exception | Error e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onLowMemory() {

        }
    }
}
