/*
 * Drives the bookshelf tab of MainActivity and the ReadHistoryActivity screen under Robolectric
 * against TestServer, checking both what the screens show and what the server holds afterwards.
 * Each test signs a user in through App.Login.Oauth and seeds the shelf through the application's
 * bookshelf presenter, then clicks real views and waits for the adapters' lists to reach an
 * expected state. Waits on the UI go through until, which moves the main looper's clock forward,
 * while direct server queries go through TestServer.answer. The signed-in user is static state in
 * SpUserInfo, so the After hook clears it between tests.
 */
package com.cyvitia.novel.pro.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.baselib.network.protocol.BaseListInfo;
import com.cyvitia.novel.pro.MainActivity;
import com.cyvitia.novel.pro.MyApplication;
import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.SpUserInfo;
import com.cyvitia.novel.pro.TestServer;
import com.cyvitia.novel.pro.UserInfo;
import com.cyvitia.novel.pro.adapter.base.Adapter;
import com.cyvitia.novel.pro.databinding.ItemBookshelfGridBinding;
import com.cyvitia.novel.pro.databinding.ItemReadHistoryBinding;
import com.cyvitia.novel.pro.entity.NovelInfo;
import com.cyvitia.novel.pro.http.AppNetService;
import com.cyvitia.novel.pro.http.NovelRequestArgs;
import com.cyvitia.novel.pro.ui.LoginActivity;
import com.cyvitia.novel.pro.ui.SettingActivity;
import com.cyvitia.novel.pro.ui.bookshelf.ReadHistoryActivity;
import com.firebase.ui.auth.IdpResponse;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent;
import com.cyvitia.novel.pro.viewmodel.ReadViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The bookshelf tab and the reading history against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookShelfJobTest {
  @BeforeClass
  public static void server() throws Exception {
    TestServer.start();
  }

  /** The signed-in user lives in a static object: leave the next test nobody. */
  @After
  public void signOut() {
    SpUserInfo.INSTANCE.clear();
  }

  /**
   * Service built from NovelBasePresent and used only by the helpers to query the server directly,
   * bypassing the screens; JUnit makes a new test object, and so a new service, for each test
   * method.
   */
  private final AppNetService api = new NovelBasePresent<Object>().getApiServer(AppNetService.class);

  /** Like TestServer.waitUntil, but lets the clock run so animations (autoRefresh) and layout happen. */
  private static void until(BooleanSupplier condition) {
    // The deadline is wall time, but each pass moves the looper clock 100 ms while costing at
    // least 20 ms of real time, so virtual time runs well ahead of the real deadline.
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        fail("condition not met in 10 s");
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        // The real sleep gives the network threads time to deliver before the next idle runs their
        // main-thread callbacks.
        Thread.sleep(20);
      } catch (InterruptedException e) {
        // An interrupt fails the test instead of being swallowed and looping on.
        throw new AssertionError(e);
      }
    }
  }

  /**
   * Clears any user first, then logs in under a random uid so each call asks for an account that
   * no earlier call used.
   */
  private void signIn() {
    SpUserInfo.INSTANCE.clear();
    UserInfo user = TestServer.answer(api.getLoginOauth(NovelRequestArgs.Companion.init("App.Login.Oauth")
        .add("uid", UUID.randomUUID().toString()).add("name", "Shelf Reader").add("email", "").build()));
    // Saved into SpUserInfo, the static holder the After hook clears, so app code running later in
    // the test sees this user.
    SpUserInfo.INSTANCE.saveUserInfo(user);
  }

  /**
   * Reads only page 1 with limit 10, in the server's order, so a shelf longer than ten books would
   * be cut short here.
   */
  private List<Integer> serverShelf() {
    BaseListInfo<NovelInfo> shelf = TestServer.answer(api.getBookShelfList(NovelRequestArgs.Companion.init("App.Book.BookshelfList")
        .add("page", "1").add("limit", "10").build()));
    List<Integer> ids = new ArrayList<>();
    shelf.getItems().forEach(b -> ids.add(b.getBook_id()));
    return ids;
  }

  /**
   * Counts only the first page of ten, so a larger history would still report 10.
   */
  private int serverHistorySize() {
    return TestServer.answer(api.getBookShelfHistory(NovelRequestArgs.Companion.init("App.Book.History")
        .add("page", "1").add("limit", "10").build())).getItems().size();
  }

  private static List<Integer> bookIds(List<NovelInfo> list) {
    List<Integer> ids = new ArrayList<>();
    list.forEach(b -> ids.add(b.getBook_id()));
    return ids;
  }

  /**
   * Forces a measure and layout at 320 by 3000 px so the RecyclerView binds holders for every
   * position that fits in that height; a position outside it has no holder and fails the
   * assertNotNull. The cast to the project's Adapter.ViewHolder is what gives access to its
   * binding.
   */
  private static ViewBinding row(RecyclerView rv, int position) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 320, 3000);
    Adapter.ViewHolder holder = (Adapter.ViewHolder) rv.findViewHolderForAdapterPosition(position);
    assertNotNull(holder);
    return holder.binding;
  }

  @Test
  public void shelfListsAndRemovesBooksAndHistoryListsAndDeletesABookRead() {
    signIn();
    AtomicInteger added = new AtomicInteger();
    // Books 2 and 5 go on the shelf through the presenter; each callback counts one answer, and
    // the wait below holds the test until both have come back so MainActivity's first load already
    // sees them.
    MyApplication.instance.getBookshelfPresent().addBookshelf(2, 201, r -> added.incrementAndGet());
    MyApplication.instance.getBookshelfPresent().addBookshelf(5, 501, r -> added.incrementAndGet());
    TestServer.waitUntil(() -> added.get() == 2);

    Application app = RuntimeEnvironment.getApplication();
    // Any bindService for this action then returns false under Robolectric rather than connecting.
    shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Position 0 of the main screen's fragment list is the shelf tab.
    BookShelfFragment shelf = (BookShelfFragment) main.getFragmentList().get(0);
    // the empty first slot, the user's books (newest first), then the default books
    until(() -> shelf.isAdded() && shelf.getBookShelfGridAdapter() != null
        && shelf.getBookShelfGridAdapter().getList().size() == 5
        && shelf.getBinding().vpBookshelf.getAdapter() != null
        && shelf.getBinding().fbsNoticeLayout.getVisibility() == View.VISIBLE);
    assertEquals(3, shelf.getBinding().vpBookshelf.getAdapter().getCount());
    List<NovelInfo> shown = shelf.getBookShelfGridAdapter().getList();
    assertEquals(0, shown.get(0).getId());
    // The user's two books are compared after sorting because they were added moments apart, so
    // their newest-first order is not something the test can rely on.
    assertEquals(List.of(2, 5), new ArrayList<>(bookIds(shown.subList(1, 3))).stream().sorted().toList());
    // The default books come after the user's, in the fixed order 1 then 4.
    assertEquals(List.of(1, 4), bookIds(shown.subList(3, 5)));

    // A notice opens its own item (the server also sends one without a title, left out).
    while (shadowOf(app).getNextStartedActivity() != null) {
    }
    // The empty loop above drains the intents queued during startup, so the next read returns only
    // the one this click starts.
    shelf.getBinding().fbsMarqueeView.getChildAt(0).performClick();
    // The first marquee child opens book 5; a missing extra would read as 0 and fail.
    assertEquals(5, shadowOf(app).getNextStartedActivity().getIntExtra("novel_id", 0));
    // A next page that comes back empty leaves every book shown.
    List<Integer> before = bookIds(shown);
    // autoLoadMore returns true only when it actually began loading; shown is the adapter's live
    // list, so re-reading it on each pass would catch anything appended by page 2.
    assertTrue(shelf.getBinding().sRefreshLayout.autoLoadMore());
    until(() -> shelf.getPage() == 2 && bookIds(shown).equals(before)
        && shelf.getBinding().sRefreshLayout.getState() == RefreshState.None);

    // organize, select book 5, remove it
    shelf.getBinding().rlMore.performClick();
    // Menu item 0 enters edit mode; item 1, used further down, switches the layout.
    shelf.getListPopupWindow().performItemClick(0);
    assertEquals(View.VISIBLE, shelf.getBinding().llBookshelfEdit.getVisibility());
    // Book 5's position is looked up because the order of the user's two books is not fixed.
    int at = bookIds(shown).indexOf(5);
    ((ItemBookshelfGridBinding) row(shelf.getBinding().rvBookShelf, at)).llData.performClick();
    assertTrue(shelf.getBinding().tvBookshelfRemove.isEnabled());
    shelf.getBinding().tvBookshelfRemove.performClick();
    // Confirms the removal in the dialog that the remove button opened.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
    until(() -> shelf.getBookShelfGridAdapter().getList().size() == 4
        && !bookIds(shelf.getBookShelfGridAdapter().getList()).contains(5));
    assertEquals(View.GONE, shelf.getBinding().llBookshelfEdit.getVisibility());
    // The server's shelf now holds only book 2: the default books 1 and 4 are shown on the screen
    // but are not on the server's shelf.
    assertEquals(List.of(2), serverShelf());

    // the other layout: a list, kept as the stored flag
    shelf.getBinding().rlMore.performClick();
    shelf.getListPopupWindow().performItemClick(1);
    until(() -> shelf.getBookShelfLinearAdapter() != null
        && bookIds(shelf.getBookShelfLinearAdapter().getList()).equals(List.of(0, 2, 1, 4)));
    assertFalse(shelf.getBinding().rvBookShelf.getLayoutManager() instanceof GridLayoutManager);

    // a chapter read goes to the history, which lists it and deletes it
    new ReadViewModel<Object>().addReadLog(302);
    // The read log for chapter 302 is sent asynchronously, so the server's history is polled until
    // it holds that one entry.
    until(() -> serverHistorySize() == 1);
    while (shadowOf(app).getNextStartedActivity() != null) {
      // screens the start opened before
    }
    shelf.getBinding().rlHistory.performClick();
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(ReadHistoryActivity.class.getName(), next.getComponent().getClassName());
    // The history screen is built from the intent that the history button started.
    ReadHistoryActivity history = Robolectric.buildActivity(ReadHistoryActivity.class, next).setup().get();
    until(() -> history.getList().size() == 1);
    // The single history entry is book 3, which is where chapter 302 is recorded.
    assertEquals(3, history.getList().get(0).getBook_id());
    assertEquals(View.VISIBLE, history.getBinding().tvReadEdit.getVisibility());

    history.getBinding().tvReadEdit.performClick();
    history.getBinding().tvDelete.performClick();
    // Tapping delete with no row picked leaves the server's history unchanged.
    assertEquals(1, serverHistorySize());
    ((ItemReadHistoryBinding) row(history.getBinding().rvReadHistory, 0)).llData.performClick();
    assertTrue(history.getBinding().tvDelete.isEnabled());
    history.getBinding().tvDelete.performClick();
    until(() -> history.getBinding().llNoContent.getVisibility() == View.VISIBLE);
    // After the picked row is deleted, the server's history is empty as well.
    assertEquals(0, serverHistorySize());
    // an empty history offers nothing to edit
    assertEquals(View.GONE, history.getBinding().tvReadEdit.getVisibility());

    // Two rows picked, then edit mode left with only the first on screen: back in edit mode the
    // other is unpicked and a tap picks it.
    new ReadViewModel<Object>().addReadLog(302);
    new ReadViewModel<Object>().addReadLog(402);
    until(() -> serverHistorySize() == 2);
    // The captured intent is reused to open a fresh history screen on the two new entries.
    ReadHistoryActivity again = Robolectric.buildActivity(ReadHistoryActivity.class, next).setup().get();
    until(() -> again.getList().size() == 2);
    RecyclerView rows = again.getBinding().rvReadHistory;
    again.getBinding().tvReadEdit.performClick();
    ((ItemReadHistoryBinding) row(rows, 0)).llData.performClick();
    ((ItemReadHistoryBinding) row(rows, 1)).llData.performClick();
    // This click leaves edit mode while both rows are still picked.
    again.getBinding().tvReadEdit.performClick();
    // A 1 px tall layout leaves only position 0 with a bound holder, so position 1 is off screen
    // when edit mode is entered again.
    rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
    rows.layout(0, 0, 320, 1);
    again.getBinding().tvReadEdit.performClick();
    ((ItemReadHistoryBinding) row(rows, 1)).llData.performClick();
    assertTrue(again.getBinding().tvDelete.isEnabled());
  }
  @Test
  public void signingInAndOutReloadsTheShelfWithTheAccountsOrTheGuestsBooks() {
    // The uid is kept so that the later Google sign-in returns to this same account.
    String uid = UUID.randomUUID().toString();
    SpUserInfo.INSTANCE.saveUserInfo(TestServer.answer(api.getLoginOauth(NovelRequestArgs.Companion.init("App.Login.Oauth")
        .add("uid", uid).add("name", "Returning Reader").add("email", "").build())));
    AtomicInteger added = new AtomicInteger();
    // Book 5 is shelved for that account before it signs out.
    MyApplication.instance.getBookshelfPresent().addBookshelf(5, 501, r -> added.incrementAndGet());
    TestServer.waitUntil(() -> added.get() == 1);
    // Signing out here means the main screen starts as a guest.
    SpUserInfo.INSTANCE.clear();

    shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    BookShelfFragment shelf = (BookShelfFragment) main.getFragmentList().get(0);
    until(() -> shelf.isAdded() && shelf.getBookShelfGridAdapter() != null
        && shelf.getBookShelfGridAdapter().getList().size() > 1);
    // The guest's shelf must not contain the account's book 5.
    assertFalse(bookIds(shelf.getBookShelfGridAdapter().getList()).contains(5));

    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    login.findViewById(R.id.tv_google_login).performClick();
    // The Google button starts an activity for result; the test answers it with an IdpResponse
    // carrying the same uid, as if the provider had signed this account in.
    shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new IdpResponse("Returning Reader", "", uid).toIntent());
    // The shelf fragment created earlier reloads in place and now shows the account's book 5.
    until(() -> bookIds(shelf.getBookShelfGridAdapter().getList()).contains(5));

    SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    settings.findViewById(R.id.tv_logout).performClick();
    // Logging out from settings reloads the same fragment back to a shelf without book 5.
    until(() -> !bookIds(shelf.getBookShelfGridAdapter().getList()).contains(5));
  }
}
