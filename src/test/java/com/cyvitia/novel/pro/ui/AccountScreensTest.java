/*
 * Walks the account screens under Robolectric against TestServer: a Google sign-in from the launch
 * flow, a VIP purchase that ends unpaid, a feedback submission and a content report. Each test
 * starts signed out because the Before hook clears SpUserInfo, then signs in through TestServer or
 * the login screen, clicks through the real activity, and waits for it to finish or show a toast.
 * Where it can, a test then checks the outcome on the server itself. row lays a RecyclerView out
 * so that its holders exist before they are clicked, and get reads a server page over plain HTTP.
 */
package com.cyvitia.novel.pro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.novel.pro.Config;
import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.SpUserInfo;
import com.cyvitia.novel.pro.TestServer;
import com.cyvitia.novel.pro.UserInfo;
import com.cyvitia.novel.pro.ui.comment.ReportActivity;
import com.cyvitia.novel.pro.ui.helpfeedback.HelpAndFeedbackActivity;
import com.cyvitia.novel.pro.ui.launch.LaunchActivity;
import com.cyvitia.novel.pro.ui.launch.SelFrequencyActivity;
import com.firebase.ui.auth.IdpResponse;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in, VIP purchase, feedback and report screens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
  @BeforeClass
  public static void server() throws Exception {
    TestServer.start();
  }

  @Before
  public void nobodySignedIn() {
    SpUserInfo.INSTANCE.clear();
  }

  @Test
  public void loginFromTheLaunchFlowStoresTheUserAndGoesOnToTheReadingPreference() {
    LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    // Confirms the dialog that the launch screen opens before it moves on.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
    AtomicReference<Intent> next = new AtomicReference<>();
    TestServer.waitUntil(() -> {
      // getNextStartedActivity removes the intent from the queue, so compareAndSet keeps the first
      // one found rather than overwriting it with the null that later polls return.
      next.compareAndSet(null, shadowOf(launch).getNextStartedActivity());
      return next.get() != null;
    });
    assertEquals(LoginActivity.class.getName(), next.get().getComponent().getClassName());

    LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next.get()).setup().get();
    login.findViewById(R.id.tv_google_login).performClick();
    // The Google button starts an activity for result; answering it with an IdpResponse acts as
    // the provider's successful sign-in.
    ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
    String uid = "uid-" + UUID.randomUUID();
    shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK,
        new IdpResponse("Lena", "lena@mail.example", uid).toIntent());
    // The stored user is read only after the login screen has finished handling the result.
    TestServer.waitUntil(login::isFinishing);

    UserInfo user = SpUserInfo.INSTANCE.getUserInfo();
    assertTrue(user.isLogin());
    assertEquals("Lena", user.getUser_name());
    assertEquals(SelFrequencyActivity.class.getName(),
        shadowOf(login).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void buyingVipWhenTheStoreRefusesLeavesTheUserUnpaidAndSaysSo() {
    // TestServer.signIn also returns the UserInfo, as the feedback test below uses.
    TestServer.signIn("Vic");
    VIPActivity vip = Robolectric.buildActivity(VIPActivity.class).setup().get();
    RecyclerView plans = vip.findViewById(R.id.rv);
    TestServer.waitUntil(() -> plans.getAdapter().getItemCount() > 0);

    vip.findViewById(R.id.tv_pay).performClick();
    String notPaid = vip.getString(R.string.pay_not_paid);
    // The purchase result arrives asynchronously, so the test polls until the latest toast shows
    // the pay_not_paid text.
    TestServer.waitUntil(() -> notPaid.equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(vip.isFinishing());
    assertEquals(vip.getString(R.string.vip_not_open),
        ((TextView) vip.findViewById(R.id.tv_vip_state)).getText().toString());
    // Besides the screen and the toast, the server's own record of the user must still show no
    // VIP.
    assertFalse(TestServer.serverUser().isVip());
  }

  @Test
  public void feedbackSendsItsTypeAndTextToTheMessageCentre() throws Exception {
    UserInfo user = TestServer.signIn("Fay");
    HelpAndFeedbackActivity feedback = Robolectric.buildActivity(HelpAndFeedbackActivity.class).setup().get();
    RecyclerView types = feedback.findViewById(R.id.rv_type);
    // The feedback types come from the server, and the test waits until all four are listed.
    TestServer.waitUntil(() -> types.getAdapter().getItemCount() == 4);

    row(types, 1).performClick(); // "Payment"
    ((EditText) feedback.findViewById(R.id.et_opinion)).setText("Coins gone after chapter 3");
    feedback.findViewById(R.id.tv_submit).performClick();
    TestServer.waitUntil(feedback::isFinishing);

    // Reads the server's feedback list for this user's id; the expected entry is the type name in
    // brackets followed by the submitted text.
    String page = get(Config.INSTANCE.getBaseUrl() + "?s=App.Feedback_Main.lists&user_id=" + user.getId());
    assertTrue(page, page.contains("[Payment] Coins gone after chapter 3"));
  }

  @Test
  public void aReportReachesTheServer() {
    TestServer.signIn("Rex");
    Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
    // The report screen is opened through ReportActivity.Companion.start from a bare activity, and
    // the report activity is then built from the intent that this call started.
    ReportActivity.Companion.start(detail, 1, 0, 2);
    ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
        shadowOf(detail).getNextStartedActivity()).setup().get();
    RecyclerView reasons = report.findViewById(R.id.rv);

    // Picks the reason at position 2 before the text is filled in.
    row(reasons, 2).performClick();
    ((EditText) report.findViewById(R.id.et_content)).setText("Ads in every chapter");
    report.findViewById(R.id.tv_submit).performClick();
    TestServer.waitUntil(report::isFinishing);
    assertEquals("Thanks, we will look into it", ShadowToast.getTextOfLatestToast());
  }

  /** A row of a list, after laying the list out. */
  private static View row(RecyclerView list, int position) {
    // Lays the list out at 480 by 1600 px so that positions in that height get holders; a position
    // outside it fails the assertNotNull.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 1600);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    assertNotNull(holder);
    return holder.itemView;
  }

  private static String get(String url) throws Exception {
    // try-with-resources closes the stream, and the whole body is decoded as UTF-8.
    try (InputStream in = new URL(url).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }


}
