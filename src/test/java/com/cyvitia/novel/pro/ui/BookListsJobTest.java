/*
 * Checks the app's book-list screens under Robolectric against TestServer: the classification
 * tab's filters and paging, the rank pages for both channels, the free-limit countdown and its
 * add-to-shelf path, the daily free book, and the series and full-marks lists. Screens are reached
 * the way the app reaches them, by a tab click or by JumpUtils.jump followed by building the
 * activity from the captured intent, and the adapters' live lists are then read directly. settle
 * makes each wait require the condition to hold while OkHttp is idle for several passes in a row,
 * so a list still being replaced cannot pass early. range supplies expected id sets and
 * assertDescending checks order.
 */
package com.cyvitia.novel.pro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.util.OkHttpClientUtil;
import com.cyvitia.novel.pro.Config;
import com.cyvitia.novel.pro.MainActivity;
import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.SpUserInfo;
import com.cyvitia.novel.pro.TestServer;
import com.cyvitia.novel.pro.UserInfo;
import com.cyvitia.novel.pro.adapter.base.Adapter;
import com.cyvitia.novel.pro.databinding.ActivityFreeEveryDayLimitBinding;
import com.cyvitia.novel.pro.databinding.ActivityFreeLimitBinding;
import com.cyvitia.novel.pro.databinding.FragmentFrequencyDivisionBinding;
import com.cyvitia.novel.pro.entity.FreeLimitInfo;
import com.cyvitia.novel.pro.entity.NovelInfo;
import com.cyvitia.novel.pro.fragment.book_city.PowerFulListFragment;
import com.cyvitia.novel.pro.fragment.book_city.PowerfulSeriesFragment;
import com.cyvitia.novel.pro.fragment.home.FrequencyDivisionFragment;
import com.cyvitia.novel.pro.fragment.rank.RankListFragment;
import com.cyvitia.novel.pro.http.AppNetService;
import com.cyvitia.novel.pro.http.NovelRequestArgs;
import com.cyvitia.novel.pro.ui.forbid.Forbid18Activity;
import com.cyvitia.novel.pro.ui.forbid.FullMarkBookActivity;
import com.cyvitia.novel.pro.ui.free.FreeEveryDayLimitActivity;
import com.cyvitia.novel.pro.ui.free.FreeLimitActivity;
import com.cyvitia.novel.pro.ui.rank.RankActivity;
import com.cyvitia.novel.pro.ui.read.ReadActivity;
import com.cyvitia.novel.pro.util.JumpUtils;
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent;

import io.reactivex.Observable;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.ToDoubleFunction;

import okhttp3.OkHttpClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Classification, ranks, free-limit and the other book lists, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookListsJobTest {
  @BeforeClass
  public static void server() throws Exception {
    TestServer.start();
  }

  private final AppNetService api = new NovelBasePresent<Object>().getApiServer(AppNetService.class);

  /**
   * An error is only printed, so a failed call ends in waitUntil's timeout rather than here.
   */
  private static <T> T answer(Observable<T> call) {
    AtomicReference<T> got = new AtomicReference<>();
    call.subscribe(got::set, Throwable::printStackTrace);
    TestServer.waitUntil(() -> got.get() != null);
    return got.get();
  }

  /**
   * Waits until the condition holds with no call to the server under way for a while; the main
   * looper's clock runs along (the refresh layout's animations end, the countdown ticks).
   */
  private static void settle(BooleanSupplier condition) {
    // The app's shared OkHttp client, whose dispatcher reports how many calls are in flight.
    OkHttpClient http = OkHttpClientUtil.instance().getOkHttpClient();
    long end = System.currentTimeMillis() + 10_000;
    int quiet = 0;
    // quiet counts consecutive passes where no call is running and the condition holds, and any
    // other pass resets it to 0. For example, two quiet passes followed by a call starting mean
    // counting begins again from 0, so the wait ends only after five quiet passes in a row.
    while (quiet < 5) {
      assertTrue("condition not met in 10 s", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      quiet = http.dispatcher().runningCallsCount() == 0 && condition.getAsBoolean() ? quiet + 1 : 0;
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  private static List<Integer> ids(List<NovelInfo> list) {
    List<Integer> ids = new ArrayList<>();
    list.forEach(b -> ids.add(b.getBook_id()));
    return ids;
  }

  private static Set<Integer> idSet(List<NovelInfo> list) {
    return new TreeSet<>(ids(list));
  }

  /**
   * Both ends are inclusive, so range(4, 15) holds 12 ids.
   */
  private static Set<Integer> range(int from, int to) {
    Set<Integer> s = new TreeSet<>();
    for (int i = from; i <= to; i++) {
      s.add(i);
    }
    return s;
  }

  /** The list is in descending order of the measure. */
  private static void assertDescending(List<NovelInfo> list, ToDoubleFunction<NovelInfo> measure) {
    List<NovelInfo> sorted = new ArrayList<>(list);
    // List.sort is stable, so books with equal measures keep their shown order and cannot make the
    // comparison fail.
    sorted.sort(Comparator.comparingDouble(measure).reversed());
    assertEquals(ids(sorted), ids(list));
  }

  private static void signIn() {
    AppNetService api = new NovelBasePresent<Object>().getApiServer(AppNetService.class);
    UserInfo user = answer(api.getLoginOauth(NovelRequestArgs.Companion.init("App.Login.Oauth")
        .add("uid", UUID.randomUUID().toString()).add("name", "List reader").add("email", "").build()));
    SpUserInfo.INSTANCE.saveUserInfo(user);
  }

  /** The activity the app asked to start, created from that intent. */
  private static <A extends Activity> A started(Activity from, Class<A> type) {
    // The intent is taken off the queue, its target class is checked, and the activity is then
    // built from it.
    Intent next = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(type, next).setup().get();
  }

  @Test
  public void classificationFiltersReplaceTheListAndLoadMoreAppendsTheNextPage() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Tab 2 is the classification tab, held at index 2 of the fragment list.
    main.getBinding().tabLayout.getTabAt(2).view.performClick();
    FrequencyDivisionFragment tab = (FrequencyDivisionFragment) main.getFragmentList().get(2);
    settle(() -> tab.isAdded() && !tab.getCategoryListAdapter().getList().isEmpty());
    FragmentFrequencyDivisionBinding b = tab.getBinding();
    List<NovelInfo> shown = tab.getCategoryListAdapter().getList();
    // The female channel first: twelve books, ten a page.
    assertEquals(10, shown.size());

    // Under 200k words: eleven of the twelve (The Winter Bakery has 210k), ten a page.
    b.numLayout.getChildAt(0).performClick();
    // shown is the adapter's live list, so the reload is seen through the same reference; because
    // the old first page was also ten long, the wait also checks that book 5 has gone.
    settle(() -> shown.size() == 10 && !idSet(shown).contains(5));
    List<Integer> firstPage = ids(shown);
    assertTrue(b.sRefreshLayout.autoLoadMore());
    settle(() -> shown.size() == 11);
    // The first ten ids are unchanged, which shows that page 2 was appended rather than replacing
    // the list.
    assertEquals(firstPage, ids(shown).subList(0, 10));
    // Ids 4 to 15 are twelve books, and removing 5 leaves the eleven shown.
    Set<Integer> expected = range(4, 15);
    expected.remove(5);
    assertEquals(expected, idSet(shown));

    // Completed as well: a new filter starts again from the first page.
    b.statusLayout.getChildAt(1).performClick();
    // The status child at position 1 narrows the list to three books, and the list is reloaded
    // from the first page.
    settle(() -> shown.size() == 3);
    assertEquals(new TreeSet<>(List.of(4, 6, 15)), idSet(shown));

    // The male channel: the server's groups start again from "all", the word filter stays
    // (Iron Skies has 264k words); sorted by newest.
    b.tvMal.performClick();
    // After switching channel, only two books remain, and every one of them is on channel 1.
    settle(() -> shown.size() == 2 && shown.stream().allMatch(n -> n.getChannel_id() == 1));
    b.zuiXin.performClick();
    settle(() -> ids(shown).equals(List.of(3, 1)));
    // Category and status go back to their "all" buttons, while the word-count filter chosen
    // earlier stays selected.
    assertTrue(b.categroAll.isSelected() && b.statusAll.isSelected() && b.numLayout.getChildAt(0).isSelected());
  }

  /** The rank type page the pager made for that position. */
  private static RankListFragment rankPage(RankActivity rank, int position) {
    // Looks up the fragment by the tag "f" plus its position; the lookup returns null until the
    // pager has created that page.
    return (RankListFragment) rank.getSupportFragmentManager().findFragmentByTag("f" + position);
  }

  @Test
  public void eachRankTypeListsTheTabsBooksInItsOrder() {
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    JumpUtils.jump(from, Config.JUMP_RANK_BOYS, 0, 0, null, null);
    RankActivity rank = started(from, RankActivity.class);
    // Waits until page 0's fragment exists and lists the three boys' books.
    settle(() -> rankPage(rank, 0) != null && rankPage(rank, 0).getList().size() == 3);
    RankListFragment mustRead = rankPage(rank, 0);
    assertEquals(range(1, 3), idSet(mustRead.getList()));
    // must_read arrives as a string and is parsed before the order is compared.
    assertDescending(mustRead.getList(), n -> Double.parseDouble(n.getMust_read()));

    rank.getBinding().rlRenqi.performClick();
    // The renqi tab moves the pager to position 1.
    assertEquals(1, rank.getBinding().viewPager.getCurrentItem());
    RankListFragment reads = rankPage(rank, 1);
    settle(() -> reads.getList().size() == 3);
    assertDescending(reads.getList(), NovelInfo::getTotal_views);

    // The girls' tab: every rank type lists the female channel again, from the first type.
    rank.getBinding().tvFemal.performClick();
    // The girls' tab sends the pager back to position 0.
    assertEquals(0, rank.getBinding().viewPager.getCurrentItem());
    RankListFragment score = rankPage(rank, 3);
    // The same fragment objects reload in place, so mustRead, fetched before the switch, now holds
    // the twelve female books.
    settle(() -> mustRead.getList().size() == 12 && score.getList().size() == 12);
    assertEquals(range(4, 15), idSet(mustRead.getList()));
    assertDescending(mustRead.getList(), n -> Double.parseDouble(n.getMust_read()));
    assertDescending(score.getList(), NovelInfo::getScore);
  }

  /** The remaining seconds the screen shows (hours, minutes, seconds of the last day). */
  private static long shownSeconds(ActivityFreeLimitBinding b) {
    // For example, 01, 02 and 03 on screen give 3600 + 120 + 3 = 3723 seconds.
    return Long.parseLong(b.hour.getText().toString()) * 3600
        + Long.parseLong(b.minute.getText().toString()) * 60
        + Long.parseLong(b.seconds.getText().toString());
  }

  @Test
  public void freeLimitCountsDownToTheServersEndAndAddingABookOpensTheReader() {
    signIn();
    // The event is fetched directly from the server, and its end_time gives the expected
    // countdown.
    FreeLimitInfo event = answer(api.getHomeFreeLimitPage(NovelRequestArgs.Companion.init("App.FreeLimit.Page").build()));
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    JumpUtils.jump(from, Config.JUMP_FREE_LIMIT, 0, 0, null, null);
    FreeLimitActivity free = started(from, FreeLimitActivity.class);
    ActivityFreeLimitBinding b = free.getBinding();
    settle(() -> !free.getAdapter().getList().isEmpty());

    // end_time is in epoch seconds, so the current time in milliseconds is divided by 1000 before
    // subtracting.
    long left = event.getEnd_time() - System.currentTimeMillis() / 1000;
    assertEquals(View.VISIBLE, b.llTimeStart.getVisibility());
    // The day count is the whole days left in two digits; for example, 200000 s left gives 2 and
    // shows "02".
    assertEquals(free.getString(R.string.to_end_day, String.format("%02d", left / 86400)), b.tvToEndDay.getText().toString());
    long shown = shownSeconds(b);
    // The clock shows what remains of the last day; 200000 % 86400 = 27200 s, and two seconds of
    // slack cover the time between the fetch and the render.
    assertTrue(shown + " vs " + left, Math.abs(shown - left % 86400) <= 2);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    // Five seconds of looper time move the countdown back by five; adding 86400 before the modulo
    // keeps the value in 0 to 86399, so a shown 3 expects 86398.
    assertEquals((shown - 5 + 86400) % 86400, shownSeconds(b));

    // The first book is free now; adding it shelves it and opens the reader at its chapter.
    NovelInfo first = free.getAdapter().getList().get(0);
    assertEquals("Free now", first.getStatus_txt());
    RecyclerView grid = b.rvList;
    // The grid is laid out so that position 0 has a holder whose add button can be clicked.
    grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    grid.layout(0, 0, 320, 2000);
    Adapter.ViewHolder cell = (Adapter.ViewHolder) grid.findViewHolderForAdapterPosition(0);
    cell.itemView.findViewById(R.id.tv_add).performClick();
    // peek leaves the intent in the queue, so the next line can still take it.
    TestServer.waitUntil(() -> shadowOf(free).peekNextStartedActivity() != null);
    Intent read = shadowOf(free).getNextStartedActivity();
    assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
    assertEquals(first.getBook_id(), read.getIntExtra("novel_id", 0));
    assertEquals(first.getChapter_id(), read.getIntExtra("chapter_id", 0));
    assertEquals(free.getString(R.string.add_bookshelf_s), ShadowToast.getTextOfLatestToast());
    List<NovelInfo> shelf = answer(api.getBookShelfList(NovelRequestArgs.Companion.init("App.Book.BookshelfList")
        .add("page", "1").add("limit", "10").build())).getItems();
    // The account is new from signIn, so its server shelf holds exactly the book just added.
    assertEquals(List.of(first.getBook_id()), ids(shelf));

    // Today's free book (the daily ones take turns) is free until midnight; the other waits below.
    FreeEveryDayLimitActivity daily = Robolectric.buildActivity(FreeEveryDayLimitActivity.class).setup().get();
    ActivityFreeEveryDayLimitBinding d = daily.getBinding();
    // The list below the header holds the one daily book that is not free today.
    settle(() -> daily.getAdapter().getList().size() == 1);
    Set<String> dailyBooks = new TreeSet<>(List.of("Ashes of the North", "Moonlit Promise"));
    // Whichever of the two names the header shows is removed, and the one left must be the book
    // listed below, so the check holds on any day.
    assertTrue(dailyBooks.remove(d.tvName.getText().toString()));
    assertEquals(dailyBooks.iterator().next(), daily.getAdapter().getList().get(0).getName());
    ZonedDateTime now = ZonedDateTime.now();
    // Seconds from now to the next local midnight; for example, 23:00:00 gives 3600.
    long toMidnight = now.toLocalDate().plusDays(1).atStartOfDay(now.getZone()).toEpochSecond() - now.toEpochSecond();
    long dailyShown = Long.parseLong(d.hour.getText().toString()) * 3600
        + Long.parseLong(d.minute.getText().toString()) * 60 + Long.parseLong(d.seconds.getText().toString());
    assertTrue(dailyShown + " vs " + toMidnight, Math.abs(dailyShown - toMidnight) <= 2);
  }

  @Test
  public void theSerialsAndFullMarksListsPageInOrder() {
    Forbid18Activity forbid = Robolectric.buildActivity(Forbid18Activity.class).setup().get();
    // The fragment container fills asynchronously, so the test waits for the series fragment to
    // appear.
    settle(() -> forbid.getSupportFragmentManager().findFragmentById(R.id.fl_contains) != null);
    PowerfulSeriesFragment series =
        (PowerfulSeriesFragment) forbid.getSupportFragmentManager().findFragmentById(R.id.fl_contains);
    // Fragment 0 is the by-reads list, which shows ten books on its first page and grows to eleven
    // after load more.
    PowerFulListFragment byReads = (PowerFulListFragment) series.getMFragments().get(0);
    settle(() -> byReads.getList().size() == 10);
    assertTrue(byReads.getBinding().sRefreshLayout.autoLoadMore());
    settle(() -> byReads.getList().size() == 11);
    assertDescending(byReads.getList(), NovelInfo::getTotal_views);
    // The second radio button switches the series fragment to fragment 1, the by-score list.
    series.getBinding().llInclude.rgTab.getChildAt(1).performClick();
    PowerFulListFragment byScore = (PowerFulListFragment) series.getMFragments().get(1);
    settle(() -> byScore.getList().size() == 10);
    assertDescending(byScore.getList(), NovelInfo::getScore);

    FullMarkBookActivity marks = Robolectric.buildActivity(FullMarkBookActivity.class).setup().get();
    // The full-marks list first shows nine books, and load more brings it to twelve, which must be
    // ids 4 to 15 ordered by score.
    settle(() -> marks.getList().size() == 9);
    assertTrue(marks.getBinding().sRefreshLayout.autoLoadMore());
    settle(() -> marks.getList().size() == 12);
    assertEquals(range(4, 15), idSet(marks.getList()));
    assertDescending(marks.getList(), NovelInfo::getScore);
  }
}
