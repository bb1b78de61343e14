/*
 * Opens ReadActivity on book 4 at a chapter id through open, which waits until the loader reports
 * STATUS_FINISH for that chapter, then drives the reader with synthetic touches and clicks and
 * checks NovelPageLoader's page list, the buy panels and the dialogs. In the data used, chapters
 * 401 and 402 read as several free pages, 403 and 404 stay locked until bought or unlocked by an
 * ad, and moving on from 405 starts the read-end screen. Setup clears the stored user and sets a
 * large text size; after each test the ad no-fill properties are cleared so that they cannot carry
 * into the next test. Where a test needs server state such as coins or another bookmark, it sends
 * the request itself through TestServer.answer before or beside the UI steps.
 */
package com.cyvitia.novel.pro.ui.view.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.novel.pro.MyApplication;
import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.SpUserInfo;
import com.cyvitia.novel.pro.TestServer;
import com.cyvitia.novel.pro.ad.AdConfig;
import com.cyvitia.novel.pro.adapter.base.Adapter;
import com.cyvitia.novel.pro.databinding.ActivityReadBinding;
import com.cyvitia.novel.pro.databinding.ItemAutopayListBinding;
import com.cyvitia.novel.pro.db.entity.BookChapter;
import com.cyvitia.novel.pro.entity.BookmarkInfo;
import com.cyvitia.novel.pro.entity.BuyPercent;
import com.cyvitia.novel.pro.fragment.rank.BookmarkFragment;
import com.cyvitia.novel.pro.fragment.rank.ReadChapterFragment;
import com.cyvitia.novel.pro.http.AppNetService;
import com.cyvitia.novel.pro.http.NovelRequestArgs;
import com.cyvitia.novel.pro.ui.ReadEndActivity;
import com.cyvitia.novel.pro.ui.autopay.AutoPayManagerActivity;
import com.cyvitia.novel.pro.ui.read.ReadActivity;
import com.cyvitia.novel.pro.util.dialog.BatchPayDialog;
import com.cyvitia.novel.pro.util.dialog.BatchPaySaleDialog;
import com.cyvitia.novel.pro.util.dialog.CoinsNotEnoughDialog;
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The reader (ReadActivity with its PageView and NovelPageLoader) against the server stand-in:
 * pages, page turning and the settings dialog, buying chapters, bookmarks and the ad unlock.
 * Native graphics, so text is measured as on a device and a chapter is laid out into real lines.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderTest {
  /**
   * System property names; the failed-ad test sets them to the unlock ad unit ids, and adsFill
   * clears them after each test.
   */
  private static final String GOOGLE_NO_FILL = "gms.ads.stub.nofill";
  private static final String PANGLE_NO_FILL = "pangle.stub.nofill";

  /**
   * API client used to send requests outside the UI, passed to TestServer.answer.
   */
  private final AppNetService api = new NovelBasePresent<Object>().getApiServer(AppNetService.class);

  @BeforeClass
  public static void server() throws Exception {
    TestServer.start();
  }

  @Before
  public void setUp() {
    // The stored user is cleared before each test so that a test signed out starts signed out.
    SpUserInfo.INSTANCE.clear();
    // Large text, so each chapter of the data set takes several pages.
    ReadSettingManager.getInstance().setTextSize(44);
  }

  @After
  public void adsFill() {
    // Clearing both properties restores ad fill for the following tests.
    System.clearProperty(GOOGLE_NO_FILL);
    System.clearProperty(PANGLE_NO_FILL);
  }

  @Test
  public void aChapterIsSplitIntoPagesHoldingAllItsTextAndTurningPastTheLastOpensTheNext() {
    ReadActivity activity = open(4, 402);
    NovelPageLoader loader = activity.pageLoader;
    // The cached chapter's content is what the pages must hold in full.
    String text = loader.getCacheChapter(402).getContent();
    List<TxtPage> pages = new ArrayList<>(loader.mCurPageList);
    // At text size 44 the chapter needs more than two pages.
    assertTrue("pages: " + pages.size(), pages.size() > 2);
    // The first titleLines lines of page 0 join up to the chapter title.
    assertEquals("Chapter 2 A Reply", String.join("", pages.get(0).lines.subList(0, pages.get(0).titleLines)));
    // The body lines of all pages, joined, equal the content with its newlines removed, so no text
    // is lost or repeated at page breaks.
    assertEquals(text.replace("\n", ""), bodyText(pages));

    PageView view = activity.getBinding().readPvPage;
    // Each swipe moves one page on while the chapter stays 402, up to the last page.
    for (int k = 1; k < pages.size(); k++) {
      swipeLeft(view);
      assertEquals(k, loader.getPagePos());
      assertEquals(402, activity.getChapterId());
    }
    // A swipe past the last page loads chapter 403 asynchronously.
    swipeLeft(view);
    TestServer.waitUntil(() -> activity.getChapterId() == 403 && loader.getPageStatus() == PageLoader.STATUS_FINISH);
    // The new chapter opens at its first page.
    assertEquals(0, loader.getPagePos());
    // Not signed in: the paid chapter shows the first page of its opening paragraph and the buy panel.
    assertEquals(1, loader.mCurPageList.size());
    String preview = bodyText(loader.mCurPageList);
    // The preview is a prefix of the chapter content longer than 10 characters.
    assertTrue(preview, preview.length() > 10 && loader.getCacheChapter(403).getContent().startsWith(preview));
    assertEquals(View.VISIBLE, activity.getBinding().llBuy.getVisibility());
  }

  @Test
  public void theProgressAtItsEndAndATurnIntoTheNextChapterReportTheirPage() {
    ReadActivity activity = open(4, 401);
    NovelPageLoader loader = activity.pageLoader;
    // Index of the chapter's last page, for example 4 when it has five pages.
    int last = loader.mCurPageList.size() - 1;
    // Progress 100 maps to the last page, and the seek bar shows that page index.
    loader.setProgress(100);
    assertEquals(last, loader.getPagePos());
    assertEquals(last, activity.getBinding().seekBar.getProgress());

    swipeLeft(activity.getBinding().readPvPage);
    TestServer.waitUntil(() -> activity.getChapterId() == 402 && loader.getPageStatus() == PageLoader.STATUS_FINISH);
    assertTrue(loader.mCurPageList.size() > 1);
    // A turn into the next chapter resets the seek bar to page 0.
    assertEquals(0, activity.getBinding().seekBar.getProgress());
  }

  @Test
  public void anEndViewWithNoHeightDrawsNothingAndClosingTheAdKeepsAPreviewPage() {
    FrameLayout collapsed = new FrameLayout(RuntimeEnvironment.getApplication());
    // Laid out with width 320 and height 0.
    collapsed.layout(0, 0, 320, 0);
    // With no height there is nothing to draw, and the bitmap is null.
    assertNull(new PageAddViewModel(collapsed, ReadPosition.READ_END_AD, null).getBitMap());

    // A locked chapter's preview page carries no end views.
    ReadActivity activity = open(4, 403);
    // Copy of the page list before the ad is closed.
    List<TxtPage> pages = new ArrayList<>(activity.pageLoader.mCurPageList);
    activity.pageLoader.closeAd();
    // Closing the ad leaves the preview page list unchanged.
    assertEquals(pages, activity.pageLoader.mCurPageList);
  }

  @Test
  public void theBatchDialogBuysTheCountItShows() {
    ReadActivity activity = open(4, 402);
    List<Integer> bought = new ArrayList<>();
    // Opened on ten chapters: their total is shown and ten are bought.
    BatchPayDialog dialog = BatchPayDialog.Companion.show(activity, 2, 30, 5, bought::add);
    // Ten chapters at 5 coins each show a total of 50.
    assertEquals("50", ((TextView) dialog.findViewById(R.id.tv_total_coins)).getText().toString());
    // Paying reports the shown count, 10, to the callback.
    dialog.findViewById(R.id.tv_batch_pay).performClick();
    // Focusing the custom field selects it: its count is bought.
    dialog = BatchPayDialog.Companion.show(activity, 2, 30, 5, bought::add);
    // Ten is picked first; focusing the custom field afterwards overrides it.
    dialog.findViewById(R.id.tv_pay_ten).performClick();
    dialog.findViewById(R.id.et_chapter_num).requestFocus();
    // The custom count, 30, at 5 coins each gives 150.
    assertEquals("150", ((TextView) dialog.findViewById(R.id.tv_total_coins)).getText().toString());
    dialog.findViewById(R.id.tv_batch_pay).performClick();
    // An emptied custom field shows 0 and buys 0.
    dialog = BatchPayDialog.Companion.show(activity, 1, 30, 5, bought::add);
    ((EditText) dialog.findViewById(R.id.et_chapter_num)).setText("");
    // With the custom field emptied, the count reported is 0.
    dialog.findViewById(R.id.tv_batch_pay).performClick();
    // The callback received the three counts in order: 10, 30 and 0.
    assertEquals(List.of(10, 30, 0), bought);
  }

  @Test
  public void aPageModeChosenInTheSettingsDialogReachesThePageView() {
    ReadActivity activity = open(4, 402);
    PageView view = activity.getBinding().readPvPage;
    // With the stored mode the turn is animated, so the view is still running right after the
    // swipe.
    swipeLeft(view);
    // The stored mode (a page fold) animates the turn.
    assertTrue(view.isRunning());

    // The settings button shows the settings dialog, which becomes the latest dialog.
    activity.getBinding().readTvSetting.performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    RecyclerView modes = dialog.findViewById(R.id.rv_page_mode);
    // The list must be laid out for its mode rows to be created.
    layOut(modes);
    // Runs posted work on the main looper so the rows are bound before their text is read.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    View none = null;
    // Searches every view under the list for the text of the none mode; if several match, the last
    // one is kept.
    for (View v : descendants(modes)) {
      if (v instanceof TextView && RuntimeEnvironment.getApplication().getString(R.string.none)
          .contentEquals(((TextView) v).getText())) {
        none = v;
      }
    }
    assertNotNull(none);
    none.performClick();
    // The dialog is dismissed after the pick, so the following swipe reaches the page view.
    dialog.dismiss();

    // Page before the swipe, to check that the swipe moves exactly one page.
    int before = activity.pageLoader.getPagePos();
    swipeLeft(view);
    // No animation: the page is switched at once.
    assertFalse(view.isRunning());
    // The page index rose by one at once, and the mode is stored as NONE.
    assertEquals(before + 1, activity.pageLoader.getPagePos());
    assertEquals(PageMode.NONE, ReadSettingManager.getInstance().getPageMode());
  }

  @Test
  public void aPaidChapterIsBoughtWithCoinsAndTooFewCoinsOpenTheCoinsNotEnoughDialog() {
    TestServer.signIn("Buyer");
    // The gift request raises the server balance to 100.
    TestServer.answer(api.userGetGift(NovelRequestArgs.Companion.init("App.User.GetGift").build()));
    // Copies the server's user into local storage, which the reader reads for the coin balance.
    SpUserInfo.INSTANCE.saveUserInfo(TestServer.serverUser());
    assertEquals("100", SpUserInfo.INSTANCE.getUserInfo().getCoins());

    ReadActivity activity = open(4, 403);
    ActivityReadBinding binding = activity.getBinding();
    // The buy panel shows over the locked chapter's preview.
    TestServer.waitUntil(() -> binding.llBuy.getVisibility() == View.VISIBLE);
    // Preview text kept to check that the full chapter begins with it.
    String preview = bodyText(activity.pageLoader.mCurPageList);
    // Buying uses the signed-in user's coins.
    binding.tvReadSureBuy.performClick();
    // Waits until the panel hides, the loader finishes and the text is longer than the preview.
    TestServer.waitUntil(() -> binding.llBuy.getVisibility() == View.GONE
        && activity.pageLoader.getPageStatus() == PageLoader.STATUS_FINISH
        && bodyText(activity.pageLoader.mCurPageList).length() > preview.length());
    // The chapter cost 10: 100 - 10 = 90, on the server and in local storage alike.
    assertEquals("90", TestServer.serverUser().getCoins());
    assertEquals("90", SpUserInfo.INSTANCE.getUserInfo().getCoins());
    assertTrue(bodyText(activity.pageLoader.mCurPageList).startsWith(preview));

    // Opened before signing in, the panel offers the buy; signed in with 5 coins the buy asks to top up.
    SpUserInfo.INSTANCE.clear();
    // Opened while signed out, so the panel offers the buy before any balance is known.
    ReadActivity later = open(4, 404);
    TestServer.waitUntil(() -> later.getBinding().llBuy.getVisibility() == View.VISIBLE);
    TestServer.signIn("Short");
    // A check-in gives this user 5 coins.
    TestServer.answer(api.getSign(NovelRequestArgs.Companion.init("App.UserSign.SignAction").build()));
    // The local copy is updated so the reader sees 5 coins.
    SpUserInfo.INSTANCE.saveUserInfo(TestServer.serverUser());
    assertEquals("5", SpUserInfo.INSTANCE.getUserInfo().getCoins());
    // With 5 coins and a chapter that costs 10, the buy opens the not-enough-coins dialog instead
    // of buying.
    later.getBinding().tvReadSureBuy.performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog instanceof CoinsNotEnoughDialog);
    // The pay button starts a recharge screen and closes the dialog.
    dialog.findViewById(R.id.tv_pay).performClick();
    Intent recharge = shadowOf(later).getNextStartedActivity();
    // Either of the two recharge screens is accepted.
    assertTrue(recharge.getComponent().getClassName(), recharge.getComponent().getClassName().matches(".*(RechargeActivity|AuthorWebActivity)"));
    assertFalse(dialog.isShowing());
    // Nothing was spent on the server.
    assertEquals("5", TestServer.serverUser().getCoins());
  }

  @Test
  public void aBookmarkAddedAppearsInTheBookmarkListAndOpensItsPage() {
    TestServer.signIn("Marker");
    ReadActivity activity = open(4, 402);
    NovelPageLoader loader = activity.pageLoader;
    // Moves to page 1, the page that will be marked.
    swipeLeft(activity.getBinding().readPvPage);
    assertEquals(1, loader.getPagePos());
    // The top text of the current page, which the bookmark stores as its summary.
    String top = loader.getTopText();
    activity.getBinding().bookmark.performClick();
    // The toast confirms that the server stored the bookmark.
    TestServer.waitUntil(() -> "Bookmark added".equals(ShadowToast.getTextOfLatestToast()));

    // Elsewhere in the book, the bookmark list brings the reader back to the marked page.
    activity.getBinding().readTvNextChapter.performClick();
    TestServer.waitUntil(() -> activity.getChapterId() == 403 && loader.getPageStatus() == PageLoader.STATUS_FINISH);
    // The category button opens the chapter list fragment under this tag.
    activity.getBinding().readTvCategory.performClick();
    TestServer.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ReadChapterFragment") != null);
    ReadChapterFragment list = (ReadChapterFragment) activity.getSupportFragmentManager()
        .findFragmentByTag("ReadChapterFragment");
    // The fragment must be resumed before its pager is used.
    TestServer.waitUntil(() -> list.isResumed());
    // Switches the pager to its second page, the bookmark list.
    list.getBinding().vpView.setCurrentItem(1, false);
    BookmarkFragment marks = (BookmarkFragment) list.getMFragments().get(1);
    // Waits for the bookmark fragment to be resumed and to list the single bookmark.
    TestServer.waitUntil(() -> marks.isResumed() && marks.getAdapter().getList().size() == 1);
    BookmarkInfo mark = marks.getAdapter().getList().get(0);
    // The bookmark holds the chapter and the page's trimmed top text.
    assertEquals(402, mark.getChapter_id());
    assertEquals(top.trim(), mark.getSummary());

    RecyclerView rows = marks.getBinding().rv;
    // The list must be laid out for its rows to have holders.
    layOut(rows);
    // The row inside the swipe-menu frame SwipeRecyclerView puts around it.
    ((Adapter.ViewHolder) rows.findViewHolderForAdapterPosition(0)).binding.getRoot().performClick();
    // Opening the bookmark loads chapter 402 at page 1, where the mark was made.
    TestServer.waitUntil(() -> activity.getChapterId() == 402 && loader.getPageStatus() == PageLoader.STATUS_FINISH);
    assertEquals(1, loader.getPagePos());
    // The list's container is hidden once the page is open again.
    TestServer.waitUntil(() -> activity.getBinding().fragmeLayout.getVisibility() == View.GONE);

    // Built again by the system (a rotation), the list still holds this book's bookmarks alone.
    TestServer.answer(api.addBookMark(NovelRequestArgs.Companion.init("App.BookChapter.AddBookmark")
        .add("chapter_id", "101").add("line_number", "0").add("summary", "Elsewhere").build()));
    // A bare FragmentActivity hosts the fragment so it can be recreated on its own.
    ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
    host.get().getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, BookmarkFragment.Companion.newInstance(4, null), "marks").commitNow();
    // Recreation restores the fragment from its saved state and arguments, as after a rotation.
    host.recreate();
    BookmarkFragment again = (BookmarkFragment) host.get().getSupportFragmentManager().findFragmentByTag("marks");
    // Waits for the list to load after recreation.
    TestServer.waitUntil(() -> !again.getAdapter().getList().isEmpty());
    // The bookmark added above for chapter 101 is not listed; only the one for chapter 402 is.
    assertEquals(1, again.getAdapter().getList().size());
  }

  @Test
  public void aRewardedAdUnlocksTheChapterAndAFailedAdUnlocksNothing() {
    TestServer.signIn("Watcher");
    ReadActivity activity = open(4, 403);
    ActivityReadBinding binding = activity.getBinding();
    // No coins: the panel offers the recharge and the ad.
    TestServer.waitUntil(() -> binding.llNoMoney.getVisibility() == View.VISIBLE
        && binding.btnUnlockByAd1.getVisibility() == View.VISIBLE);
    // Unlocking by ad plays the rewarded ad and then unlocks the chapter.
    binding.btnUnlockByAd1.performClick();
    // Waits for the unlocked toast and for chapter 403 to load as readable.
    TestServer.waitUntil(() -> "Unlocked".equals(ShadowToast.getTextOfLatestToast())
        && activity.pageLoader.getPageStatus() == PageLoader.STATUS_FINISH
        && activity.pageLoader.getCacheChapter(403) != null && activity.pageLoader.getCacheChapter(403).isCanRead());
    assertEquals(View.GONE, binding.llNoMoney.getVisibility());
    // The server now asks 0 coins for the unlocked chapter.
    assertEquals(0, chapter(403).getCoins());

    // Sets the properties to the unlock ad unit ids, after which the next unlock attempt fails.
    System.setProperty(GOOGLE_NO_FILL, AdConfig.RewardIdForUnlockChapter);
    System.setProperty(PANGLE_NO_FILL, AdConfig.TT_REWARD_Waterfall_ID_ForUnlockChapter);
    // Resets toasts so that the earlier unlocked toast cannot satisfy the wait below.
    ShadowToast.reset();
    binding.readTvNextChapter.performClick();
    TestServer.waitUntil(() -> activity.getChapterId() == 404 && binding.llNoMoney.getVisibility() == View.VISIBLE);
    // This time the ad does not fill, so the unlock fails.
    binding.btnUnlockByAd1.performClick();
    String failed = activity.getString(R.string.read_ad_fail);
    TestServer.waitUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
    // The chapter still costs 10 coins on the server and its panel stays visible.
    assertEquals(10, chapter(404).getCoins());
    assertEquals(View.VISIBLE, binding.llNoMoney.getVisibility());
  }

  @Test
  public void theBatchBuyOffersTheServersChapterCountsAndAutoPurchaseListsOnlyAutoBuyBooks() {
    TestServer.signIn("Auto");
    // The gift gives this user coins to buy with, copied locally on the next line.
    TestServer.answer(api.userGetGift(NovelRequestArgs.Companion.init("App.User.GetGift").build()));
    SpUserInfo.INSTANCE.saveUserInfo(TestServer.serverUser());
    ReadActivity activity = open(4, 403);
    ActivityReadBinding binding = activity.getBinding();
    // The batch buy button shows the sale dialog once the server's options arrive.
    binding.tvReadBatchBuy.performClick();
    TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BatchPaySaleDialog);
    List<BuyPercent> options = ((BatchPaySaleDialog) ShadowDialog.getLatestDialog()).getList();
    assertFalse(options.isEmpty());
    // Every option offers at least one chapter.
    options.forEach(option -> assertTrue(option.getChapter_num() > 0));
    // Dismissed without buying, so the single-chapter buy follows.
    ShadowDialog.getLatestDialog().dismiss();

    // A chapter bought is not auto-buy: the list stays empty until the reader's switch turns it on.
    TestServer.waitUntil(() -> binding.llBuy.getVisibility() == View.VISIBLE);
    // A single purchase, which does not turn auto-buy on.
    binding.tvReadSureBuy.performClick();
    TestServer.waitUntil(() -> binding.llBuy.getVisibility() == View.GONE);
    AutoPayManagerActivity empty = Robolectric.buildActivity(AutoPayManagerActivity.class).setup().get();
    // With no auto-buy book the manager shows its empty view.
    TestServer.waitUntil(() -> empty.getBinding().llNoContent.getVisibility() == View.VISIBLE);
    assertEquals(empty.getString(R.string.auto_pay_manager),
        ((TextView) empty.findViewById(R.id.itemTopTitle)).getText().toString());
    // The title bar's back button finishes the manager.
    empty.findViewById(R.id.itemTopBack).performClick();
    assertTrue(empty.isFinishing());

    // The reader's switch turns auto-buy on for this book.
    binding.cbAutoPay.performClick();
    TestServer.waitUntil(() -> "Auto-buy on".equals(ShadowToast.getTextOfLatestToast()));
    AutoPayManagerActivity list = Robolectric.buildActivity(AutoPayManagerActivity.class).setup().get();
    // The manager now lists one book, book 4.
    TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 1);
    assertEquals(4, list.getAdapter().getList().get(0).getBook_id());
    // The list is laid out so that the first row's holder exists.
    layOut(list.getBinding().rvAutoPay);
    ((ItemAutopayListBinding) ((Adapter.ViewHolder) list.getBinding().rvAutoPay.findViewHolderForAdapterPosition(0))
        .binding).swAllAutoPay.setChecked(false);
    // Turning the row's switch off removes the book, so a newly built manager shows the empty
    // view.
    AutoPayManagerActivity reopened = Robolectric.buildActivity(AutoPayManagerActivity.class).setup().get();
    TestServer.waitUntil(() -> reopened.getBinding().llNoContent.getVisibility() == View.VISIBLE);
  }

  @Test
  public void pastTheLastChapterTheReadEndScreenSaysWhoElseReads() {
    ReadActivity activity = open(4, 405);
    // Chapter 405 has no next chapter, so this starts the read-end screen.
    activity.getBinding().readTvNextChapter.performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(ReadEndActivity.class.getName(), next.getComponent().getClassName());
    ReadEndActivity end = Robolectric.buildActivity(ReadEndActivity.class, next).setup().get();
    // The read-end screen shows the others-are-reading text.
    assertEquals(end.getString(R.string.others_are_reading), end.getBinding().oar.getText().toString());
  }

  @Test
  public void theMenusBackButtonOffersTheShelfOnceThenLeavesTheReader() {
    ReadActivity activity = open(4, 402);
    ActivityReadBinding binding = activity.getBinding();
    // A tap in the middle of the page shows the menu and its back button.
    tapCenter(binding.readPvPage);
    assertEquals(View.VISIBLE, binding.ivBack.getVisibility());
    // The first back offers to add the book to the shelf.
    binding.ivBack.performClick();
    Dialog offer = ShadowDialog.getLatestDialog();
    assertTrue(offer.isShowing());
    assertEquals(activity.getString(R.string.add_bookshelf_ask),
        ((TextView) offer.findViewById(R.id.tv_content)).getText().toString());
    // Cancelling the offer keeps the reader open.
    offer.findViewById(R.id.tv_cancel).performClick();
    assertFalse(activity.isFinishing());

    // The second back from the menu makes no offer and finishes the reader.
    tapCenter(binding.readPvPage);
    binding.ivBack.performClick();
    assertTrue(activity.isFinishing());
  }

  // ---- helpers ----

  private static ReadActivity open(int bookId, int chapterId) {
    // The reader reads the book and chapter from these two extras.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class)
        .putExtra("novel_id", bookId).putExtra("chapter_id", chapterId);
    // visible() attaches the window so that views have a size for the swipes and taps.
    ReadActivity activity = Robolectric.buildActivity(ReadActivity.class, intent).setup().visible().get();
    // Returns only once the requested chapter has finished loading.
    TestServer.waitUntil(() -> activity.getChapterId() == chapterId
        && activity.pageLoader.getPageStatus() == PageLoader.STATUS_FINISH);
    return activity;
  }

  /** The page text below the chapter title, page after page. */
  private static String bodyText(List<TxtPage> pages) {
    StringBuilder all = new StringBuilder();
    for (TxtPage page : pages) {
      // A page without lines adds nothing.
      if (page.lines != null) {
        // Skips the first titleLines lines of each page, the title lines.
        for (String line : page.lines.subList(page.titleLines, page.lines.size())) {
          all.append(line);
        }
      }
    }
    return all.toString();
  }

  /** A swipe from right to left across the page: the next page. */
  private static void swipeLeft(View view) {
    // The swipe runs across the vertical middle of the view.
    float y = view.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    // Down at 90 percent of the width, moves at 50 and 10 percent, up at 10 percent, 20 ms apart,
    // all in one swipe to the left.
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() * 0.9f, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, view.getWidth() * 0.5f, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, view.getWidth() * 0.1f, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, view.getWidth() * 0.1f, y, 0));
  }

  private static void tapCenter(View view) {
    // A down and up at the centre, 20 ms apart, which counts as a tap and not a swipe.
    float x = view.getWidth() / 2f;
    float y = view.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
  }

  private static void layOut(View view) {
    // Measures and lays out at exactly 320 by 800 so that the list creates and binds its rows.
    view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 320, 800);
  }

  /**
   * Collects the view and all its descendants, depth first, the root first.
   */
  private static List<View> descendants(View view) {
    List<View> out = new ArrayList<>();
    out.add(view);
    if (view instanceof ViewGroup) {
      for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
        out.addAll(descendants(((ViewGroup) view).getChildAt(k)));
      }
    }
    return out;
  }



  /** The chapter as the server has it for the signed-in user. */
  private static BookChapter chapter(int id) {
    // The detail request answers through a callback, which stores the chapter here.
    AtomicReference<BookChapter> got = new AtomicReference<>();
    MyApplication.getInstance().getBookshelfPresent().getBookChapterDetail(id, got::set);
    // Waits for the callback, since the request is asynchronous.
    TestServer.waitUntil(() -> got.get() != null);
    return got.get();
  }
}
