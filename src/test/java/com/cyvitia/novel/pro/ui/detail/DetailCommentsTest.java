/*
 * Tests the book detail screen, its chapter list, the author page and the bookshelf, and the
 * comment list, reply, like, report and delete flows, with TestServer answering every request.
 * Each test signs in a user, drives screens built with Robolectric by clicking bound views, and
 * waits through `TestServer.waitUntil` on conditions that often call `idled()` so that
 * refresh-layout animations can end. Server-side results such as shelf contents and like counts
 * are checked directly through the `api` service, apart from the UI. Helpers collect a view tree's
 * texts, lay out a RecyclerView to reach a row's data binding, run a load-more to its end, check
 * that each comment shows only its own replies, and look up a comment's like count.
 */
package com.cyvitia.novel.pro.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.network.protocol.BaseListInfo;
import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.SpUserInfo;
import com.cyvitia.novel.pro.TestServer;
import com.cyvitia.novel.pro.adapter.base.Adapter;
import com.cyvitia.novel.pro.databinding.ActivityNovelDetailBinding;
import com.cyvitia.novel.pro.databinding.ItemCommentBinding;
import com.cyvitia.novel.pro.entity.CommentInfo;
import com.cyvitia.novel.pro.entity.NovelInfo;
import com.cyvitia.novel.pro.fragment.comment.SendCommentFragment;
import com.cyvitia.novel.pro.fragment.rank.ChapterFragment;
import com.cyvitia.novel.pro.fragment.rank.DetailChapterFragment;
import com.cyvitia.novel.pro.http.AppNetService;
import com.cyvitia.novel.pro.http.NovelRequestArgs;
import com.cyvitia.novel.pro.ui.LoginActivity;
import com.cyvitia.novel.pro.ui.comment.CommentActivity;
import com.cyvitia.novel.pro.ui.comment.CommentItemActivity;
import com.cyvitia.novel.pro.ui.comment.MyCommentActivity;
import com.cyvitia.novel.pro.ui.comment.ReportActivity;
import com.cyvitia.novel.pro.viewmodel.CommentViewModel;
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Book detail (header, tags, chapter list, author page, shelf) and the comment screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DetailCommentsTest {
  /**
   * Starts TestServer once, before any test in the class.
   */
  @BeforeClass
  public static void server() throws Exception {
    TestServer.start();
  }

  /**
   * JUnit makes a new instance for each test, so each test gets its own service. The service is
   * used to read and write server state directly, without going through a screen.
   */
  private final AppNetService api = new NovelBasePresent<Object>().getApiServer(AppNetService.class);

  /**
   * Walks the tree depth-first, adding a view's text before its children's texts and the children
   * in index order. This is why the tag list can be compared as one ordered string.
   */
  private static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
        out.addAll(texts(((ViewGroup) view).getChildAt(k)));
      }
    }
    return out;
  }

  /** Lets the main looper's clock run a second, so the refresh layout's animations end. */
  private static boolean idled() {
    // Always returns true, so placing it first in an `&&` condition only adds a one-second clock
    // advance each time the condition is checked.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    return true;
  }

  /**
   * Returns only once the detail info has loaded, so callers can read the bindings that depend on
   * it.
   */
  private static NovelDetailActivity openDetail(int bookId) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class)
        .putExtra("novel_id", bookId);
    NovelDetailActivity activity = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
    TestServer.waitUntil(() -> activity.getNovelDetailInfo() != null);
    return activity;
  }

  @Test
  public void detailShowsTheBookAndAddsItToTheShelf() {
    // The user signs in before the screen opens, so the shelf add at the end belongs to this user.
    TestServer.signIn("Shelf Reader");
    NovelDetailActivity activity = openDetail(2);
    ActivityNovelDetailBinding binding = activity.getBinding();
    // The title is searched across the whole window rather than in one view.
    List<String> shown = texts(activity.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("Iron Skies"));
    assertEquals("R. K. Sato", binding.tvAuthorName.getText().toString());
    assertNotNull(binding.imgJubao.getDrawable());
    assertNotNull(binding.imgDetailXl.getDrawable());
    // A tall background picture fills the header without making it taller than its content.
    binding.imgDetailBg.setImageBitmap(android.graphics.Bitmap.createBitmap(100, 3000, android.graphics.Bitmap.Config.ARGB_8888));
    View root = binding.getRoot();
    root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 320, 2000);
    assertEquals(root.findViewById(R.id.detail_header).getHeight(), ((View) binding.imgDetailBg.getParent()).getHeight());
    List<String> tags = texts(binding.payTypeLayout);
    // The expected order is the category first, then the tags, as `texts` reads them.
    assertEquals("[Fantasy, airships, steampunk, action]", tags.toString());
    // The centre banner with the ad unit id the app configures.
    TestServer.waitUntil(() -> binding.adLayout.getChildCount() > 0
        && ((ViewGroup) binding.adLayout.getChildAt(0)).getChildCount() > 0);

    // A similar book's cell opens that book's page.
    TestServer.waitUntil(() -> activity.getLikeAdapter().getItemCount() > 0);
    row(binding.rvDetailLike, 0).getRoot().performClick();
    // The application's shadow records activities started from any context, including the
    // adapter's cell.
    Intent similar = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(NovelDetailActivity.class.getName(), similar.getComponent().getClassName());
    // The started page's `novel_id` must be the first similar book's `book_id`.
    assertEquals(activity.getLikeAdapter().getList().get(0).getBook_id(), similar.getIntExtra("novel_id", 0));

    binding.chapterLayout.performClick();
    TestServer.waitUntil(() -> {
      DetailChapterFragment list = (DetailChapterFragment) activity.getSupportFragmentManager()
          .findFragmentByTag("DetailChapterFragment");
      // All four conditions must hold: the fragment is found by its tag, its inner chapter
      // fragment exists, it holds 4 rows, and the total label contains "4".
      return list != null && list.getChapterFragment() != null
          && list.getChapterFragment().getAdapter().getItemCount() == 4
          && list.getChapterFragment().getBinding().tvChapterTotal.getText().toString().contains("4");
    });
    // Paged to the end, a sort toggle starts again from the first page with more to load.
    ChapterFragment chapters = ((DetailChapterFragment) activity.getSupportFragmentManager()
        .findFragmentByTag("DetailChapterFragment")).getChapterFragment();
    SmartRefreshLayout refresh = chapters.getBinding().refreshLayout;
    // `autoLoadMore` returns true only when it starts a load.
    assertTrue(refresh.autoLoadMore());
    // The wait ends once the page counter reads 2 and the layout has settled back to `None`.
    TestServer.waitUntil(() -> idled() && chapters.getPage() == 2 && refresh.getState() == RefreshState.None);
    chapters.getBinding().tvZheng.performClick();
    // After the sort toggle the list reloads to 4 rows. Row 0 is chapter 204, and a load-more can
    // start again.
    TestServer.waitUntil(() -> idled() && chapters.getAdapter().getItemCount() == 4);
    assertEquals(204, chapters.getAdapter().getList().get(0).getId());
    assertTrue(refresh.autoLoadMore());
    // The chapter fragment is popped before the author button is clicked.
    activity.getSupportFragmentManager().popBackStack();

    binding.llTougao.performClick();
    Intent authorPage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // The author page is built from the intent the button started, so it gets its extras.
    AuthorActivity author = Robolectric.buildActivity(AuthorActivity.class, authorPage).setup().get();
    TestServer.waitUntil(() -> author.getAdapter().getItemCount() == 1
        && texts(author.getWindow().getDecorView()).contains("R. K. Sato"));
    assertTrue(((TextView) author.findViewById(R.id.tv_sign)).getText().toString().startsWith("Introduction: "));

    binding.llJoinBookshelf.performClick();
    TestServer.waitUntil(() -> activity.getString(R.string.already_bookshelf)
        .equals(binding.tvAddBookshelf.getText().toString()));
    // The shelf is read straight from the server, first page with 10 items. It holds exactly one
    // entry, book 2, the book just added.
    BaseListInfo<NovelInfo> shelf = TestServer.answer(api.getBookShelfList(NovelRequestArgs.Companion.init("App.Book.BookshelfList")
        .add("page", "1").add("limit", "10").build()));
    assertEquals(1, shelf.getItems().size());
    assertEquals(2, shelf.getItems().get(0).getBook_id());
  }

  @Test
  public void aSentCommentIsListedLikedOnceAndDeletedByItsAuthor() {
    TestServer.signIn("Comment Writer");
    NovelDetailActivity detail = openDetail(3);
    // My comments, opened by its start: none yet.
    MyCommentActivity.Companion.start(detail);
    Intent myStart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(MyCommentActivity.class.getName(), myStart.getComponent().getClassName());
    MyCommentActivity myComments = Robolectric.buildActivity(MyCommentActivity.class, myStart).setup().get();
    TestServer.waitUntil(() -> myComments.getBinding().emptyLayout.getVisibility() == View.VISIBLE);
    // Under a thousand favourites, a whole number.
    String favors = detail.getBinding().tvDetailFavor.getText().toString();
    // The regex matches exactly three digits starting with 9, so "950" passes, while "1.2k" or
    // "950.0" fail.
    assertTrue(favors, favors.matches("9\\d\\d"));
    detail.getBinding().writeComment.performClick();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
    CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, next).setup().get();
    // Sending waits for the send fragment to be resumed, so its binding is ready.
    TestServer.waitUntil(() -> activity.getSendCommentFragment().isResumed());

    // The list is switched to time order before sending, so the new comment is expected at the
    // top.
    activity.getBinding().tvTime.performClick();
    SendCommentFragment send = activity.getSendCommentFragment();
    // The random UUID makes the text unique, so matching by content finds only this comment.
    String text = "Sent from the test " + UUID.randomUUID();
    send.getBinding().edit.setText(text);
    send.getBinding().sendText.performClick();
    // The list reloads by itself once the comment is sent.
    TestServer.waitUntil(() -> !activity.getAdapter().getList().isEmpty()
        && text.equals(activity.getAdapter().getList().get(0).getContent()));
    assertEquals(activity.getString(R.string.comment_done), ShadowToast.getTextOfLatestToast());
    // This snapshot, taken before any like, is what the later checks of `agree_count` 0 and
    // `is_self` 1 read.
    CommentInfo mine = activity.getAdapter().getList().get(0);
    // Pulled down, my comments list it without the empty note; paged to the end and sorted anew, they page again.
    SmartRefreshLayout myLayout = myComments.getBinding().commentRefreshLayout;
    // A pull-down refresh makes my comments fetch again. It opened before the comment existed.
    myLayout.autoRefresh();
    TestServer.waitUntil(() -> idled() && myLayout.getState() == RefreshState.None
        && myComments.getAdapter().getList().stream().anyMatch(c -> text.equals(c.getContent())));
    assertEquals(View.GONE, myComments.getBinding().emptyLayout.getVisibility());
    // After one load-more, the time tab reloads page 1 and sets the counter to 2. The second
    // load-more must then be accepted.
    assertTrue(loadMore(myLayout));
    myComments.getBinding().tvTime.performClick();
    TestServer.waitUntil(() -> myComments.getPage() == 2);
    assertTrue(loadMore(myLayout));
    assertEquals(activity.getString(R.string.my_comment),
        ((TextView) myComments.findViewById(R.id.itemTopTitle)).getText().toString());
    assertNotNull(((android.widget.ImageView) myComments.findViewById(R.id.itemTopBack)).getDrawable());
    // The top back button must finish the screen.
    myComments.findViewById(R.id.itemTopBack).performClick();
    assertTrue(myComments.isFinishing());
    assertEquals(0, mine.getAgree_count());
    assertEquals(1, mine.is_self());

    ItemCommentBinding row = (ItemCommentBinding) row(activity.getBinding().rvComment, 0);
    row.agree.performClick();
    // `agreeCount` asks the server, so the like is checked where it is stored, not in the row.
    TestServer.waitUntil(() -> agreeCount(3, mine.getId()) == 1);
    // a second like from the same user does not count twice
    activity.<CommentViewModel<CommentActivity>>getPresenter().agreeComment(mine.getId(), (a, r) -> { });
    TestServer.waitUntil(() -> agreeCount(3, mine.getId()) == 1);

    row.moreView.performClick();
    Dialog sheet = ShadowDialog.getLatestDialog();
    sheet.findViewById(R.id.tv_delete).performClick();
    // Delete opens a confirm dialog, which is then the latest dialog, and its sure button is
    // clicked.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
    TestServer.waitUntil(() -> activity.getString(R.string.comment_del_s).equals(ShadowToast.getTextOfLatestToast()));
    // -1 means the comment is no longer among the first 100 comments the server lists for book 3.
    assertEquals(-1, agreeCount(3, mine.getId()));
    TestServer.waitUntil(() -> {
      // Each check also moves the looper forward 100 ms, so the list reload can reach the adapter.
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      return activity.getAdapter().getList().stream().noneMatch(c -> c.getId() == mine.getId());
    });
  }

  @Test
  public void anotherReadersCommentIsListedUnderTheHeaderLikedRepliedToAndReportedNotDeleted() {
    TestServer.signIn("Someone Else");
    // The book comes in as JSON with only an id and a name. The name is what the reply page later
    // shows as its title.
    CommentActivity activity = Robolectric.buildActivity(CommentActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
            .putExtra(CommentActivity.BOOK_JSON, "{\"id\":1,\"name\":\"The Lantern Keeper\"}")).setup().visible().get();
    TestServer.waitUntil(() -> !activity.getAdapter().getList().isEmpty());
    // Paged to its end, then sorted by time, the new list pages again.
    assertTrue(loadMore(activity.getBinding().commentRefreshLayout));
    // The first load-more is accepted and the second is refused, so the list had exactly one more
    // page.
    assertFalse(loadMore(activity.getBinding().commentRefreshLayout));
    // The list, the tabs and the write box are on screen below the header.
    View screen = activity.getWindow().getDecorView();
    int[] send = new int[2];
    activity.getBinding().tvSendComment.getLocationInWindow(send);
    // The checks show that the header, the list, the tabs and the whole send box fit on the
    // screen's height.
    assertTrue(activity.getBinding().ivBack.getHeight() < screen.getHeight() / 2);
    assertTrue(activity.getBinding().rvComment.getHeight() > 0 && activity.getBinding().tvHot.getHeight() > 0);
    assertTrue(send[1] + activity.getBinding().tvSendComment.getHeight() <= screen.getHeight());

    // Each comment shows only its own replies, after switching the sort and back too; the tab on stands out.
    CommentInfo seeded = activity.getAdapter().getList().get(0);
    assertOwnReplies(activity);
    activity.getBinding().tvTime.performClick();
    // The time sort has taken effect once the first row is no longer the seeded comment.
    TestServer.waitUntil(() -> activity.getAdapter().getList().get(0).getId() != seeded.getId());
    assertTrue(loadMore(activity.getBinding().commentRefreshLayout));
    assertOwnReplies(activity);
    assertTrue(activity.getBinding().tvTime.getCurrentTextColor() != activity.getBinding().tvHot.getCurrentTextColor());
    activity.getBinding().tvHot.performClick();
    // Switching back to hot puts the seeded comment first again.
    TestServer.waitUntil(() -> activity.getAdapter().getList().get(0).getId() == seeded.getId());
    assertOwnReplies(activity);
    // The like count is read before clicking, so the check below expects exactly one more.
    int likes = agreeCount(1, seeded.getId());
    ItemCommentBinding row = (ItemCommentBinding) row(activity.getBinding().rvComment, 0);
    row.agree.performClick();
    TestServer.waitUntil(() -> agreeCount(1, seeded.getId()) == likes + 1);

    // Clicking the comment text opens the send fragment as a reply to this comment, which the
    // reply id check confirms.
    row.contxt.performClick();
    TestServer.waitUntil(() -> activity.getSendCommentFragment().isResumed());
    assertEquals(seeded.getId(), activity.getSendCommentFragment().getReplyId());
    activity.getSendCommentFragment().getBinding().edit.setText("A reply from the test");
    activity.getSendCommentFragment().getBinding().sendText.performClick();
    // The list reloads and the comment's row shows the reply.
    TestServer.waitUntil(() -> activity.getAdapter().getList().get(0).getFollowCommentList() != null
        && activity.getAdapter().getList().get(0).getFollowCommentList().stream()
            .anyMatch(c -> "A reply from the test".equals(c.getContent())));
    assertOwnReplies(activity);
    // The row is fetched again after the reload, not taken from the earlier binding.
    row = (ItemCommentBinding) row(activity.getBinding().rvComment, 0);
    // Its page, titled with the book, lists the reply and goes back.
    row.getRoot().performClick();
    // The reply page is built from the intent recorded on the comment activity.
    CommentItemActivity replies = Robolectric.buildActivity(CommentItemActivity.class,
        shadowOf(activity).getNextStartedActivity()).setup().get();
    assertEquals("The Lantern Keeper", ((TextView) replies.findViewById(R.id.itemTopTitle)).getText().toString());
    TestServer.waitUntil(() -> replies.getAdapter().getList().stream()
        .anyMatch(c -> "A reply from the test".equals(c.getContent())));
    // Its author deletes the reply there, and the list drops it.
    int at = replies.getAdapter().getList().stream().map(CommentInfo::getContent).toList().indexOf("A reply from the test");
    ((ViewGroup) row(replies.getBinding().rvComment, at).getRoot()).getChildAt(2).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
    TestServer.waitUntil(() -> idled()
        && replies.getAdapter().getList().stream().noneMatch(c -> "A reply from the test".equals(c.getContent())));
    replies.findViewById(R.id.itemTopBack).performClick();
    assertTrue(replies.isFinishing());

    // Its sheet offers the two reports and no delete; the server refuses a delete too.
    row.moreView.performClick();
    Dialog sheet = ShadowDialog.getLatestDialog();
    // For another user's comment the delete entry is hidden.
    assertEquals(View.GONE, sheet.findViewById(R.id.tv_delete).getVisibility());
    sheet.findViewById(R.id.tv_report).performClick();
    Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
    // Toasts are cleared, so the wait below reacts only to the answer to this delete request.
    ShadowToast.reset();
    activity.<CommentViewModel<CommentActivity>>getPresenter().delComment(seeded.getId(), (a, r) -> { });
    TestServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    // A count of 0 or more means the server still lists the comment.
    assertTrue(agreeCount(1, seeded.getId()) >= 0);
    // Reporting the user reloads the list, which no longer shows that comment to this reader.
    row.moreView.performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_report_user).performClick();
    // The reload must produce a non-empty list without the reported user's comment. The non-empty
    // check keeps a list that has not loaded yet from passing.
    TestServer.waitUntil(() -> {
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      return !activity.getAdapter().getList().isEmpty()
          && activity.getAdapter().getList().stream().noneMatch(c -> c.getId() == seeded.getId());
    });

    // Once the user info is cleared, adding a comment must lead to the login screen.
    // `peekNextStartedActivity` checks the intent without taking it from the queue.
    SpUserInfo.INSTANCE.clear();
    activity.<CommentViewModel<CommentActivity>>getPresenter().addComment(1, "not signed in", null, null, (a, r) -> { });
    Application app = RuntimeEnvironment.getApplication();
    TestServer.waitUntil(() -> {
      Intent started = shadowOf(app).peekNextStartedActivity();
      return started != null && LoginActivity.class.getName().equals(started.getComponent().getClassName());
    });
  }

  @Test
  public void aCommentDeletedOnItsOwnPageClosesIt() {
    TestServer.signIn("Page Owner");
    // The comment is made through the API, then the first item of page 1 of my comments is taken
    // as that comment.
    TestServer.answer(api.addComment(NovelRequestArgs.Companion.init("App.BookComment.AddComment")
        .add("book_id", "2").add("content", "On its own page").build()));
    CommentInfo own = TestServer.answer(api.myCommentListItem(NovelRequestArgs.Companion.init("App.BookComment.MyCommentList")
        .add("order", "1").add("page", "1").add("limit", "20").build())).getItems().get(0);
    CommentItemActivity page = Robolectric.buildActivity(CommentItemActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CommentItemActivity.class)
            .putExtra(CommentItemActivity.COMMENT_INFO_JSON, new com.google.gson.Gson().toJson(own))).setup().get();
    page.getBinding().more.performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
    // Deleting from the comment's own page must finish that page.
    TestServer.waitUntil(page::isFinishing);
  }

  /**
   * Lays out at exactly 320 by 2000 pixels so rows are bound. `assertNotNull` makes a position
   * with no holder fail the test clearly, and the app adapter's holder gives access to the row's
   * binding.
   */
  private static ViewDataBinding row(RecyclerView rv, int position) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 320, 2000);
    Adapter.ViewHolder holder = (Adapter.ViewHolder) rv.findViewHolderForAdapterPosition(position);
    assertNotNull(holder);
    return holder.binding;
  }

  /** Runs a load-more to its end; false when the layout refuses one (no more data). */
  private static boolean loadMore(SmartRefreshLayout layout) {
    if (!layout.autoLoadMore()) {
      return false;
    }
    // Each check moves the clock forward one second until the layout returns to `None`.
    TestServer.waitUntil(() -> idled() && layout.getState() == RefreshState.None);
    return true;
  }

  /**
   * For each listed comment, the number of rows in its nested reply list must equal the size of
   * its follow list, with null counting as 0. The comment's content is used as the failure
   * message.
   */
  private static void assertOwnReplies(CommentActivity activity) {
    List<CommentInfo> list = activity.getAdapter().getList();
    for (int k = 0; k < list.size(); k++) {
      RecyclerView replies = ((ItemCommentBinding) row(activity.getBinding().rvComment, k)).rv;
      int shown = replies.getAdapter() == null ? 0 : replies.getAdapter().getItemCount();
      assertEquals(list.get(k).getContent(), list.get(k).getFollowCommentList() == null ? 0
          : list.get(k).getFollowCommentList().size(), shown);
    }
  }

  /** The comment's likes as the server lists them for the book, or -1 when it is gone. */
  private int agreeCount(int bookId, int commentId) {
    BaseListInfo<CommentInfo> list = TestServer.answer(api.commentList(NovelRequestArgs.Companion.init("App.BookComment.CommentList")
        .add("book_id", String.valueOf(bookId)).add("order", "0").add("page", "1").add("limit", "100").build()));
    for (CommentInfo c : list.getItems()) {
      if (c.getId() == commentId) {
        return c.getAgree_count();
      }
    }
    return -1;
  }
}
