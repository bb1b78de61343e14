package com.cyvitia.novel.pro;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyvitia.novel.pro.viewmodel.LoginViewModel;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stub.server.NovelServer;

/** Starts the server stand-in once on a free loopback port and points the app at it; waits on the main looper. */
public final class TestServer {
  private static int port;

  private TestServer() {}

  /** Call from @BeforeClass: the application reads novel.server when it is created, after that. */
  public static synchronized void start() throws Exception {
    if (port == 0) {
      port = NovelServer.start(0);
    }
    System.setProperty(MyApplication.SERVER_PROPERTY, "http://127.0.0.1:" + port + "/");
  }

  /** Runs the main looper until the condition holds (answers arrive there), failing after 10 s. */
  public static void waitUntil(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        fail("condition not met in 10 s");
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** A new account signed in through the app's sign-in call and stored as the app stores it. */
  public static UserInfo signIn(String name) {
    SpUserInfo.INSTANCE.clear();
    LoginViewModel<Object> login = new LoginViewModel<>();
    login.attachView(name);
    AtomicReference<UserInfo> user = new AtomicReference<>();
    login.loginOauth("uid-" + UUID.randomUUID(), name, name.toLowerCase() + "@mail.example", (v, u) -> user.set(u));
    waitUntil(() -> user.get() != null);
    SpUserInfo.INSTANCE.saveUserInfo(user.get());
    return user.get();
  }

  /** The call's answer, waited for. */
  public static <T> T answer(io.reactivex.Observable<T> call) {
    AtomicReference<T> got = new AtomicReference<>();
    call.subscribe(got::set, Throwable::printStackTrace);
    waitUntil(() -> got.get() != null);
    return got.get();
  }

  /** The signed-in user as the server has them now. */
  public static UserInfo serverUser() {
    AtomicReference<UserInfo> user = new AtomicReference<>();
    MyApplication.getInstance().getBookshelfPresent().getUserInfo(user::set);
    waitUntil(() -> user.get() != null);
    return user.get();
  }
}
