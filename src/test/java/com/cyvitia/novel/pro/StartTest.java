/*
 * Runs the app's start from LaunchActivity into MainActivity against the local TestServer and
 * checks each start path: the agreement dialogs and the login screen on a first run,
 * MainActivity's tabs, channels and guest user on later runs, a launch link opening the reader,
 * and the home popup shown once per day. Before each test the stored user is cleared. Started
 * activities are only recorded by Robolectric's shadow, not launched, so each step builds the next
 * activity itself from the recorded Intent.
 */
package com.cyvitia.novel.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselib.context.AppContext;
import com.cyvitia.novel.pro.ui.LoginActivity;
import com.cyvitia.novel.pro.ui.launch.LaunchActivity;
import com.cyvitia.novel.pro.ui.read.ReadActivity;
import com.cyvitia.novel.pro.util.dialog.AgainAgreementDialog;
import com.cyvitia.novel.pro.util.dialog.AgreementDialog;
import com.cyvitia.novel.pro.util.dialog.HomeHuoDongDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start: LaunchActivity's first and later runs, MainActivity's tabs, the launch link and the home popup. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @BeforeClass
  public static void server() throws Exception {
    TestServer.start();
  }

  @Before
  public void freshInstall() {
    SpUserInfo.INSTANCE.clear(); // the user kept in memory by an earlier test in this JVM
    // No advertising-id service here (Facebook's deferred app link asks for it).
    shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
  }

  @Test
  public void firstRunShowsTheAgreementAndAcceptingOpensLogin() {
    LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    // On a first run the agreement is shown during setup, so it is the latest dialog.
    Dialog agreement = ShadowDialog.getLatestDialog();
    assertTrue(agreement instanceof AgreementDialog);
    // Declining opens a second dialog rather than closing the app.
    agreement.findViewById(R.id.tv_cancel).performClick();
    Dialog again = ShadowDialog.getLatestDialog();
    assertTrue(again instanceof AgainAgreementDialog);
    again.findViewById(R.id.tv_sure).performClick(); // read it again: back to the agreement
    assertFalse(again.isShowing());
    assertTrue(agreement.isShowing());

    // Accepting sends the start requests; the next activity starts only once they answer, hence
    // the wait.
    agreement.findViewById(R.id.tv_sure).performClick();
    TestServer.waitUntil(() -> shadowOf(launch).peekNextStartedActivity() != null);
    Intent next = shadowOf(launch).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(next.getBooleanExtra(Config.IS_LAUNCH_GO, false));
    // Accepting also marks the service config prepared and stores is_first as false, which is what
    // lets later starts skip the agreement.
    assertTrue(SpServiceConfig.INSTANCE.isConfigPrepared());
    assertFalse(AppContext.getMMKV().decodeBool("is_first", true));
    // LaunchActivity finishes itself after handing off to login.
    assertTrue(launch.isFinishing());
  }

  @Test
  public void laterRunOpensMainWithItsTabsTheChannelsAndAGuest() {
    // A null link stands for a plain launcher start.
    MainActivity main = laterRun(null);
    TabLayout tabs = main.findViewById(R.id.tab_layout);
    List<String> labels = new ArrayList<>();
    for (int i = 0; i < tabs.getTabCount(); i++) {
      labels.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.textview)).getText().toString());
    }
    // Labels are read from each tab's custom view, where the text is shown.
    assertEquals(Arrays.asList("Bookshelf", "Library", "Genres", "Me"), labels);
    // Index 1, the Library tab, is the one selected at start.
    assertEquals(1, tabs.getSelectedTabPosition());

    // Page 1 of MainActivity's fragments holds the channel radio group, which fills only after the
    // channel request answers.
    ViewGroup channels = main.getFragmentList().get(1).requireView().findViewById(R.id.rg_tab);
    TestServer.waitUntil(() -> channels.getChildCount() == 4);
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < channels.getChildCount(); i++) {
      titles.add(((TextView) channels.getChildAt(i)).getText().toString());
    }
    assertEquals(Arrays.asList("Featured", "Male", "Female", "Serials"), titles);
    TestServer.waitUntil(() -> !SpUserInfo.INSTANCE.getUserInfo().getId().isEmpty()); // the guest call answered
  }

  @Test
  public void aLaunchLinkOpensTheReaderAtItsChapter() {
    // The link's bookId and chapterId must come through as the reader's novel_id and chapter_id
    // extras.
    MainActivity main = laterRun(Uri.parse("novel://open?bookId=1&chapterId=102"));
    // No wait: MainActivity has already started the reader during setup.
    Intent read = shadowOf(main).getNextStartedActivity();
    assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
    assertEquals(1, read.getIntExtra("novel_id", 0));
    assertEquals(102, read.getIntExtra("chapter_id", 0));
  }

  @Test
  public void theHomePopupShowsOnceADay() {
    // The first MainActivity shows the popup once the start config and the popup list answer.
    ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
    TestServer.waitUntil(() -> popups() == 1);
    // The first instance is fully torn down before the second one is built.
    first.pause().stop().destroy();

    Robolectric.buildActivity(MainActivity.class).setup();
    long end = System.currentTimeMillis() + 1500; // the start config and the popup list answer in this time
    TestServer.waitUntil(() -> System.currentTimeMillis() > end);
    // Still one: a second start on the same day shows no popup.
    assertEquals(1, popups());

    AppContext.getMMKV().encode("home_huodong_date", "2000-01-01"); // the next day
    Robolectric.buildActivity(MainActivity.class).setup();
    // With the stored date older than today the popup shows again, making two in all.
    TestServer.waitUntil(() -> popups() == 2);
  }

  /** A later start from the launcher (optionally with a launch link), through to MainActivity. */
  private static MainActivity laterRun(Uri link) {
    // Marks the install as already run, so LaunchActivity skips the agreement.
    AppContext.getMMKV().encode("is_first", false);
    // setData(null) leaves the intent with no data, the same as having no link.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class).setData(link);
    LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
    TestServer.waitUntil(() -> shadowOf(launch).peekNextStartedActivity() != null);
    Intent next = shadowOf(launch).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // MainActivity is built from the Intent LaunchActivity produced, so any link extras carry
    // over.
    return Robolectric.buildActivity(MainActivity.class, next).setup().get();
  }

  private static long popups() {
    // Counts every HomeHuoDongDialog shown so far, whether or not it is still open.
    return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof HomeHuoDongDialog).count();
  }
}
