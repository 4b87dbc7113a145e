/*
 * Hosts a remote desktop stream and turns local input into remote mouse and keyboard actions.
 * Touches and hover positions are converted by mapToRemote from this view's coordinates into the
 * unscaled coordinates of the RTCVideoView. They are then passed to a TouchGestureDetector or
 * straight to the MouseEventCallback, and wheel events and the WindowsVirtualMenuView buttons also
 * reach that callback or the PointerCallback. Text arrives either through the hidden EditText's
 * TextWatcher and key listener or through the VirtualInputConnection this view hands to the input
 * method; both paths feed the InputTextListener, with key codes translated through KeyMapTable.
 * Child views are looked up in onFinishInflate, so mapping and input handling rely on inflation
 * having finished, while the mouse callback may be set before or after it.
 */
package com.milerix.conference.widget.desktop;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.milerix.cc.R;
import com.milerix.cc.ui.home.control.RtcDesktopActivity;

import org.webrtc.EglRenderer;

import logging.ChannelLogger;
import logging.AppLog;

public class WindowsDesktopView extends FrameLayout implements EglRenderer.FrameListener, View.OnHoverListener {
    /**
     * Reused by getWindowSize, so every caller shares one array that each call overwrites.
     */
    public int[] windowSizeBuffer = new int[2];
    public Rect visibleRectBuffer = new Rect();
    public Runnable hideKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            keyboardExtView.setVisibility(View.GONE);
        }
    };

    /**
     * Scratch rectangle for the bounds test in mapToRemote, reused across calls rather than
     * allocated per touch.
     */
    public RectF windowRectBuffer = new RectF();

    public PointerCallback clickListener;

    public RTCVideoView remoteView;
    public EditText inputText;
    public View keyboardExtView;
    public WindowsVirtualMenuView menuView;
    public VirtualKeyboardView keyboardView;

    public TouchGestureDetector mouseController;
    public TouchGestureDetector.MouseEventCallback mouseActionListener;
    public DragZoomTouchHelper touchTracker;

    public Bitmap desktopBitmap;
    public InputTextListener inputListener;
    public InputMethodManager inputMethodManager;

    /**
     * Set on hover enter and cleared on hover exit by onHover; isHovering reports it.
     */
    public boolean hovering;
    /**
     * Last hovered point in remote video coordinates; null until the first hover event and again
     * after hover exit.
     */
    public float[] mouseHoverPosition;

    /**
     * Receives text and mapped key codes from both the EditText path and the
     * VirtualInputConnection path.
     */
    public static interface InputTextListener {
        public void onTextChange(CharSequence text);
        public void onKeyCode(int keyCode);
    }

    public WindowsDesktopView(Context context) {
        this(context, null);
    }

    public WindowsDesktopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The key map is filled before any key event can reach handleKeyEvent or sendKeyEvent,
        // which both read KeyMapTable.keyMap.
        KeyMapTable.initKeyMap();
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                hasSoftButtons();
            }
        });
        // Mouse hover events go to onHover, which tracks the pointer for remote mouse moves.
        setOnHoverListener(this);
    }


    /**
     * Difference between the full display height and the app-usable height, positive when a
     * navigation bar takes screen space; for example, real 2400 and usable 2280 give 120. The
     * context must be an Activity or the cast throws.
     */
    private int getSoftButtonsBarHeight() {
        Activity activity = (Activity) getContext();
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public boolean drawChild(final Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }

    /**
     * Animates the view with id keyboard_ext from its current y toward this view's measured height
     * over 300 ms. Each frame passes the animated value to offsetTopAndBottom, which shifts the
     * view by that amount relative to where it already is, and keeps it INVISIBLE.
     */
    public void animateKeyboardExt() {
        final int endTop = getMeasuredHeight();
        final View keyboardExt = findViewById(R.id.keyboard_ext);
        final int startTop = (int) keyboardExt.getY();

        int[] intEvaluator = new int[2];
        intEvaluator[0] = startTop;
        intEvaluator[1] = endTop;
        ValueAnimator animator = ValueAnimator.ofInt(intEvaluator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int top = (int) animation.getAnimatedValue();
                ViewCompat.offsetTopAndBottom(keyboardExt,  top);
                keyboardExt.setVisibility(View.INVISIBLE);
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    public boolean isHovering() {
        return hovering;
    }

    /**
     * 是否有底部虚拟按钮浮层
     */
    public boolean hasSoftButtons() {
        return getSoftButtonsBarHeight() > 0;
    }

    public void dispatchInputText(CharSequence text) {
        AppLog.debug("onInputText %s", text.toString());
        if (inputListener != null) {
            inputListener.onTextChange(text);
        }
    }

    /**
     * Only ACTION_UP events are forwarded, so each key press yields one key code; key codes absent
     * from KeyMapTable.keyMap are dropped. Returns true whether or not anything was sent.
     */
    public boolean handleKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        AppLog.debug("action %s, keyCode: %s", event.getAction(), keyCode);
        if (inputListener != null) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                Integer code = KeyMapTable.keyMap.get(keyCode);
                if (code != null) {
                    inputListener.onKeyCode(code);
                }
            }
        }
        return true;
    }

    /**
     * Hides keyboard_ext and shifts it by dy minus its own measured height; with dy 800 and a
     * height of 120 it moves down 680 pixels from its current place.
     */
    public void offsetKeyboardExt(int dy) {
        final View keyboardExt = findViewById(R.id.keyboard_ext);
        keyboardExt.setVisibility(View.GONE);
        ViewCompat.offsetTopAndBottom(keyboardExt,  dy - keyboardExt.getMeasuredHeight());
    }

    /**
     * 显示虚拟键盘
     */
    public void showKeyboard() {
        // Clearing the text first means the TextWatcher later reports only what is typed now; the
        // clear itself inserts nothing, so nothing is dispatched.
        inputText.setText("");
        inputText.setFocusableInTouchMode(true);
        // The EditText must hold focus before the input method manager will show a keyboard for
        // it.
        inputText.requestFocus();
        inputText.requestFocusFromTouch();
        showSoftKeyboard(inputText);
        // A second request with flags 0, an explicit show, follows the SHOW_IMPLICIT request made
        // in showSoftKeyboard.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputText, 0);
    }

    /**
     * Converts a point in this view's coordinates to the unscaled coordinates of remoteView, or
     * returns null when the point lies outside the scaled video area. Mapping (0,0) through the
     * view's transform matrix gives the offset of its drawn top-left corner from getLeft/getTop;
     * subtracting that corner and dividing by scale undoes translation and scaling. Example: left
     * 0, top 100, width 1000, height 500, scale 2 about the centre maps (0,0) to (-500,-250), so
     * dx=-500 and dy=-150; a touch at (300,350) gives local (800,500) and remote (400,250).
     */
    public float[] mapToRemote(float sx, float sy) {
        Matrix m = remoteView.getMatrix();
        float scaleX = remoteView.getScaleX();
        float scaleY = remoteView.getScaleY();
        int left = remoteView.getLeft();
        int top = remoteView.getTop();

        float[] matrixValue = new float[]{0,0};
        m.mapPoints(matrixValue);

        final float dx = left + matrixValue[0], dy = top + matrixValue[1];


        float actualWidth = scaleX * remoteView.getWidth(),
                actualHeight = scaleY * remoteView.getHeight();

        float lsx = sx - dx, lsy = sy - dy;
        float rlx = lsx / scaleX;
        float rly = lsy / scaleY;
        // The bounds test runs in scaled local space: RectF.contains accepts 0 <= x < actualWidth
        // and 0 <= y < actualHeight, so points on the right and bottom edges count as outside.
        windowRectBuffer.set(0, 0, actualWidth, actualHeight);
        ChannelLogger.debug("WindowsDesktopView", "sxy: " + lsx + "," + lsy + " rxy: " + rlx +"," + rly);
        if (!windowRectBuffer.contains(lsx, lsy)) {
            return null;
        }
        return new float[] { rlx, rly };
    }

    /**
     * When the point is off the video, buffer is returned unchanged and keeps its earlier values,
     * which are zeros for a newly allocated array.
     */
    public float[] mapToRemoteInto(float sx, float sy, float[] buffer) {
        float[] result = mapToRemote(sx, sy);
        if (result != null) {
            buffer[0] = result[0];
            buffer[1] = result[1];
        }
        return buffer;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    /**
     * 如果要接收输入法事件，则需要改编View方法此处
     * @param outAttrs The editor type-specific attributes to be filled in.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Lets this view itself accept input method traffic. TYPE_NULL marks it as holding no
        // editable text, and IME_FLAG_NO_EXTRACT_UI stops the input method from opening a
        // full-screen extracted editor in landscape.
        VirtualInputConnection inputConnection = new VirtualInputConnection(false);
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        outAttrs.inputType = InputType.TYPE_NULL;
        return inputConnection;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Layout previews have no video view or stream, so wiring is skipped there.
        if (isInEditMode()) return;
        remoteView = (RTCVideoView) findViewById(R.id.remote_rtc_video_view);
        // The frame listener is added only once the first frame arrives, so onFrame and
        // desktopBitmap stay unset until the stream starts.
        remoteView.setFirstFrameEventListener(new Runnable() {
            @Override
            public void run() {
                remoteView.addFrameListener(WindowsDesktopView.this, 1);
            }
        });
        inputText = (EditText)  findViewById(R.id.source);
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int startIndex, int before, int count) {
                try {
                    // startIndex and count cover only the newly inserted characters. Typing c
                    // after ab gives start 2 and count 1, so c is sent. A pure deletion has count
                    // 0 and sends nothing. A replacement of three characters by three sends all
                    // three new ones.
                    CharSequence chars = charSequence.subSequence(startIndex, startIndex + count);
                    AppLog.debug("onTextChanged %s", chars);
                    if (!TextUtils.isEmpty(chars)) {
                        dispatchInputText(chars);
                    }
                } catch(Exception e) {
                    AppLog.error(e, "获取输入文字错误");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(inputText.getText())) {

                }
            }
        });

        inputText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Returning false lets the EditText still process the key, so typed characters
                // also arrive through the TextWatcher.
                handleKeyEvent(keyEvent);
                return false;
            }
        });
        // The on-screen buttons send clicks at (0,0) to the mouse callback; no pointer position is
        // passed.
        findViewById(R.id.key_left).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mouseActionListener != null) {
                    mouseActionListener.onMouseLeft(0, 0);
                }
            }
        });

        findViewById(R.id.key_right).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mouseActionListener != null) {
                    mouseActionListener.onMouseRight(0, 0);
                }
            }
        });
        keyboardView = (VirtualKeyboardView) findViewById(R.id.keyboardView);
        keyboardView.setListener(new VirtualKeyboardView.KeyboardShowListener() {
            @Override
            public void onKeyboardShow() {
                showKeyboard();
            }
        });
        menuView = (WindowsVirtualMenuView) findViewById(R.id.windows_virtual_menu_view);
        menuView.setWindowsVirtualListener(new WindowsVirtualMenuView.MenuActionListener() {
            @Override
            public void onHandleDrag(float x, float y) {
                // Forwards the drag start to clickListener with the raw touch-down position
                // reported by the menu.
                clickListener.onDragStart(x, y);
            }

            @Override
            public void onSingleClick(boolean isLeft) {
                if (clickListener != null) {
                    if (isLeft) {
                        clickListener.onFling(0, 0);
                    } else {
                        clickListener.onDragMove(0, 0);
                    }
                }
            }

            @Override
            public void onWheel(boolean isUp) {
                // Menu buttons give one wheel step, +1 up and -1 down, the same sign convention as
                // AXIS_VSCROLL in onGenericMotionEvent.
                float y = isUp ? 1f : -1f;
                if (y < 0) {
                    ChannelLogger.info("WindowsDesktopView", "向下滚动 " + y);
                } else {
                    ChannelLogger.info("WindowsDesktopView", "向上滚动 " + y);
                }
                if (mouseActionListener != null) {
                    mouseActionListener.onMouseWheel(y);
                }
            }

            @Override
            public void onDoubleClick(boolean isLeft) {
                if (clickListener != null) {
                    if (isLeft) {
                        clickListener.onScale(0, 0);
                    } else {
                        clickListener.onDragEnd(0, 0);
                    }
                }
            }
        });
        // The detector needs remoteView, so it is built after the lookup. A listener set earlier
        // is applied here, and setWindowsMotionEvent covers a listener set later.
        mouseController = new TouchGestureDetector(remoteView);
        if (mouseActionListener != null) {
            mouseController.setMouseListener(mouseActionListener);
        }
    }

    /**
     * Reports the size of the last received frame, or {0,0} before any frame.
     */
    public int[] getDesktopSize() {
        if (desktopBitmap == null) {
            return new int[] { 0, 0 };
        }
        return new int[] {desktopBitmap.getWidth(), desktopBitmap.getHeight() };
    }

    public void setClickListener(PointerCallback clickListener) {
        this.clickListener = clickListener;
    }

    public float[] getMouseHoverEvent() {
        return mouseHoverPosition;
    }

    public RTCVideoView getRenderView() {
        return remoteView;
    }

    /**
     * showSoftInput is only requested when requestFocus succeeds.
     */
    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager)
                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Here you are getting the size, Bitmap object will return the bitmap of our live stream that you can use anywhere
     * @param bitmap the sent frame latest frame.
     */
    @Override
    public void onFrame(Bitmap bitmap) {
        // Keeps only the latest frame; getDesktopSize reads its dimensions.
        desktopBitmap = bitmap;
        AppLog.debug("bitmap:" + bitmap.getWidth() + "/" + bitmap.getHeight());
        AppLog.debug("bitmap:" + remoteView.getWidth() + "/" + remoteView.getHeight());

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        AppLog.debug("bitmap:" + metrics.widthPixels + "/" + metrics.heightPixels);

    }

    /**
     * Returns remoteView's area in window coordinates, taking the origin from getLocationInWindow
     * and multiplying the size by getScaleX.
     */
    public RectF getWindowRect() {
        final float scaleX = remoteView.getScaleX();
        final float scaleY = remoteView.getScaleY();
        int[] position = new int[2];
        remoteView.getLocationInWindow(position);
        RectF rectF = new RectF(0, 0, remoteView.getWidth() * scaleX, remoteView.getHeight() * scaleX);
        rectF.offset(position[0], position[1]);
        return rectF;
    }

    /**
     * Unscaled layout size of remoteView, written into the shared windowSizeBuffer.
     */
    public int[] getWindowSize() {
        int width = remoteView.getWidth();
        int height = remoteView.getHeight();
        windowSizeBuffer[0] = width;
        windowSizeBuffer[1] = height;
        return windowSizeBuffer;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }


    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // Only pointer-class sources such as a mouse are handled. The vertical scroll value is
        // passed on unchanged, positive for up and negative for down; one notch down gives -1.
        if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
            if (event.getAction() == MotionEvent.ACTION_SCROLL) {
                float y = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
                if (y < 0) {
                    ChannelLogger.info("WindowsDesktopView", "向下滚动 " + y);
                } else {
                    ChannelLogger.info("WindowsDesktopView", "向上滚动 " + y);
                }
                if (mouseActionListener != null) {
                    mouseActionListener.onMouseWheel(y);
                }
                // Consuming the scroll keeps it from reaching the default handling.
                return true;
            }
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public boolean onHover(View view, MotionEvent mouseEvent) {
        final int action = mouseEvent.getAction();
        if (mouseHoverPosition == null) {
            mouseHoverPosition = new float[2];
        }
        // Mapping runs before the switch for every hover action, so moves report remote
        // coordinates; points off the video keep the last mapped value.
        mapToRemoteInto(mouseEvent.getX(), mouseEvent.getY(), mouseHoverPosition);
        switch (action) {
            case MotionEvent.ACTION_HOVER_MOVE:
                ChannelLogger.debug("WindowsDesktopView", "ACTION_HOVER_MOVE 鼠标在view上");
                if (mouseActionListener != null) {
                    mouseActionListener.onMouseMove(mouseHoverPosition[0], mouseHoverPosition[1]);
                }
                break;
            case MotionEvent.ACTION_HOVER_ENTER: // 鼠标进入View
                ChannelLogger.debug("WindowsDesktopView", "ACTION_HOVER_ENTER 鼠标进入view");
                hovering = true;
                break;
            case MotionEvent.ACTION_HOVER_EXIT: // 鼠标离开view区域触发
                ChannelLogger.debug("WindowsDesktopView", "ACTION_HOVER_EXIT 鼠标离开view");
                hovering = false;
                // Dropping the array lets the next hover allocate a fresh one; the exit case falls
                // through to default, which only breaks.
                mouseHoverPosition = null;
            default:
                break;
        }
        // Not consuming the hover lets normal hover handling continue.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Created on first touch because remoteView exists only after inflation.
        if (touchTracker == null) {
            touchTracker = new DragZoomTouchHelper(remoteView);
        }

        MotionEvent remoteEvent = null;
        // remoteEvent is a copy of the touch with its location moved into remote coordinates. It
        // stays null when the touch is off the video, and such touches are never forwarded.
        float point[] = mapToRemote(event.getX(), event.getY());
        if (point != null) {
            final float currentX = point[0], currentY = point[1];
            AppLog.info("屏幕 x:" + currentX + " y:" + currentY);
            remoteEvent = MotionEvent.obtain(event);
            remoteEvent.setLocation(currentX, currentY);
        } else {
            AppLog.info("屏幕外");
        }

        // With mouseMode 0 the touch is consumed after mapping but not forwarded.
        if (RtcDesktopActivity.mouseMode == 0) {
            return true;
        }
        // The tracker sees every touch, including those off the video, so its drag and zoom state
        // stays current.
        touchTracker.handleTouch(event);
        // Moves reach the mouse detector only while the tracker reports it cannot scroll, so a pan
        // or zoom does not also move the remote mouse. Down, up and other actions are always
        // forwarded when they land on the video.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (!touchTracker.canScroll()) {
                if (remoteEvent != null) {
                    mouseController.onTouchEvent(remoteEvent);
                }
            }
        } else {
            if (remoteEvent != null) {
                mouseController.onTouchEvent(remoteEvent);
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }



    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        ChannelLogger.debug("WindowsDesktopView", "onKeyPreIme: keyCode:"  + keyCode);
        return super.onKeyPreIme(keyCode, event);

    }

    public void setWindowsMotionEvent(TouchGestureDetector.MouseEventCallback mouseEvent) {
        this.mouseActionListener = mouseEvent;
        if (mouseController != null) {
            mouseController.setMouseListener(mouseEvent);
        }
    }

    public void setWindowsInputListener(InputTextListener listener) {
        this.inputListener = listener;
    }

    /**
     * Input connection handed to the input method by onCreateInputConnection; key and commit calls
     * go to inputListener instead of an editable buffer.
     */
    public class VirtualInputConnection extends BaseInputConnection {

        public VirtualInputConnection(boolean fullEditor) {
            super(WindowsDesktopView.this, fullEditor);
        }

        /**
         * Applies the same filter as handleKeyEvent: only ACTION_UP with a mapped key code is
         * forwarded. Returning true without calling super keeps the event from being dispatched to
         * the view.
         */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            int keyCode = event.getKeyCode();
            AppLog.debug("event:%s keycode: %s", event.getAction(), keyCode);
            if (inputListener != null) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    Integer code = KeyMapTable.keyMap.get(keyCode);
                    if (code != null) {
                        inputListener.onKeyCode(code);
                    }
                }
            }
            return true;
        }

        @Override
        public boolean clearMetaKeyStates(int states) {
            return super.clearMetaKeyStates(states);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            AppLog.debug("text %s", text.toString());
            if (inputListener != null) {
                inputListener.onTextChange(text);
            }
            return true;
        }

        @Override
        public boolean finishComposingText() {
            ChannelLogger.debug("WindowsDesktopView", "finishComposingText");
            return super.finishComposingText();
        }

        @Override
        public boolean deleteSurroundingText(int leftLength, int rightLength) {
            ChannelLogger.debug("WindowsDesktopView", "deleteSurroundingText");
            return super.deleteSurroundingText(leftLength, rightLength);
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            return super.setComposingText(text, newCursorPosition);
        }
    }
}
