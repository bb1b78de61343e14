/*
 * Exercises the Pangle ad library through AdController and its TT utilities, and Google's splash
 * through GgSplashAdUtil, against the local TestServer, recording each listener event as a string
 * in heard. Before each test Pangle is started from a freshly built PangleGloBalAdTestActivity,
 * and the test waits for TTAdController.isInit. Two tests set the system properties
 * pangle.stub.skip and pangle.stub.nofill to an ad id, to get a skipped video or no fill for that
 * id, and clear them in finally so later tests get normal answers.
 */
package com.cyvitia.novel.pro.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ad.pangle.global.PangleGloBalAdTestActivity;
import com.ad.pangle.global.R;
import com.ad.pangle.global.jk.MyAdRequest;
import com.ad.pangle.global.jk.OnInitListener;
import com.ad.pangle.global.jk.OnSimpleAdListener;
import com.ad.pangle.global.tt.TTAdController;
import com.ad.pangle.global.tt.TTNativeFeedAdUtil;
import com.ad.pangle.global.tt.TTRewardUtil;
import com.ad.pangle.global.type.AdPlatform;
import com.ad.pangle.global.type.AdType;
import com.ad.pangle.global.util.AdController;
import com.ad.pangle.global.util.AdParameter;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cyvitia.novel.pro.TestServer;
import com.google.ad.GgSplashAdUtil;
import com.google.ad.jk.OnAdListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad libraries the app's ads go through: Pangle's start, feed, reward and splash retries, and Google's splash. */
@RunWith(RobolectricTestRunner.class)
public class AdsJobTest {
  private PangleGloBalAdTestActivity activity;
  /**
   * Events from recorder() as "kind tag" strings, such as "start row-3"; JUnit makes a new
   * instance per test, so each test starts with an empty list.
   */
  private final List<String> heard = new ArrayList<>();

  @BeforeClass
  public static void server() throws Exception {
    TestServer.start();
  }

  @Before
  public void pangleStarted() {
    // The activity supplies the application context AdController is initialised with.
    activity = Robolectric.buildActivity(PangleGloBalAdTestActivity.class).setup().get();
    AdController.instance().init(new MyAdRequest().setContext(activity.getApplicationContext()).setTtAppId(AdConfig.TT_APP_ID));
    // Initialisation completes asynchronously; waiting here hands every test a started Pangle.
    TestServer.waitUntil(() -> TTAdController.isInit);
  }

  @Test
  public void pangleCountsAsStartedOnlyOnceItsStartSucceeded() throws Exception {
    // Clears the SDK's private initSuccess flag by reflection, so the SDK counts as not started
    // again.
    java.lang.reflect.Field started = TTAdSdk.class.getDeclaredField("initSuccess");
    started.setAccessible(true);
    started.set(null, false);
    // Resets the library's own flag as well, so the next init starts from scratch.
    TTAdController.isInit = false;
    AdController.instance().init(new MyAdRequest().setContext(activity.getApplicationContext())
        .setTtAppId(AdConfig.TT_APP_ID).setOnInitListener(new OnInitListener() {
          @Override
          public void onSuccess() {
            heard.add("success");
          }

          @Override
          public void onFail() {
            heard.add("fail");
          }
        }));
    // isInit must stay false until the SDK reports success, not flip as soon as init is requested.
    assertFalse(TTAdController.isInit);
    // Asking for the manager while the start is still pending must not mark it started either.
    TTAdController.instance().getTTManager(activity);
    assertFalse(TTAdController.isInit);
    // No callback has come yet; the listener hears only the outcome.
    assertTrue(heard.isEmpty());
    TestServer.waitUntil(() -> TTAdController.isInit);
    // heard.toString() is the failure message, so a failure shows what was recorded.
    assertTrue(heard.toString(), heard.contains("success") && !heard.contains("fail"));
  }

  @Test
  public void aFeedAdReportsToItsCallerAndShowsItsVideoEachTime() {
    TTNativeFeedAdUtil feed = TTNativeFeedAdUtil.getInstance();
    // Drops whatever the singleton kept from earlier shows.
    feed.clear();
    FrameLayout container = new FrameLayout(activity);
    // "row-3" is the tag echoed back in every event, which tells callers apart.
    feed.show(activity, container, new AdParameter(AdConfig.TT_NATIVE_Waterfall_ID), "row-3", recorder());
    TestServer.waitUntil(() -> heard.contains("exposure row-3"));
    // The ad view is the container's first child, and its adVideo holder must carry exactly one
    // child, the video.
    ViewGroup first = container.getChildAt(0).findViewById(R.id.adVideo);
    assertEquals(1, first.getChildCount());

    // A second show into the same container must again put exactly one video into the new ad view.
    feed.show(activity, container, new AdParameter(AdConfig.TT_NATIVE_Waterfall_ID), "row-4", recorder());
    ViewGroup second = container.getChildAt(0).findViewById(R.id.adVideo);
    assertEquals(1, second.getChildCount());
    TestServer.waitUntil(() -> heard.contains("exposure row-4"));
  }

  @Test
  public void aSkippedRewardVideoEarnsNoReward() {
    String id = AdConfig.TT_REWARD_Waterfall_ID_ForUnlockChapter;
    // Makes the reward video for this id end as skipped.
    System.setProperty("pangle.stub.skip", id);
    try {
      TTRewardUtil.getInstance().loadAndShow(activity, id, recorder());
      // This call passes no tag, so its events end in "null".
      TestServer.waitUntil(() -> heard.contains("dismiss null"));
      // One more idle runs anything queued after the dismissal, so a late reward would be recorded
      // before the check.
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(heard.toString(), heard.contains("reward null"));
    } finally {
      System.clearProperty("pangle.stub.skip");
    }
  }

  @Test
  public void aSplashThatKeepsFailingIsAskedForAtMostItsMaximum() {
    // No fill for the splash id, so every attempt fails.
    System.setProperty("pangle.stub.nofill", AdConfig.TT_SPLASH_ID);
    try {
      // 3 is the maximum number of attempts for this launch.
      AdController.instance().showLaunch(activity, 3, new AdParameter(AdConfig.TT_SPLASH_ID), recorder());
      TestServer.waitUntil(() -> heard.stream().anyMatch(e -> e.startsWith("fail")));
      // Once a failure is reported, an idle lets any pending retries run before counting.
      shadowOf(Looper.getMainLooper()).idle();
      // Each attempt records one "start" event, so exactly 3 means no attempt beyond the maximum.
      assertEquals(heard.toString(), 3, heard.stream().filter(e -> e.startsWith("start")).count());
    } finally {
      System.clearProperty("pangle.stub.nofill");
    }
  }

  @Test
  public void googlesSplashIsDismissedOnce() {
    List<String> google = new ArrayList<>();
    // Drops any cached app-open ad, so this call loads a new one.
    GgSplashAdUtil.INSTANCE.setAppOpenAd(null);
    GgSplashAdUtil.INSTANCE.loadAndShow(activity, AdConfig.SplashId, new OnAdListener() {
      @Override public void onStartLoad(com.google.ad.type.AdType adType) {}
      @Override public void onLoaded(com.google.ad.type.AdType adType, Object ad) {}
      @Override public void onFail(com.google.ad.type.AdType adType, String message) {}
      @Override public void onClick(com.google.ad.type.AdType adType) {}
      @Override public void onDismiss(com.google.ad.type.AdType adType) {
        google.add("dismiss");
      }
      @Override public void onExposure(com.google.ad.type.AdType adType) {}
      @Override public void onTick(com.google.ad.type.AdType adType, long secondsRemaining) {}
      @Override public void onReward(com.google.ad.type.AdType adType) {}
    });
    TestServer.waitUntil(() -> google.contains("dismiss"));
    // Advances six seconds of main-looper time, so any timer that could dismiss the splash a
    // second time has run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertEquals(List.of("dismiss"), google);
    // The ad is released once it has been dismissed.
    assertNull(GgSplashAdUtil.INSTANCE.getAppOpenAd());
  }

  /**
   * Each event appends its kind and tag to heard.
   */
  private OnSimpleAdListener recorder() {
    return new OnSimpleAdListener() {
      @Override
      public void onStartLoad(AdPlatform platform, AdType type, String tag) {
        heard.add("start " + tag);
      }

      @Override
      public void onFail(AdPlatform platform, AdType type, String tag, String msg) {
        heard.add("fail " + tag);
      }

      @Override
      public void onExposure(AdPlatform platform, AdType type, String tag) {
        heard.add("exposure " + tag);
      }

      @Override
      public void onDismiss(AdPlatform platform, AdType type, String tag) {
        heard.add("dismiss " + tag);
      }

      @Override
      public void onReward(AdPlatform platform, AdType type, String tag) {
        heard.add("reward " + tag);
      }
    };
  }
}
