/*
 * Runs a floating chat-head overlay drawn over other apps as three WindowManager windows: the
 * draggable head, a hidden remove target and a message bubble. onStartCommand is the entry point;
 * it builds the windows on the first message and then calls showMsg, which places the bubble
 * beside the head and hides it again after three seconds through myRunnable. A touch listener
 * drags the head, opens MainActivity on a short tap, reveals the remove target on a long press and
 * tears everything down through onDestroy when the head is dropped on it. Releases snap the head
 * to the nearer edge with a damped bounce driven by CountDownTimers; szWindow, midPoint and isLeft
 * are the layout state these paths share.
 */
package com.sg.mivedor.unseen.services;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.activities.MainActivity;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.utils.ThemeUtils;

public class ChatHeadManager {

  private final int startX = 0;
  /**
   * Initial head position in pixels from the top-left corner; the bubble starts at the same y.
   */
  private final int startY = 700;
  /**
   * Bound to the looper of the thread that constructs the manager, so the show, hide and test
   * callbacks all run there.
   */
  private final Handler myHandler = new Handler();
  private final Context context;
  int number = 0;
  private RelativeLayout chatheadView, removeView;
  private ImageView chatheadImg, removeImg;
  private TextView txtTitle, tvTxt, tvLeft, tvRight;
  private WindowManager windowManager;
  /**
   * Screen size, filled in by createLayout and refreshed in onConfigurationChanged; midPoint is
   * half its width.
   */
  private final Point szWindow = new Point();
  private LinearLayout txtViewRight, txtViewLeft, viewMsg;
  /**
   * Which edge the head last snapped to; showMsg uses it to pick the side of the head the bubble
   * appears on.
   */
  private boolean isLeft = true;
  /**
   * Finger and window positions captured on ACTION_DOWN; each move adds the finger's delta to the
   * saved window position.
   */
  private int x_init_cord, y_init_cord, x_init_margin, y_init_margin;
  private int midPoint;
  /**
   * Hides both side text rows and the bubble; showMsg posts it with a delay, and a new message or
   * a touch cancels it.
   */
  private final Runnable myRunnable =
      new Runnable() {
        @Override
        public void run() {
          if (txtViewRight != null) txtViewRight.setVisibility(View.GONE);
          if (txtViewLeft != null) txtViewLeft.setVisibility(View.GONE);
          if (viewMsg != null) viewMsg.setVisibility(View.GONE);
        }
      };

  public ChatHeadManager(Context context) {
    this.context = context;
  }

  /**
   * Returns scale at step 0, then swings around zero with shrinking amplitude: at step 20 it is
   * about -0.01 × scale, and by step 99 its magnitude is far below 1% of scale.
   */
  private double bounceValue(long step, long scale) {
    // Damped oscillation: 0.055 sets the decay, 0.08 the speed of the bounce
    return scale
        * Math.exp(-0.055 * step)
        * Math.cos(
            0.08
                * step);
  }

  /**
   * A short tap on the head opens MainActivity.
   */
  private void chathead_click() {
    MainActivity.start(context);
  }

  /**
   * Centres the remove target horizontally and raises it above the bottom by its own height plus
   * the status bar estimate. For example, a 1080 px screen and a 200 px target give x = 440. Runs
   * when the long-press timer fires, right after the view is made visible.
   */
  private void chathead_longclick() {
    WindowManager.LayoutParams params =
        (WindowManager.LayoutParams) removeView.getLayoutParams(); // remove centre
    int x_cord = (szWindow.x - removeView.getWidth()) / 2;
    int y_cord = szWindow.y - (removeView.getHeight() + getStatusBarHeight());
    params.x = x_cord;
    params.y = y_cord;
    windowManager.updateViewLayout(removeView, params);
  }

  /**
   * Estimates the status bar as 25 dp rounded up to whole pixels rather than reading it from the
   * system; for example, density 2.75 gives 69 px.
   */
  private int getStatusBarHeight() {
    return (int)
        Math.ceil(
            25
                * context.getApplicationContext().getResources().getDisplayMetrics().density);
  }

  /**
   * Returns a fresh params object on each call so each window can be moved independently. From API
   * 26 overlays must use TYPE_APPLICATION_OVERLAY, while older versions use TYPE_PHONE.
   * FLAG_NOT_FOCUSABLE leaves key input to the app underneath.
   */
  private WindowManager.LayoutParams getWindowParams() {
    int mTypes =
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            : WindowManager.LayoutParams.TYPE_PHONE;
    int mFlags =
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            ? WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_ATTACHED_IN_DECOR
            : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
    return new WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        mTypes,
        mFlags,
        PixelFormat.TRANSLUCENT);
  }

  /**
   * Animates the head to the left edge over 500 ms in 5 ms ticks. The bounce amplitude is the
   * finger's distance from the right edge: for example, width 1080 and release at 300 give x =
   * 780, so the first tick sets -780 and later ticks swing toward 0. onFinish then pins x to
   * exactly 0.
   */
  private void moveToLeft(int current_x_cord) {
    final int x = szWindow.x - current_x_cord;
    new CountDownTimer(500, 5) {
      // get params of Floating Widget view;
      final WindowManager.LayoutParams mParams =
          (WindowManager.LayoutParams) chatheadView.getLayoutParams();

      public void onFinish() {
        try {
          mParams.x = 0;
          windowManager.updateViewLayout(chatheadView, mParams);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      public void onTick(long t) {
        // Turns the remaining time into a tick index that is 0 at the start and rises to about 99
        // at the end.
        long step = (500 - t) / 5;
        mParams.x = 0 - (int) (bounceValue(step, x));
        windowManager.updateViewLayout(chatheadView, mParams);
        // The bubble is hidden on every tick because it was placed for the head's old position.
        if (viewMsg != null) viewMsg.setVisibility(View.GONE);
      }
    }.start();
  }

  /**
   * Runs the same 500 ms bounce toward the right edge, offset by the head width so the head's
   * right side meets the screen edge. The amplitude is the finger x at release, and onFinish pins
   * x to the screen width minus the head width.
   */
  private void moveToRight(int x_cord_now) {
    new CountDownTimer(500, 5) {
      // get params of Floating Widget view
      final WindowManager.LayoutParams mParams =
          (WindowManager.LayoutParams) chatheadView.getLayoutParams();

      public void onFinish() {
        try {
          // updateViewLayout throws if the window has already been removed, for example by
          // onDestroy during the animation; the exception is only printed.
          mParams.x = (szWindow.x - chatheadView.getWidth());
          windowManager.updateViewLayout(chatheadView, mParams);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      public void onTick(long t) {
        long step = (500 - t) / 5;
        mParams.x = szWindow.x + (int) (bounceValue(step, x_cord_now)) - (chatheadView.getWidth());
        windowManager.updateViewLayout(chatheadView, mParams);
        if (viewMsg != null) viewMsg.setVisibility(View.GONE);
      }
    }.start();
  }

  /**
   * Inflates the overlay views with the selected theme and adds the remove target (hidden), the
   * head at startX/startY and the bubble 56 dp to its right. It must run before any positioning
   * method, since those read the windowManager, szWindow and view fields set here.
   */
  @SuppressLint("ClickableViewAccessibility")
  private void createLayout() {
    int mTheme =
        ThemeUtils.getThemeStyle(
            Repository.INSTANCE.getSelectedTheme());
    LayoutInflater mLayoutInflater =
        LayoutInflater.from(new ContextThemeWrapper(context, mTheme));

    windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    removeView = (RelativeLayout) mLayoutInflater.inflate(R.layout.remove, null);
    WindowManager.LayoutParams paramRemove = getWindowParams();
    paramRemove.gravity = Gravity.TOP | Gravity.START;
    removeView.setVisibility(View.GONE);
    removeImg = (ImageView) removeView.findViewById(R.id.remove_img);
    windowManager.addView(removeView, paramRemove);

    chatheadView = (RelativeLayout) mLayoutInflater.inflate(R.layout.layout_chat_head, null);
    chatheadImg = (ImageView) chatheadView.findViewById(R.id.chathead_img);

    // Screen size must be known before the touch listener and snapping compare against midPoint.
    windowManager.getDefaultDisplay().getSize(szWindow);
    midPoint = (szWindow.x / 2);

    WindowManager.LayoutParams params = getWindowParams();
    params.gravity = Gravity.TOP | Gravity.START;
    params.x = startX;
    params.y = startY;
    windowManager.addView(chatheadView, params);

    // msg
    viewMsg = (LinearLayout) mLayoutInflater.inflate(R.layout.txt, null);
    txtTitle = (TextView) viewMsg.findViewById(R.id.txtTitle);
    tvTxt = (TextView) viewMsg.findViewById(R.id.txt1);

    WindowManager.LayoutParams paramsText = getWindowParams();
    // Places the bubble 56 dp right of the head's start position, for example 168 px at density 3.
    paramsText.x = (int) (dpToPxl(56) + startX);
    paramsText.y = startY;
    paramsText.gravity = Gravity.TOP | Gravity.START;
    windowManager.addView(viewMsg, paramsText);

    chatheadView.setOnTouchListener(
        new View.OnTouchListener() {
          // Holds per-gesture state across events: press start time, whether the long press fired,
          // whether the head sits over the remove target, and the remove image's original size.
          long time_start = 0, time_end = 0;
          boolean isLongclick = false, inBounded = false;
          int remove_img_width = 0, remove_img_height = 0;

          final Handler handler_longClick = new Handler();
          final Runnable runnable_longClick =
              new Runnable() {
                @Override
                public void run() {
                  // This is a long click
                  isLongclick = true;
                  removeView.setVisibility(View.VISIBLE);
                  chathead_longclick();
                }
              };

          @Override
          public boolean onTouch(View v, MotionEvent event) {
            // After onDestroy the head reference is null, so any stray events are ignored.
            if (chatheadView == null) return false;
            WindowManager.LayoutParams layoutParams =
                (WindowManager.LayoutParams) chatheadView.getLayoutParams();

            int x_cord = (int) event.getRawX();
            int y_cord = (int) event.getRawY();
            int x_cord_Destination, y_cord_Destination;

            switch (event.getAction()) {
              case MotionEvent.ACTION_DOWN:
                time_start = System.currentTimeMillis();
                // Holding for 500 ms before lifting turns the gesture into a long press, which
                // reveals the remove target.
                handler_longClick.postDelayed(runnable_longClick, 500);

                // Saves the remove image's original size so the 1.2× hover enlargement can be
                // undone.
                remove_img_width = removeImg.getLayoutParams().width;
                remove_img_height = removeImg.getLayoutParams().height;

                x_init_cord = x_cord;
                y_init_cord = y_cord;

                x_init_margin = layoutParams.x;
                y_init_margin = layoutParams.y;

                if (txtViewRight != null) txtViewRight.setVisibility(View.GONE);
                if (txtViewLeft != null) txtViewLeft.setVisibility(View.GONE);
                // Touching the head hides the bubble at once and cancels its pending timed hide.
                myHandler.removeCallbacks(myRunnable);
                if (viewMsg != null) viewMsg.setVisibility(View.GONE);
                break;
              case MotionEvent.ACTION_UP:
                if (viewMsg != null) viewMsg.setVisibility(View.GONE);
                isLongclick = false;
                removeView.setVisibility(View.GONE);
                removeImg.getLayoutParams().height = remove_img_height;
                removeImg.getLayoutParams().width = remove_img_width;
                // Cancels the pending long press so a quick release never shows the remove target.
                handler_longClick.removeCallbacks(runnable_longClick);

                // When the head is dropped on the remove target, all windows are removed and no
                // snap animation runs.
                if (inBounded) {
                  onDestroy();
                  inBounded = false;
                  break;
                }

                int x_diff = x_cord - x_init_cord;
                int y_diff = y_cord - y_init_cord;
                // A tap means under 5 px of movement on both axes and under 300 ms; anything else
                // is treated as a drag.
                if (Math.abs(x_diff) < 5 && Math.abs(y_diff) < 5) {
                  time_end = System.currentTimeMillis();
                  if ((time_end - time_start) < 300) {
                    chathead_click();
                  }
                }
                // Clamps y so the head stays on screen: values below 0 become 0, and its bottom
                // plus the bar estimate may not pass the screen height. For example, a 2000 px
                // screen, a 150 px head and a 69 px bar cap y at 1781.
                y_cord_Destination = y_init_margin + y_diff;
                int BarHeight = getStatusBarHeight();
                if (y_cord_Destination < 0) {
                  y_cord_Destination = 0;
                } else if (y_cord_Destination + (chatheadView.getHeight() + BarHeight)
                    > szWindow.y) {
                  y_cord_Destination =
                      szWindow.y - (chatheadView.getHeight() + BarHeight);
                }
                layoutParams.y = y_cord_Destination;
                inBounded = false;
                // Snaps to the edge on whichever side the finger was lifted.
                resetPosition(x_cord);
                break;
              case MotionEvent.ACTION_MOVE:
                if (viewMsg != null) viewMsg.setVisibility(View.GONE);
                int x_diff_move = x_cord - x_init_cord;
                int y_diff_move = y_cord - y_init_cord;

                x_cord_Destination = x_init_margin + x_diff_move;
                y_cord_Destination = y_init_margin + y_diff_move;

                if (isLongclick) {
                  // The drop zone is the finger within 1.2 × the remove image width either side of
                  // the centre, and within the bottom 1.2 × its height. For example, a 1080 px
                  // screen and a 100 px image give x 420 to 660.
                  int x_bound_left = midPoint - (int) (remove_img_width * 1.2f);
                  int x_bound_right = midPoint + (int) (remove_img_width * 1.2f);
                  int y_bound_top = szWindow.y - (int) (remove_img_height * 1.2f);

                  if ((x_cord >= x_bound_left && x_cord <= x_bound_right)
                      && y_cord >= y_bound_top) {
                    inBounded = true;
                    x_cord_Destination =
                        (int) ((szWindow.x - (remove_img_height * 1.2f)) / 2);
                    y_cord_Destination =
                        (int) (szWindow.y - ((remove_img_width * 1.2f) + getStatusBarHeight()));

                    // The image matches its saved height only on the first move into the zone, so
                    // it is enlarged and the remove window repositioned once per entry rather than
                    // on every move.
                    if (removeImg.getLayoutParams().height == remove_img_height) {
                      removeImg.getLayoutParams().height =
                          (int) (remove_img_height * 1.2f);
                      removeImg.getLayoutParams().width = (int) (remove_img_width * 1.2f);

                      WindowManager.LayoutParams param_remove =
                          (WindowManager.LayoutParams) removeView.getLayoutParams();
                      param_remove.x = x_cord_Destination;
                      param_remove.y = y_cord_Destination;

                      windowManager.updateViewLayout(removeView, param_remove);
                    }

                    // Centres the head over the remove window by half the difference of their
                    // sizes.
                    layoutParams.x =
                        x_cord_Destination
                            + (Math.abs(
                            (removeView.getWidth() - chatheadView.getWidth()))
                            / 2);
                    layoutParams.y =
                        y_cord_Destination
                            + (Math.abs(
                            (removeView.getHeight() - chatheadView.getHeight()))
                            / 2);

                  } else {
                    // Leaving the zone restores the image size and returns the remove window to
                    // its resting spot at the bottom centre.
                    inBounded = false;
                    removeImg.getLayoutParams().height = remove_img_height;
                    removeImg.getLayoutParams().width = remove_img_width;

                    WindowManager.LayoutParams param_remove =
                        (WindowManager.LayoutParams) removeView.getLayoutParams();
                    int x_cord_remove =
                        (szWindow.x - removeView.getWidth()) / 2;
                    int y_cord_remove =
                        szWindow.y
                            - (removeView.getHeight() + getStatusBarHeight());
                    param_remove.x = x_cord_remove;
                    param_remove.y = y_cord_remove;

                    windowManager.updateViewLayout(removeView, param_remove);
                    layoutParams.x = x_cord_Destination;
                    layoutParams.y = y_cord_Destination;
                  }
                } else {
                  layoutParams.x = x_cord_Destination;
                  layoutParams.y = y_cord_Destination;
                }
                windowManager.updateViewLayout(chatheadView, layoutParams);
                break;
              default:
                break;
            }
            // Consuming every event keeps the down, move and up stream coming to this listener.
            return true;
          }
        });

    // chat
    tvLeft = (TextView) chatheadView.findViewById(R.id.tvLeft);
    tvRight = (TextView) chatheadView.findViewById(R.id.tvRight);

    txtViewLeft = (LinearLayout) chatheadView.findViewById(R.id.txt_linearlayoutLeft);
    txtViewRight =
        (LinearLayout) chatheadView.findViewById(R.id.txt_linearlayoutRight);

    // Both layouts must already have a LayoutTransition; CHANGING additionally animates size
    // changes that are not adds or removes.
    txtViewLeft.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
    txtViewRight.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

    params = getWindowParams();
    params.gravity = Gravity.TOP | Gravity.START;
    txtViewLeft.setVisibility(View.GONE);
    txtViewRight.setVisibility(View.GONE);
  }

  /**
   * Picks the edge by comparing the given x with midPoint, so an x exactly at the midpoint goes
   * left; isLeft records the choice for showMsg.
   */
  private void resetPosition(int x_cord_now) {
    if (x_cord_now <= midPoint) {
      isLeft = true;
      moveToLeft(x_cord_now);
    } else {
      isLeft = false;
      moveToRight(x_cord_now);
    }
  }

  /**
   * Returns early until createLayout has set the side text row and the head. Any pending hide is
   * cancelled first so each new message gets the full delay. The bubble takes the head's height
   * and half the screen width, sitting right of the head image when docked left and one bubble
   * width left of the head otherwise.
   */
  private void showMsg(Bitmap icon, String title, String content) {
    if (txtViewRight == null || chatheadView == null) return;

    tvRight.setText(content);
    tvLeft.setText(content);
    tvTxt.setText(content);
    txtTitle.setText(title);

    myHandler.removeCallbacks(myRunnable);
    WindowManager.LayoutParams parentParams =
        (WindowManager.LayoutParams) chatheadView.getLayoutParams();
    WindowManager.LayoutParams childParams =
        (WindowManager.LayoutParams) viewMsg.getLayoutParams();

    childParams.height = chatheadView.getHeight();
    childParams.width = midPoint;

    if (isLeft) childParams.x = parentParams.x + chatheadImg.getWidth();
    else
      childParams.x = parentParams.x - (childParams.width);

    childParams.y = parentParams.y;

    // will add size in child params instead of wrap content
    if (viewMsg != null) viewMsg.setVisibility(View.VISIBLE);

    windowManager.updateViewLayout(viewMsg, childParams);

    myHandler.postDelayed(myRunnable, 3000); // Show 3 seconds msg
  }

  /**
   * Before API 23 overlay permission is granted at install time, so only newer versions query
   * Settings.
   */
  public boolean canDrawOverlays() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return true;
    }

    return Settings.canDrawOverlays(context);
  }

  /**
   * Converts density-independent pixels to pixels for the current display; for example, 56 dp at
   * density 3 gives 168.
   */
  public float dpToPxl(float dp) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
  }

  /**
   * Re-reads the screen size after a rotation and keeps the head in bounds. In landscape, y is
   * clamped as on release, and a head not docked at x 0 is re-snapped; since szWindow.x always
   * exceeds midPoint, that snap goes to the right edge. In portrait, the head is re-snapped right
   * only if its x lies past the new width.
   */
  public void onConfigurationChanged(Configuration newConfig) {
    if (windowManager == null || chatheadView == null) return;
    windowManager.getDefaultDisplay().getSize(szWindow);
    midPoint = (szWindow.x / 2);

    WindowManager.LayoutParams params = (WindowManager.LayoutParams) chatheadView.getLayoutParams();
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      if (txtViewRight != null) txtViewRight.setVisibility(View.GONE);
      if (txtViewLeft != null) txtViewLeft.setVisibility(View.GONE);
      int BarHeight = getStatusBarHeight();
      if (params.y + (chatheadView.getHeight() + BarHeight) > szWindow.y) {
        params.y = szWindow.y - (chatheadView.getHeight() + BarHeight);
        windowManager.updateViewLayout(chatheadView, params);
      }

      if (params.x != 0 && params.x < szWindow.x) resetPosition(szWindow.x);

    } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      if (txtViewRight != null) txtViewRight.setVisibility(View.GONE);
      if (txtViewLeft != null) txtViewLeft.setVisibility(View.GONE);

      if (params.x > szWindow.x) resetPosition(szWindow.x);
    }
  }

  /**
   * Removes each window only while it is still attached, as shown by its window token. Clearing
   * chatheadView makes the touch listener ignore events and makes the next onStartCommand rebuild
   * the layout.
   */
  public void onDestroy() {
    if (chatheadView != null && chatheadView.getWindowToken() != null)
      windowManager.removeView(chatheadView);

    if (removeView != null && removeView.getWindowToken() != null)
      windowManager.removeView(removeView);

    if (viewMsg != null && viewMsg.getWindowToken() != null) windowManager.removeView(viewMsg);

    isLeft = true;
    chatheadView = null;
    removeView = null;
  }

  /**
   * Does nothing without overlay permission or when the title or content is null or empty. On the
   * first message the windows are built, and the bubble appears 300 ms later, once the new views
   * are laid out and report real sizes, because showMsg reads the head's height and image width.
   */
  public void onStartCommand(Bitmap icon, String title, String content) {
    if (!canDrawOverlays()) return;

    if (title != null
        && !title.isEmpty()
        && content != null
        && !content.isEmpty()) {

      if (chatheadView == null) {
        createLayout();
        myHandler.postDelayed(() -> showMsg(icon, title, content), 300);
      } else {
        showMsg(icon, title, content);
      }
    }
  }

  /**
   * Reposts itself to myHandler every second, sending messages titled Testing and numbered from 0
   * through number.
   */
  public void startTest() {
    myHandler.post(
        new Runnable() {
          @Override
          public void run() {
            onStartCommand(null, "Testing", "Test msg " + number++);
            myHandler.postDelayed(this, 1000);
          }
        });
  }
}
