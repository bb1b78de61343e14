/*
 * Exercises SearchActivity: open builds the screen and waits for hot terms and hot books, search
 * types a term and clicks the search button, and the tests then wait for the hot, results and
 * fallback panels to switch visibility. Results, the fallback list and history chips arrive
 * asynchronously, so checks poll with TestServer.waitUntil, while paging through the refresh
 * layout uses runUntil, which also moves the main looper's clock. History chips are read in their
 * view order, newest first, and names sorts results so checks do not depend on server order.
 */
package com.cyvitia.novel.pro.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.TestServer;
import com.cyvitia.novel.pro.databinding.ActivitySearchBinding;
import com.cyvitia.novel.pro.entity.NovelInfo;
import com.google.android.material.chip.ChipGroup;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The search screen against the server stand-in: hot panel, results, fallback, paging, history, back. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
  @BeforeClass
  public static void server() throws Exception {
    TestServer.start();
  }

  /**
   * Set by open and shared by the helpers within one test.
   */
  private SearchActivity activity;
  private ActivitySearchBinding b;

  /** Opens the screen and waits for the hot terms and hot books. */
  private void open() {
    activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    b = activity.getBinding();
    // Both the hot term chips and the hot books list must have content before the test goes on.
    TestServer.waitUntil(() -> b.hotSearchGroup.getChildCount() > 0
        && b.rvHotSearch.getAdapter().getItemCount() > 0);
  }

  private void search(String term) {
    // Sets the box text and then clicks the search button, as a user would.
    b.etSearch.setText(term);
    b.tvSearch.performClick();
  }

  /** The books' names, sorted. */
  private static List<String> names(List<NovelInfo> list) {
    List<String> names = new ArrayList<>();
    for (NovelInfo n : list) {
      names.add(n.getName());
    }
    // Sorting with null uses the strings' natural order.
    names.sort(null);
    return names;
  }

  private static List<String> chips(ChipGroup group) {
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < group.getChildCount(); i++) {
      // Each chip child is cast to TextView; any other view type makes the cast fail.
      texts.add(((TextView) group.getChildAt(i)).getText().toString());
    }
    return texts;
  }

  /** Like TestServer.waitUntil, but lets the main looper's clock run so the refresh layout's animations end. */
  private static void runUntil(BooleanSupplier condition) {
    // The 10-second limit is wall-clock time, while the looper's clock is moved separately below.
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean()) {
      assertTrue("condition not met in 10 s", System.currentTimeMillis() < end);
      // Each loop moves the main looper's clock 100 ms and runs what is due, so delayed animation
      // steps finish; waiting without this would leave the refresh state unchanged.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  @Test
  public void aTermFromTheBoxOrAHotTermShowsPagedResultsAndIsKeptInHistory() {
    open();
    // No search has been made yet, so the history section stays hidden.
    assertEquals(View.GONE, b.llHistorySearch.getVisibility());

    search("lena marsh"); // an author: her two books
    // The results panel replaces the hot panel.
    TestServer.waitUntil(() -> b.rlHasContent.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, b.llHot.getVisibility());
    assertEquals(Arrays.asList("Letters to June", "Moonlit Promise"), names(activity.getSearchList()));
    // The term is added to history after the results arrive, hence a separate wait.
    TestServer.waitUntil(() -> b.historyGroup.getChildCount() == 1);
    assertEquals(Arrays.asList("lena marsh"), chips(b.historyGroup));
    assertEquals(View.VISIBLE, b.llHistorySearch.getVisibility());

    // load-more asks for page 2, which is empty: the two results stay
    assertTrue(b.sRefreshLayout.autoLoadMore());
    // Page 2 returns nothing, so the page counter reaches 2, the state returns to None and the
    // list keeps its two books.
    runUntil(() -> activity.getPage() == 2 && b.sRefreshLayout.getState() == RefreshState.None);
    assertEquals(2, activity.getSearchList().size());
    // refresh asks for page 1 again and replaces the list
    assertTrue(b.sRefreshLayout.autoRefresh());
    runUntil(() -> activity.getPage() == 1 && b.sRefreshLayout.getState() == RefreshState.None);
    assertEquals(Arrays.asList("Letters to June", "Moonlit Promise"), names(activity.getSearchList()));
    assertTrue(b.sRefreshLayout.autoLoadMore());
    runUntil(() -> activity.getPage() == 2 && b.sRefreshLayout.getState() == RefreshState.None);

    // a hot term (a book name) fills the box and searches it, paging anew
    activity.onBackPressed();
    // The chip's text view, whose text is the term the chip searches.
    TextView hot = (TextView) b.hotSearchGroup.getChildAt(0).findViewById(R.id.ihsn_text);
    String term = hot.getText().toString();
    b.hotSearchGroup.getChildAt(0).performClick();
    assertEquals(term, b.etSearch.getText().toString());
    TestServer.waitUntil(() -> b.rlHasContent.getVisibility() == View.VISIBLE
        && names(activity.getSearchList()).contains(term));
    assertTrue(b.sRefreshLayout.autoLoadMore());
    runUntil(() -> activity.getPage() == 2 && b.sRefreshLayout.getState() == RefreshState.None);
    // The second search adds a second chip.
    TestServer.waitUntil(() -> b.historyGroup.getChildCount() == 2 && b.rlHasContent.getVisibility() == View.VISIBLE);
    // The newest term comes first, ahead of the earlier author search.
    assertEquals(Arrays.asList(term, "lena marsh"), chips(b.historyGroup));
  }

  @Test
  public void aTermMatchingNothingShowsTheRankingAndHistoryListsNewestFirstUntilCleared() {
    open();
    // A term with no match shows the fallback list instead of results.
    search("no such book");
    TestServer.waitUntil(() -> b.llOther.getVisibility() == View.VISIBLE && !activity.getOtherSearchList().isEmpty());
    assertEquals(View.GONE, b.rlHasContent.getVisibility());
    assertEquals(View.GONE, b.llHot.getVisibility());

    // back returns to the hot panel and stays on the screen
    activity.onBackPressed();
    assertEquals(View.VISIBLE, b.llHot.getVisibility());
    assertEquals(View.GONE, b.llOther.getVisibility());
    assertFalse(activity.isFinishing());

    search("iron");
    TestServer.waitUntil(() -> b.historyGroup.getChildCount() == 2 && b.rlHasContent.getVisibility() == View.VISIBLE);
    // The newest term is listed first.
    assertEquals(Arrays.asList("iron", "no such book"), chips(b.historyGroup));
    activity.onBackPressed();
    // a history chip searches its term again, which moves back to the top
    b.historyGroup.getChildAt(1).performClick();
    // Searching it again moves its chip to the front.
    TestServer.waitUntil(() -> chips(b.historyGroup).equals(Arrays.asList("no such book", "iron")));
    // The term still matches nothing, so the fallback list is shown again.
    TestServer.waitUntil(() -> b.llOther.getVisibility() == View.VISIBLE);

    // The clear icon empties the history and hides its section.
    b.imgClear.performClick();
    TestServer.waitUntil(() -> b.historyGroup.getChildCount() == 0);
    assertEquals(View.GONE, b.llHistorySearch.getVisibility());

    // The first back closes the fallback and shows the hot panel.
    b.rlBack.performClick();
    assertEquals(View.VISIBLE, b.llHot.getVisibility());
    assertFalse(activity.isFinishing());
    // The second back, from the hot panel, finishes the screen.
    b.rlBack.performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void anEmptyBoxAsksForATermAndSearchesNothing() {
    open();
    // An empty term makes no request.
    search("");
    // Runs the main looper so the posted toast is shown.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.search_content), ShadowToast.getTextOfLatestToast());
    assertEquals(View.VISIBLE, b.llHot.getVisibility());
    // An empty term is not added to history.
    assertEquals(View.GONE, b.llHistorySearch.getVisibility());
    assertEquals(0, b.historyGroup.getChildCount());
  }
}
