/*
 * Drives the welfare, mine-tab, ad-test and web-page screens under Robolectric against TestServer,
 * which is started once for the class while each test starts with the stored user cleared. A test
 * signs a named user in through TestServer where a screen needs one, builds the activity, and then
 * polls with TestServer.waitUntil until the views show the expected text or counts, because the
 * replies arrive asynchronously. Screens that a click starts are taken from the shadow activity's
 * queue of started intents and, where needed, built from those intents. Coin balances are checked
 * both on screen and on the server's copy of the user.
 */
package com.cyvitia.novel.pro.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ad.pangle.global.PangleGloBalAdTestActivity;
import com.cyvitia.novel.pro.Config;
import com.cyvitia.novel.pro.MainActivity;
import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.SpServiceConfig;
import com.cyvitia.novel.pro.SpUserInfo;
import com.cyvitia.novel.pro.TestServer;
import com.cyvitia.novel.pro.UserInfo;
import com.cyvitia.novel.pro.WebActivity;
import com.cyvitia.novel.pro.ui.CsActivity;
import com.cyvitia.novel.pro.ui.VIPActivity;
import com.cyvitia.novel.pro.ui.detail.NovelDetailActivity;
import com.cyvitia.novel.pro.util.dialog.DaySignDialog;
import com.cyvitia.novel.pro.viewmodel.WelfareViewModel;
import com.google.ad.GoogleAdTestActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab, the welfare screen (check-in, tasks, records) and the web pages, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineWelfareTest {
  @BeforeClass
  public static void server() throws Exception {
    // Runs once per class, before any test builds a screen that sends requests.
    TestServer.start();
  }

  @Before
  public void nobodySignedIn() {
    // Clears the stored user before each test so that a sign-in from an earlier test cannot carry
    // over; tests that need a user sign one in themselves.
    SpUserInfo.INSTANCE.clear();
  }

  @Test
  public void checkingInAddsTheDaysCoinsOnceADay() {
    TestServer.signIn("Wes");
    WelfareActivity welfare = Robolectric.buildActivity(WelfareActivity.class).setup().get();
    TextView coins = welfare.findViewById(R.id.tv_coins);
    TextView check = welfare.findViewById(R.id.tv_sign_check);
    String checkIn = welfare.getString(R.string.sign_tx);
    // The screen fills in its state asynchronously, so the test first waits for the
    // not-yet-checked-in label and a zero balance; a click before that could act on an unfilled
    // screen.
    TestServer.waitUntil(() -> checkIn.contentEquals(check.getText()) && "0".contentEquals(coins.getText()));

    check.performClick();
    String checkedIn = welfare.getString(R.string.checked_in);
    // One check-in moves the balance from 0 to 5, turns the label to the checked-in text and sets
    // the day count to 1.
    TestServer.waitUntil(() -> checkedIn.contentEquals(check.getText()) && "5".contentEquals(coins.getText()));
    assertEquals("1", ((TextView) welfare.findViewById(R.id.tv_days)).getText().toString());

    // The home screen's daily dialog signs in the same way; the same day the server refuses it.
    DaySignDialog.Companion.checkShow(welfare);
    // The dialog appears only after its own request returns, so the test waits until it is the
    // latest dialog before clicking inside it.
    TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DaySignDialog);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_check_it).performClick();
    // The server's refusal reaches the user as this toast text.
    TestServer.waitUntil(() -> "Already checked in today".equals(ShadowToast.getTextOfLatestToast()));
    // The server's balance is still 5, so the second check-in added nothing.
    assertEquals("5", TestServer.serverUser().getCoins());
  }

  @Test
  public void aFinishedTasksRewardIsClaimedOnceAndRecorded() {
    TestServer.signIn("Tia");
    WelfareActivity welfare = Robolectric.buildActivity(WelfareActivity.class).setup().get();
    TextView coins = welfare.findViewById(R.id.tv_coins);
    RecyclerView daily = welfare.findViewById(R.id.rv_daily);
    // The daily list holds three tasks once loaded; goButton needs the rows to exist.
    TestServer.waitUntil(() -> daily.getAdapter().getItemCount() == 3);
    // The presenter is called directly so that the reward can be requested even while the row's
    // button would not offer it.
    WelfareViewModel presenter = welfare.getPresenter();

    // The check-in task is not done yet: the server refuses its reward.
    presenter.taskReward(CHECK_IN_TASK, (w, r) -> {});
    // The refusal shows as a toast and the balance is left at 0.
    TestServer.waitUntil(() -> "Task not finished yet".equals(ShadowToast.getTextOfLatestToast()));

    // Checking in finishes the check-in task, whose row is at position 2 of the daily list.
    welfare.findViewById(R.id.tv_sign_check).performClick();
    String claim = welfare.getString(R.string.task_claim);
    // After the check-in the row's button reads the claim label and the balance is 5.
    TestServer.waitUntil(() -> claim.contentEquals(goButton(daily, 2).getText()) && "5".contentEquals(coins.getText()));
    // Claiming adds another 5 coins: the button turns to the claimed label and the balance reads
    // 10.
    goButton(daily, 2).performClick();
    String claimed = welfare.getString(R.string.task_claimed);
    TestServer.waitUntil(() -> claimed.contentEquals(goButton(daily, 2).getText()) && "10".contentEquals(coins.getText()));

    // A second claim of the same task is refused, and the server balance stays at 10.
    presenter.taskReward(CHECK_IN_TASK, (w, r) -> {});
    TestServer.waitUntil(() -> "Reward already taken".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("10", TestServer.serverUser().getCoins());

    // The record entry starts the records screen; its intent is then used to build that screen.
    welfare.findViewById(R.id.rl_record).performClick();
    Intent records = shadowOf(welfare).getNextStartedActivity();
    WelfareRecordsActivity list = Robolectric.buildActivity(WelfareRecordsActivity.class, records).setup().get();
    RecyclerView rows = list.findViewById(R.id.rv);
    // Two rows are listed, matching the two coin gains made above.
    TestServer.waitUntil(() -> rows.getAdapter().getItemCount() == 2);
  }

  @Test
  public void aWatchedVideoTurnsItsTaskToClaimAtOnce() {
    TestServer.signIn("Vida");
    WelfareActivity welfare = Robolectric.buildActivity(WelfareActivity.class).setup().get();
    RecyclerView daily = welfare.findViewById(R.id.rv_daily);
    TestServer.waitUntil(() -> daily.getAdapter().getItemCount() == 3);
    // Taps the go button of the video row.
    goButton(daily, VIDEO_ROW).performClick();
    String claim = welfare.getString(R.string.task_claim);
    // The row's button reads the claim label with no further step from the test.
    TestServer.waitUntil(() -> claim.contentEquals(goButton(daily, VIDEO_ROW).getText()));
  }

  @Test
  public void theMineTabShowsTheSignedInUserAndOpensItsScreens() throws Exception {
    UserInfo user = TestServer.signIn("Mia");
    // Makes binding to this action fail in Robolectric, so MainActivity's request for the
    // advertising ID is refused instead of waiting on a service.
    shadowOf(RuntimeEnvironment.getApplication())
        .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Switches the main pager to index 3, where the mine tab's views used below live.
    main.goPager(3);
    TextView name = main.findViewById(R.id.loginText);
    // The name appears only after the user info is loaded, hence the wait.
    TestServer.waitUntil(() -> "Mia".contentEquals(name.getText()));
    // The second line reads "ID:" followed by the user's id, for example "ID:42" for id 42.
    assertEquals("ID:" + user.getId(), ((TextView) main.findViewById(R.id.loginText2)).getText().toString());
    // No recharge yet: the balance line offers the first-recharge bonus.
    assertEquals(main.getString(R.string.frist_pay_tip),
        ((TextView) main.findViewById(R.id.balance)).getText().toString());

    main.findViewById(R.id.mineAccountVip).performClick();
    // The VIP entry starts VIPActivity directly.
    assertEquals(VIPActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

    main.findViewById(R.id.fm_msg_layout).performClick();
    // The message entry starts a screen carrying a web URL; nextStarted checks the URL is present
    // and not empty.
    Intent web = nextStarted(main);
    // The page is fetched over HTTP so the test checks what the server actually serves at that
    // URL.
    String page = get(web.getStringExtra(Config.WEB_URL));
    assertTrue(page, page.contains("<h1>Messages</h1>") && page.contains("No messages yet."));
  }

  @Test
  public void theServedConfigOffersDownloadsAndALongPressOpensTheAdTestScreens() {
    // Same advertising-ID refusal as in the mine-tab test, since MainActivity is built here too.
    shadowOf(RuntimeEnvironment.getApplication())
        .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Waits for the served config before switching tabs, because the download entry's visibility
    // is checked against it.
    TestServer.waitUntil(SpServiceConfig.INSTANCE::isConfigPrepared);
    main.goPager(3);
    // The download entry turns visible once the mine tab has read the prepared config.
    TestServer.waitUntil(() -> main.findViewById(R.id.downloadLayout).getVisibility() == View.VISIBLE);
    NovelDetailActivity detail = Robolectric.buildActivity(NovelDetailActivity.class).setup().get();
    // A detail screen built afterwards shows its download entry at once, with no wait, since the
    // config is already prepared.
    assertEquals(View.VISIBLE, detail.getBinding().llDetailDownload.getVisibility());

    // A long press on this title opens the ad-test screen.
    main.findViewById(R.id.mineContributeTitle).performLongClick();
    Intent cs = shadowOf(main).getNextStartedActivity();
    assertEquals(CsActivity.class.getName(), cs.getComponent().getClassName());
    CsActivity tests = Robolectric.buildActivity(CsActivity.class, cs).setup().get();
    tests.findViewById(R.id.ad_google).performClick();
    // The test screen is started after a delay, so started polls for its intent instead of reading
    // the queue once.
    ViewGroup google = Robolectric.buildActivity(GoogleAdTestActivity.class, started(tests)).setup().get()
        .findViewById(R.id.adContainer);
    // The Banner button is found by its text among the container's siblings.
    java.util.ArrayList<View> banner = new java.util.ArrayList<>();
    ((View) google.getParent()).findViewsWithText(banner, "Banner", View.FIND_VIEWS_WITH_TEXT);
    banner.get(0).performClick();
    // Passes when the container holds one view, which in turn holds one child.
    TestServer.waitUntil(() -> google.getChildCount() == 1 && ((ViewGroup) google.getChildAt(0)).getChildCount() == 1);
    tests.findViewById(R.id.ad_tt_global).performClick();
    PangleGloBalAdTestActivity pangle = Robolectric.buildActivity(PangleGloBalAdTestActivity.class, started(tests)).setup().get();
    // The SDK is initialised before the banner is requested.
    pangle.findViewById(R.id.btnInit).performClick();
    pangle.findViewById(R.id.btnBanner).performClick();
    ViewGroup pangleBox = pangle.findViewById(R.id.adContainer);
    // Any child in the container counts as a loaded banner.
    TestServer.waitUntil(() -> pangleBox.getChildCount() > 0);
  }

  /** The screen an activity starts after a delay. */
  private static Intent started(android.app.Activity from) {
    // Holds the first intent found across polls.
    AtomicReference<Intent> next = new AtomicReference<>();
    // getNextStartedActivity removes the intent from the queue, so updateAndGet keeps the first
    // non-null one and later polls, which may return null, do not lose it.
    TestServer.waitUntil(() -> next.updateAndGet(i -> i != null ? i : shadowOf(from).getNextStartedActivity()) != null);
    return next.get();
  }

  @Test
  public void theRulePagesAreServedWithTheirTitles() throws Exception {
    // Opened with nobody signed in.
    VIPActivity vip = Robolectric.buildActivity(VIPActivity.class).setup().get();
    vip.findViewById(R.id.tv_vip_rule).performClick();
    Intent web = nextStarted(vip);
    // The rule link starts WebActivity.
    assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    // The page body is fetched and checked for the VIP terms title and text.
    String page = get(web.getStringExtra("web_url"));
    assertTrue(page, page.contains("<h1>VIP Terms</h1>") && page.contains("days of VIP books"));
  }

  /**
   * The id sent for the check-in task when its reward is requested; its row in the daily list sits
   * at position 2.
   */
  private static final int CHECK_IN_TASK = 3;
  /**
   * Position of the video task's row in the daily list.
   */
  private static final int VIDEO_ROW = 1;

  /** The go button of a row (the check-in task is the third daily one), after laying the list out. */
  private static TextView goButton(RecyclerView list, int position) {
    // Measures and lays the list out at exactly 480 by 1600 so the rows are bound; without this
    // findViewHolderForAdapterPosition returns null.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 1600);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    // A row outside the laid-out area has no holder, and the test fails here instead of with a
    // null pointer later.
    assertNotNull(holder);
    return holder.itemView.findViewById(R.id.tv_go_task);
  }

  private static Intent nextStarted(android.app.Activity activity) {
    // Takes the next started intent off the shadow's queue; a second call returns the one after
    // it.
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertNotNull(intent);
    // A missing extra makes getStringExtra return null and this call throw, which also fails the
    // test.
    assertFalse(intent.getStringExtra(Config.WEB_URL).isEmpty());
    return intent;
  }

  private static String get(String url) throws Exception {
    // Reads the whole body as UTF-8; try-with-resources closes the stream even when reading fails.
    try (InputStream in = new URL(url).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }


}
