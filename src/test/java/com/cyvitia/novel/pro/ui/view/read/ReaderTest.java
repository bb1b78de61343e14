package com.cyvitia.novel.pro.ui.view.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.cyvitia.novel.pro.SpUserInfo;
import com.cyvitia.novel.pro.TestServer;
import com.cyvitia.novel.pro.UserInfo;
import com.cyvitia.novel.pro.ui.read.ReadActivity;
import com.cyvitia.novel.pro.viewmodel.LoginViewModel;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The reader against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
  @BeforeClass
  public static void server() throws Exception {
    TestServer.start();
  }

  @Before
  public void nobodySignedIn() {
    SpUserInfo.INSTANCE.clear();
  }

  private static UserInfo signIn(String name) {
    LoginViewModel<Object> login = new LoginViewModel<>();
    login.attachView(name);
    AtomicReference<UserInfo> user = new AtomicReference<>();
    login.loginOauth("uid-" + UUID.randomUUID(), name, name.toLowerCase() + "@mail.example", (v, u) -> user.set(u));
    TestServer.waitUntil(() -> user.get() != null);
    SpUserInfo.INSTANCE.saveUserInfo(user.get());
    return user.get();
  }

  private static ReadActivity open(int bookId, int chapterId) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class)
        .putExtra("novel_id", bookId).putExtra("chapter_id", chapterId);
    return Robolectric.buildActivity(ReadActivity.class, intent).setup().visible().get();
  }

  @Test
  public void probe() {
    signIn("Probe");
    ReadActivity activity = open(4, 401);
    NovelPageLoader loader = activity.pageLoader;
    try {
      TestServer.waitUntil(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH);
    } finally {
      System.out.println("PROBE status=" + loader.getPageStatus() + " prepared=" + activity.getBinding().readPvPage.isPrepare()
          + " w=" + activity.getBinding().readPvPage.getWidth() + " h=" + activity.getBinding().readPvPage.getHeight());
      if (loader.mCurPageList != null) {
        for (TxtPage p : loader.mCurPageList) {
          System.out.println("PROBE page " + p.position + " title=" + p.titleLines + " lines=" + p.lines);
        }
      }
    }
  }
}
