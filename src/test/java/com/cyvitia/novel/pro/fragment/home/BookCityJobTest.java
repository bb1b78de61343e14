/*
 * Drives BookCityFragment and its pages (RecommendFragment, CategoryFragment,
 * PowerfulSeriesFragment, HomeRankListFragment) in bare FragmentActivity hosts against the local
 * TestServer, and checks them against answers fetched directly through AppNetService. Requests are
 * built with NovelRequestArgs, and each asynchronous answer is awaited by running the main looper
 * inside TestServer.waitUntil. The tests cover the channel tabs and the feed's slot order, the
 * gift box and its red dot, the select-book banner, paging in a channel, tab taps after a swipe,
 * and a rank page restored after recreation. One test replaces RxAndroid's main-thread scheduler
 * to hold answers and reorder them, so plainMainThread resets it after every test.
 */
package com.cyvitia.novel.pro.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.baselib.context.AppContext;
import com.cyvitia.novel.pro.Config;
import com.cyvitia.novel.pro.Constant;
import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.SpUserInfo;
import com.cyvitia.novel.pro.TestServer;
import com.cyvitia.novel.pro.UserInfo;
import com.cyvitia.novel.pro.entity.ClassifyLabel;
import com.cyvitia.novel.pro.entity.HomeChannelInfo;
import com.cyvitia.novel.pro.entity.NovelInfo;
import com.cyvitia.novel.pro.entity.SelectBook;
import com.cyvitia.novel.pro.fragment.book_city.CategoryFragment;
import com.cyvitia.novel.pro.fragment.book_city.PowerfulSeriesFragment;
import com.cyvitia.novel.pro.fragment.book_city.RecommendFragment;
import com.cyvitia.novel.pro.ui.LoginActivity;
import com.cyvitia.novel.pro.http.AppNetService;
import com.cyvitia.novel.pro.http.NovelRequestArgs;
import com.cyvitia.novel.pro.util.dialog.OpenBoxDialog;
import com.cyvitia.novel.pro.util.dialog.SelectBookDialog;
import com.youth.banner.Banner;
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The book city (MainActivity's second tab) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookCityJobTest {
  @BeforeClass
  public static void server() throws Exception {
    TestServer.start();
  }

  @After
  public void plainMainThread() {
    // Without this, a handler set by one test would keep capturing main-thread work in the next.
    RxAndroidPlugins.reset();
  }

  /**
   * The API service as NovelBasePresent builds it, so the direct calls reach the same server as
   * the screens do.
   */
  private final AppNetService api = new NovelBasePresent<Object>().getApiServer(AppNetService.class);

  /**
   * Subscribes and polls until the first value arrives; errors are only printed, so a failed call
   * ends in waitUntil's 10 s failure.
   */
  private static <T> T answer(Observable<T> call) {
    AtomicReference<T> got = new AtomicReference<>();
    call.subscribe(got::set, Throwable::printStackTrace);
    TestServer.waitUntil(() -> got.get() != null);
    return got.get();
  }

  /** Hosts the book city in an activity, as MainActivity's pager does, and waits for its tabs. */
  private static BookCityFragment open() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    BookCityFragment city = new BookCityFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, city).commitNow();
    // The tab group fills only once the channel request answers, so callers get a book city whose
    // tabs are in place.
    TestServer.waitUntil(() -> city.getBinding().rgTab.getChildCount() > 0);
    return city;
  }

  /**
   * Row types in list order, used to compare feed layouts.
   */
  private static List<Integer> types(List<NovelInfo> rows) {
    List<Integer> out = new ArrayList<>();
    for (NovelInfo row : rows) {
      out.add(row.getType());
    }
    return out;
  }

  @Test
  public void oneTabPerChannelAndTheFeedInSlotOrderWhateverOrderTheAnswersCome() throws Exception {
    // No stored user, so the book city runs for a signed-out visitor.
    SpUserInfo.INSTANCE.clear();
    // The channels as the server returns them are the expected tabs, one per item and in that
    // order.
    List<HomeChannelInfo> channels =
        answer(api.getAppHomeChannel(NovelRequestArgs.Companion.init("App.Home.Channel").build())).getItems();
    BookCityFragment city = open();

    assertEquals(channels.size(), city.getBinding().rgTab.getChildCount());
    assertEquals(channels.size(), city.getBinding().viewPager.getAdapter().getItemCount());
    for (int i = 0; i < channels.size(); i++) {
      HomeChannelInfo channel = channels.get(i);
      assertEquals(channel.getTitle(), ((RadioButton) city.getBinding().rgTab.getChildAt(i)).getText().toString());
      Fragment page = city.getFragmentList().get(i);
      // channel_type 0 maps to the recommended feed and 3 to the serials page; any other type gets
      // a CategoryFragment carrying that type.
      if (channel.getChannel_type() == 0) {
        assertTrue(page instanceof RecommendFragment);
      } else if (channel.getChannel_type() == 3) {
        assertTrue(page instanceof PowerfulSeriesFragment);
      } else {
        assertEquals(channel.getChannel_type(), ((CategoryFragment) page).getChannel_type());
      }
    }
    // Tapping the last tab moves the pager to the same index.
    city.getBinding().rgTab.getChildAt(channels.size() - 1).performClick();
    assertEquals(channels.size() - 1, city.getBinding().viewPager.getCurrentItem());
    // Nobody signed in: the dot shows without asking, and the gift button asks to sign in.
    assertEquals(View.VISIBLE, city.getBinding().redView.getVisibility());
    city.getBinding().imgGift.performClick();
    assertEquals(LoginActivity.class.getName(),
        shadowOf(city.requireActivity()).getNextStartedActivity().getComponent().getClassName());

    // Banner, must-read, free-limit, free today, new books, rank tabs, completed, "for you" + its books.
    List<Integer> slots = Arrays.asList(1, 3, 8, 9, 10, 2, 11, 4);
    RecommendFragment feed = (RecommendFragment) city.getFragmentList().get(0);
    // Ready when no slot answer is still missing (no null left in the type list), the first page
    // has loaded and there are rows past the fixed slots.
    TestServer.waitUntil(() -> !feed.getHomeTypeList().contains(null) && feed.getPage() == 1
        && feed.getAdapterDatas().size() > slots.size());
    List<Integer> first = types(feed.getAdapterDatas());
    assertEquals(slots, first.subList(0, slots.size()));
    // Every row after the fixed slots has type 0, the feed's book rows.
    assertEquals(Collections.nCopies(first.size() - slots.size(), 0), first.subList(slots.size(), first.size()));

    // Pull to refresh, holding each answer on its way to the main thread: every answer crosses
    // twice (the call adapter's hop, then the presenter's, made in the order the feed asks). The
    // presenter's hops are then run in the reverse of that order: the same feed.
    AtomicInteger made = new AtomicInteger();
    // Remembers, for each held task, the number of the scheduler it came through.
    Map<Runnable, Integer> madeAs = new ConcurrentHashMap<>();
    List<Runnable> held = new CopyOnWriteArrayList<>();
    // Each request for the main-thread scheduler gets a new executor, numbered in creation order,
    // that parks its tasks in held instead of running them.
    RxAndroidPlugins.setMainThreadSchedulerHandler(s -> {
      int n = made.getAndIncrement();
      return Schedulers.from(task -> {
        madeAs.put(task, n);
        held.add(task);
      });
    });
    // Starts a refresh; its answers now stop in held.
    feed.getBinding().sRefreshLayout.autoRefresh();
    long end = System.currentTimeMillis() + 10_000;
    // Polls for up to 10 s until seven tasks, the first hops of the refresh's answers, are held.
    while (held.size() < 7 && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
    assertEquals(7, held.size());
    // Restores the real main thread; the presenter's schedulers were created during the refresh,
    // so running the first hops parks the second hops in held as well.
    RxAndroidPlugins.reset();
    // Runs a copy, because running the tasks appends new ones to held.
    new ArrayList<>(held).forEach(Runnable::run);
    // The seven second hops, appended after the first seven.
    List<Runnable> last = new ArrayList<>(held.subList(7, held.size()));
    assertEquals(7, last.size());
    // Runs them in the reverse of the order their schedulers were made, so the latest request's
    // answer lands first.
    last.sort(Comparator.comparing((Runnable task) -> madeAs.get(task)).reversed());
    last.forEach(Runnable::run);
    shadowOf(Looper.getMainLooper()).idle();
    // The row types still match the first load despite the reversed arrival.
    assertEquals(first, types(feed.getAdapterDatas()));
  }

  @Test
  public void aGiftIsTakenOnceAndTheRedDotGoes() {
    // Signs in a new account with a random uid, so its gift has never been taken.
    UserInfo user = answer(api.getLoginOauth(NovelRequestArgs.Companion.init("App.Login.Oauth")
        .add("uid", UUID.randomUUID().toString()).add("name", "Gift reader").add("email", "").build()));
    SpUserInfo.INSTANCE.saveUserInfo(user);
    // The balance before the gift, to compare with the balance after opening it.
    int coins = Integer.parseInt(user.getCoins());

    BookCityFragment first = open();
    // Not taken yet: the dot shows and the box opens by itself, once: back on the book city it
    // waits for the gift button.
    TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof OpenBoxDialog);
    // The dot is visible while the gift is untaken.
    assertEquals(View.VISIBLE, first.getBinding().redView.getVisibility());
    Dialog closed = ShadowDialog.getLatestDialog();
    // Closing the box without opening it leaves the gift untaken.
    closed.findViewById(R.id.img_close).performClick();
    // A second visit keeps the dot but must not pop the box up again.
    BookCityFragment city = open();
    TestServer.waitUntil(() -> city.getBinding().redView.getVisibility() == View.VISIBLE);
    // A direct gift-status round trip gives the second visit's own requests time to answer before
    // checking that no new dialog opened.
    answer(api.getUserGiftStatus(NovelRequestArgs.Companion.init("App.User.GiftStatus").build()));
    assertSame(closed, ShadowDialog.getLatestDialog());
    assertNotNull(city.getBinding().imgGift.getDrawable());
    city.getBinding().imgGift.performClick();
    // The gift button opens a new box dialog.
    TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != closed && ShadowDialog.getLatestDialog().isShowing());
    Dialog box = ShadowDialog.getLatestDialog();
    // Opening takes the gift: the dot goes away and the stored coin balance rises.
    box.findViewById(R.id.tv_open).performClick();
    TestServer.waitUntil(() -> city.getBinding().redView.getVisibility() == View.GONE
        && Integer.parseInt(SpUserInfo.INSTANCE.getUserInfo().getCoins()) > coins);
    int after = Integer.parseInt(SpUserInfo.INSTANCE.getUserInfo().getCoins());

    // Taken: the gift button's box only says so, and a new visit keeps the dot off.
    city.getBinding().imgGift.performClick();
    TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != box && ShadowDialog.getLatestDialog().isShowing());
    Dialog again = ShadowDialog.getLatestDialog();
    // Once the gift is taken, the box shows the already-taken text where the coin amount would be.
    assertEquals(city.getString(R.string.gift_already_get),
        ((TextView) again.findViewById(R.id.tv_coins)).getText().toString());
    again.findViewById(R.id.tv_open).performClick();
    assertFalse(again.isShowing());

    // A third visit, after the gift was taken.
    BookCityFragment next = open();
    RecommendFragment feed = (RecommendFragment) next.getFragmentList().get(0);
    // By the time the feed's slot answers are in, the visit's start requests have had time to
    // answer too.
    TestServer.waitUntil(() -> !feed.getHomeTypeList().contains(null));
    assertEquals(View.GONE, next.getBinding().redView.getVisibility());
    // No box opened by itself on this visit.
    assertTrue(ShadowDialog.getLatestDialog() == again);
    UserInfo fresh = answer(api.getUserInfo(NovelRequestArgs.Companion.init("App.User.GetUserInfo").build()));
    // The server's balance equals the one stored after opening, so the gift added its coins once.
    assertEquals(after, Integer.parseInt(fresh.getCoins()));
  }
  @Test
  public void theSelectBookBannerStoresTheCategoriesPickedAndThenOnlySaysSo() {
    // A new account, signed in and stored.
    TestServer.signIn("Picker");
    AppContext.getMMKV().encode(Config.SEL_FREQUENCY, 1);
    BookCityFragment city = open();
    RecommendFragment feed = (RecommendFragment) city.getFragmentList().get(0);
    TestServer.waitUntil(() -> !feed.getHomeTypeList().contains(null) && !feed.getBannerDatas().isEmpty());
    // Banner positions start at 1 for the first real slide, so page is the banner index plus one;
    // the loop stops at the first banner item of type 9.
    int page = 1;
    while (feed.getBannerDatas().get(page - 1).getType() != 9) {
      page++;
    }
    Application app = RuntimeEnvironment.getApplication();
    // Drains the activities started so far, so the null check at the end sees only what the taps
    // start.
    while (shadowOf(app).getNextStartedActivity() != null) {
    }
    View slide = bannerPage(feed, page);
    slide.performClick();
    TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SelectBookDialog);
    SelectBookDialog picker = (SelectBookDialog) ShadowDialog.getLatestDialog();
    TestServer.waitUntil(() -> picker.getAdapter().getItemCount() > 0);
    ClassifyLabel first = picker.getAdapter().getList().get(0);
    // The dialog's list is laid out by hand so that its first row's holder exists.
    RecyclerView tags = picker.findViewById(R.id.rv_category);
    tags.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    tags.layout(0, 0, 320, 800);
    // Picks the first category.
    tags.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text).performClick();
    // Confirming closes the dialog and stores the pick in MMKV under SEL_BOOKS.
    picker.findViewById(R.id.tv_sure).performClick();
    assertFalse(picker.isShowing());
    List<SelectBook> stored = AppContext.getMMKV().decodeParcelableList(Constant.SEL_BOOKS);
    assertEquals(1, stored.size());
    assertEquals(first.getTitle(), stored.get(0).getTitle());

    // Clears earlier toasts, so the check below sees only the second tap's toast.
    ShadowToast.reset();
    bannerPage(feed, page).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The second tap opens no new picker; it only shows a toast.
    assertSame(picker, ShadowDialog.getLatestDialog());
    assertNotNull(ShadowToast.getTextOfLatestToast());
    // Neither tap opens anything else, such as the banner's book.
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void aChannelsNextPageIsAddedAsNewRowsAfterTheOthers() {
    SpUserInfo.INSTANCE.clear();
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // Channel 2, hosted alone.
    CategoryFragment female = CategoryFragment.Companion.newInstance(2);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, female).commitNow();
    // Ready when every section list has rows.
    TestServer.waitUntil(() -> female.getSections().stream().noneMatch(List::isEmpty));
    List<List<Integer>> inserted = new ArrayList<>();
    // Records each insertion range the adapter announces.
    female.getCategoryAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeInserted(int start, int count) {
        inserted.add(List.of(start, count));
      }
    });
    int rows = female.getAdapterDatas().size();
    // Asks for the next page, as a pull-up would.
    female.getBinding().sRefreshLayout.autoLoadMore();
    TestServer.waitUntil(() -> {
      // idleFor inside the condition also advances looper time, so work posted with a delay runs.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      return female.getAdapterDatas().size() > rows;
    });
    // Exactly one insertion, starting at the old end and covering every new row, so the earlier
    // rows stay as they are.
    assertEquals(List.of(List.of(rows, female.getAdapterDatas().size() - rows)), inserted);
  }

  @Test
  public void aSerialsTabTappedAfterASwipeShowsItsPage() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    PowerfulSeriesFragment serials = new PowerfulSeriesFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, serials).commitNow();
    RadioGroup tabs = serials.getBinding().llInclude.rgTab;
    ViewPager2 pager = serials.getBinding().llInclude.vpView;
    // Tapping the second tab selects page 1.
    tabs.getChildAt(1).performClick();
    assertEquals(1, pager.getCurrentItem());
    pager.setCurrentItem(0, false); // a swipe back to the first page
    // A RadioGroup reports no change for the button that is already checked, so this tap must
    // still move the pager back.
    tabs.getChildAt(1).performClick();
    assertEquals(1, pager.getCurrentItem());
  }

  @Test
  public void aRankPageTheSystemBuildsAgainShowsTheSameRanking() {
    ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
    // Rank page 2, added under the tag "rank" so it can be found again after recreation.
    host.get().getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, HomeRankListFragment.Companion.newInstance(2), "rank").commitNow();
    // The new host rebuilds the fragment from its saved state.
    host.recreate();
    HomeRankListFragment page = (HomeRankListFragment) host.get().getSupportFragmentManager().findFragmentByTag("rank");
    // The request the test expects rank page 2 to make, fetched directly for comparison.
    List<NovelInfo> completed = answer(api.getBookRank(NovelRequestArgs.Companion.init("App.Book.Rank")
        .add("sort_type", "6").add("channel_type", "0").add("limit", "6").build())).getItems();
    TestServer.waitUntil(() -> !page.getList().isEmpty());
    // The same book ids in the same order.
    assertEquals(completed.stream().map(NovelInfo::getBook_id).toList(),
        page.getList().stream().map(NovelInfo::getBook_id).toList());
  }

  /** The banner slide at this adapter position (the first real slide is 1), laid out. */
  private static View bannerPage(RecommendFragment feed, int position) {
    View root = feed.getBinding().getRoot();
    // Lays out the whole feed so that the banner row exists.
    layOut(root);
    // Row 0 of the feed holds the banner.
    RecyclerView.ViewHolder row = feed.getBinding().rvRecommend.findViewHolderForAdapterPosition(0);
    Banner<?, ?> banner = row.itemView.findViewById(R.id.banner);
    // Jumps without animation, then lays out again so that the target slide's holder is created.
    banner.setCurrentItem(position, false);
    layOut(root);
    // ViewPager2's first child is its internal RecyclerView, where slides are found by adapter
    // position.
    RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
    return pages.findViewHolderForAdapterPosition(position).itemView;
  }

  private static void layOut(View view) {
    // 320 by 2000 px, tall enough for the feed's first rows to be created.
    view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 320, 2000);
  }
}
