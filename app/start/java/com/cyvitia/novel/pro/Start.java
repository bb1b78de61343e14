/*
 * The start command's host part (not a test; the README runs it with -Dtest=Start): starts the server
 * stand-in, then runs the app under Robolectric as Android starts it: MyApplication, the launcher activity
 * LaunchActivity, then each activity the app starts in turn. For each screen it prints the activity's name
 * and the texts its windows show, and writes a PNG under target/start/. The app's data dir and the server's
 * state are kept in target/start/ between starts. Arguments (system properties): start.link, the launch
 * link (the intent data, e.g. novel://open?bookId=1&chapterId=3), and start.taps, views to tap in order by
 * id name or by shown text, separated by '|'.
 */
package com.cyvitia.novel.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.cyvitia.novel.pro.ui.launch.LaunchActivity;

import java.io.OutputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import stub.server.NovelServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Start {
  private static final Path DIR = Paths.get("target", "start").toAbsolutePath();
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  private int shots;

  @BeforeClass
  public static void server() throws Exception {
    Files.createDirectories(DIR.resolve("data"));
    try (DirectoryStream<Path> shots = Files.newDirectoryStream(DIR, "*.png")) { // the last start's screenshots
      for (Path shot : shots) {
        Files.delete(shot);
      }
    }
    System.setProperty(NovelServer.STATE_PROPERTY, DIR.resolve("server.json").toString());
    System.setProperty(MyApplication.SERVER_PROPERTY, "http://127.0.0.1:" + NovelServer.start(0) + "/");
  }

  @Test
  public void start() throws Exception {
    // The app's data dir is target/start/data, so the next start is a later run. The application (lazy) starts after.
    Files.createSymbolicLink(RuntimeEnvironment.getTempDirectory().getBasePath().resolve("com.cyvitia.novel.pro-dataDir"), DIR.resolve("data"));
    Application app = RuntimeEnvironment.getApplication();
    // This host has no Google advertising-id service (Facebook's deferred app link asks for it).
    shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LaunchActivity.class);
    String link = System.getProperty("start.link", "");
    if (!link.isEmpty()) {
      launch.setData(Uri.parse(link));
    }
    stack.add(Robolectric.buildActivity(LaunchActivity.class, launch).setup());
    follow();
    for (String tap : System.getProperty("start.taps", "").split("\\|")) {
      View view = tap.isEmpty() || stack.isEmpty() ? null : find(stack.get(stack.size() - 1).get(), tap);
      if (view != null) {
        System.out.println("tap " + tap);
        while (!view.isClickable() && view.getParent() instanceof View) {
          view = (View) view.getParent();
        }
        view.performClick();
        follow();
      } else if (!tap.isEmpty()) {
        System.out.println("tap " + tap + ": not on screen");
      }
    }
  }

  /** Builds each activity the app started, in turn (the one below stops, one that finished goes), then reports the screen in front. */
  private void follow() throws Exception {
    Object shown = stack.get(stack.size() - 1);
    while (!stack.isEmpty()) {
      settle();
      ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
      IntentForResult next = shadowOf(top.get()).getNextStartedActivityForResult();
      if (next != null) {
        if (top != shown && !top.get().isFinishing()) { // a screen on the way
          report(top.get());
        }
        shown = top;
        ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next.intent, 0);
        if (screen == null) { // no such screen on this host (e.g. the sign-in service): the user backs out
          System.out.println("(no screen here for " + next.intent + ": back)");
          if (next.requestCode >= 0) {
            shadowOf(top.get()).receiveResult(next.intent, Activity.RESULT_CANCELED, null);
          }
          continue;
        }
        top.pause();
        stack.add(Robolectric.buildActivity(Class.forName(screen.activityInfo.name).asSubclass(Activity.class), next.intent).setup());
        top.stop();
        if (top.get().isFinishing()) {
          stack.remove(top);
          top.destroy();
        }
      } else if (top.get().isFinishing()) {
        stack.remove(top);
        top.pause().stop().destroy();
        if (!stack.isEmpty()) {
          stack.get(stack.size() - 1).restart().resume();
        }
      } else {
        report(top.get());
        return;
      }
    }
  }

  /** Runs the main looper for 2 s of its clock and the wall clock, so the server's answers arrive. */
  private static void settle() throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
    }
  }

  /** The activity's windows (its own, then its dialogs) that are shown, bottom first. */
  private static List<View> windows(Activity activity) {
    List<View> windows = new ArrayList<>();
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      if (root.isShown() && ((WindowManager.LayoutParams) root.getLayoutParams()).token == activity.getWindow().getAttributes().token) {
        windows.add(root);
      }
    }
    windows.sort(Comparator.comparingInt(v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type));
    return windows;
  }

  /** The views under v that are on screen. */
  private static void onScreen(View v, List<View> out) {
    if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
      return;
    }
    out.add(v);
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      onScreen(((ViewGroup) v).getChildAt(i), out);
    }
  }

  /** The view on screen with this id name or shown text, in the topmost window (a dialog takes the taps). */
  private static View find(Activity activity, String tap) {
    int id = activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
    List<View> windows = windows(activity);
    List<View> views = new ArrayList<>();
    if (!windows.isEmpty()) {
      onScreen(windows.get(windows.size() - 1), views);
    }
    for (View v : views) {
      if ((id != 0 && v.getId() == id) || (v instanceof TextView && tap.contentEquals(((TextView) v).getText()))) {
        return v;
      }
    }
    return null;
  }

  /** Prints the screen's name and texts, and draws its windows (dialogs dimming what is below) into a PNG. */
  private void report(Activity activity) throws Exception {
    System.out.println("== " + activity.getClass().getName());
    DisplayMetrics screen = activity.getResources().getDisplayMetrics();
    Bitmap bitmap = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    for (View root : windows(activity)) {
      WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
      if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
        canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
        System.out.println("  --");
      }
      List<View> views = new ArrayList<>();
      onScreen(root, views);
      for (View v : views) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
          System.out.println("  " + ((TextView) v).getText());
        }
      }
      Rect at = new Rect();
      Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, screen.widthPixels, screen.heightPixels), lp.x, lp.y, at);
      canvas.save();
      canvas.translate(at.left, at.top);
      root.draw(canvas);
      canvas.restore();
    }
    Path png = DIR.resolve(String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
    try (OutputStream out = Files.newOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("  (" + png + ")");
  }
}
