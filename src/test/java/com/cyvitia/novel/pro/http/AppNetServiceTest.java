/*
 * Calls AppNetService methods directly under Robolectric against TestServer and checks what each
 * Observable delivers: the start config and guest responses parsed into entity fields, and a
 * server error code passed to the subscriber as the base library's Error.
 */
package com.cyvitia.novel.pro.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.baselib.exception.Error;
import com.cyvitia.novel.pro.SpUserInfo;
import com.cyvitia.novel.pro.TestServer;
import com.cyvitia.novel.pro.entity.ServiceConfig;
import com.cyvitia.novel.pro.entity.UidReturn;
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AppNetService through the base library's network, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppNetServiceTest {
  @BeforeClass
  public static void server() throws Exception {
    TestServer.start();
  }

  private final AppNetService api = new NovelBasePresent<Object>().getApiServer(AppNetService.class);

  @Test
  public void startConfigAndGuestArriveAsEntities() {
    ServiceConfig config = TestServer.answer(api.getAppStartConfig(NovelRequestArgs.Companion.init("App.Start.Config").build()));
    assertEquals(1, config.getFacebook_login());
    assertEquals(1, config.getLanguage_switch());

    // Two guest calls in a row must produce two different positive user ids, each with a non-empty
    // token.
    UidReturn first = TestServer.answer(api.guest(NovelRequestArgs.Companion.init("App.Home.Guest").build()));
    UidReturn second = TestServer.answer(api.guest(NovelRequestArgs.Companion.init("App.Home.Guest").build()));
    assertTrue(Integer.parseInt(first.getUser_id()) > 0);
    assertTrue(!first.getToken().isEmpty());
    assertNotEquals(first.getUser_id(), second.getUser_id());
  }

  @Test
  public void anErrorCodeReachesTheSubscriberAsError() {
    SpUserInfo.INSTANCE.clear(); // nobody signed in
    AtomicReference<Throwable> failed = new AtomicReference<>();
    String args = NovelRequestArgs.Companion.init("App.BookComment.AddComment")
        .add("book_id", "1").add("content", "第一章很好").build();
    // Success is ignored and the failure is captured; the answer arrives off the test thread, so
    // waitUntil polls for it.
    api.addComment(args).subscribe(ok -> {}, failed::set);
    TestServer.waitUntil(() -> failed.get() != null);
    // The cast requires that the failure is the base library's Error; any other Throwable would
    // fail the test with a ClassCastException.
    Error error = (Error) failed.get();
    assertEquals(401, error.getCode());
    assertNotNull(error.getMessage());
  }
}
