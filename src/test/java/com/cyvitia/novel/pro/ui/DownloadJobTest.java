/*
 * Drives a free batch download of book 4 from start to reading, using TestServer for every network
 * answer. The detail screen opens the batch dialog, the last option is chosen and confirmed, and
 * the test waits for the done toast and checks which chapter files exist on disk. The
 * downloaded-books screen then lists the book, and its row starts the downloaded-chapters screen,
 * which lists, reverses and opens a chapter in the reader. The `file` helper works out the same
 * chapter paths that the download writes, and `until` moves the main looper forward so the delayed
 * download steps can finish.
 */
package com.cyvitia.novel.pro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.SpUserInfo;
import com.cyvitia.novel.pro.TestServer;
import com.cyvitia.novel.pro.db.entity.Book;
import com.cyvitia.novel.pro.db.entity.BookChapter;
import com.cyvitia.novel.pro.ui.detail.NovelDetailActivity;
import com.cyvitia.novel.pro.ui.read.ReadActivity;
import com.cyvitia.novel.pro.ui.view.read.BookFileUtil;
import com.cyvitia.novel.pro.ui.view.read.PageLoader;
import com.cyvitia.novel.pro.util.dialog.BatchDownloadDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Downloads from the detail screen's batch dialog to the device, the two download screens and the
 * reader opening a downloaded chapter, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {
  /**
   * Runs once before any test in the class, so the signed-in user and the book data come from a
   * server that is already up.
   */
  @BeforeClass
  public static void server() throws Exception {
    TestServer.start();
  }

  @Test
  public void aFreeBatchDownloadIsListedByBookAndChapterAndReadFromTheDevice() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The id is kept so the test can check, before the reader opens, that `SpUserInfo` still holds
    // the same user.
    String userId = TestServer.signIn("Downloader").getId();

    // Book 4: chapters 401 and 402 are free, 403 to 405 are paid.
    NovelDetailActivity detail = Robolectric.buildActivity(NovelDetailActivity.class,
        new Intent(app, NovelDetailActivity.class).putExtra("novel_id", 4)).setup().get();
    // The download button is clicked only after the detail info has arrived.
    until(() -> detail.getNovelDetailInfo() != null);
    detail.getBinding().llDetailDownload.performClick();
    until(() -> ShadowDialog.getLatestDialog() instanceof BatchDownloadDialog);
    // The cast cannot fail, because `until` only returned once the latest dialog was a
    // `BatchDownloadDialog`.
    BatchDownloadDialog dialog = (BatchDownloadDialog) ShadowDialog.getLatestDialog();
    RecyclerView options = dialog.findViewById(R.id.rv_download);
    // `findViewHolderForAdapterPosition` returns null for rows that have not been laid out, so the
    // list is measured and laid out before rows are looked up.
    layOut(options);
    // the server's batch options, then the free one
    assertEquals(4, options.getAdapter().getItemCount());
    // Position 3 is the fourth and last row, which is the free option.
    options.findViewHolderForAdapterPosition(3).itemView.performClick();
    dialog.findViewById(R.id.tv_buy).performClick();
    assertFalse(dialog.isShowing());
    // The free option's row, reused for a paid option as a scrolled list does, shows the price.
    layOut(options);
    RecyclerView.ViewHolder reused = options.findViewHolderForAdapterPosition(3);
    ((RecyclerView.Adapter) options.getAdapter()).bindViewHolder(reused, 0);
    assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.ll_pay).getVisibility());
    assertEquals(View.GONE, reused.itemView.findViewById(R.id.tv_free).getVisibility());

    String done = app.getString(R.string.download_done);
    until(() -> done.equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(file(4, 401).exists());
    assertTrue(file(4, 402).exists());
    // Chapter 403 is paid, so choosing the free option must not have written its file.
    assertFalse(file(4, 403).exists());

    // Downloaded books, then the book's downloaded chapters, reversed, open the reader.
    DownloadBookActivity books = Robolectric.buildActivity(DownloadBookActivity.class).setup().get();
    until(() -> books.getAdapter().getList().size() == 1);
    Book book = books.getAdapter().getList().get(0);
    assertEquals(4, book.getId());
    layOut(books.getBinding().rv);
    books.getBinding().rv.findViewHolderForAdapterPosition(0).itemView.performClick();
    // The started intent is passed on to build the chapters screen, so that screen gets whatever
    // extras the row click added.
    Intent toChapters = shadowOf(books).getNextStartedActivity();
    assertEquals(DownloadChapterActivity.class.getName(), toChapters.getComponent().getClassName());

    DownloadChapterActivity chapters = Robolectric.buildActivity(DownloadChapterActivity.class, toChapters)
        .setup().get();
    until(() -> chapters.getAdapter().getList().size() == 2);
    // Before sorting, the chapters are listed in ascending id order.
    assertEquals(List.of(401, 402), ids(chapters.getAdapter().getList()));
    assertEquals(app.getString(R.string.all_chapter, "2"), chapters.getBinding().total.getText().toString());
    assertEquals(book.getName(), ((android.widget.TextView) chapters.findViewById(R.id.itemTopTitle)).getText().toString());
    // After the sort toggle the order is [402, 401], so row 0 is chapter 402.
    chapters.getBinding().sort.performClick();
    assertEquals(List.of(402, 401), ids(chapters.getAdapter().getList()));
    layOut(chapters.getBinding().rv);
    chapters.getBinding().rv.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent toReader = shadowOf(chapters).getNextStartedActivity();
    assertEquals(ReadActivity.class.getName(), toReader.getComponent().getClassName());
    assertEquals(402, toReader.getIntExtra("chapter_id", 0));

    // The reader takes the text from the downloaded file: the server's text is not asked for.
    String offline = "Offline copy of chapter two.";
    // The downloaded file is overwritten with text the server never sends. If the reader's cached
    // content equals it at the end, the text came from the file.
    Files.write(file(4, 402).toPath(), offline.getBytes(StandardCharsets.UTF_8));
    assertEquals(userId, SpUserInfo.INSTANCE.checkId());
    ReadActivity reader = Robolectric.buildActivity(ReadActivity.class, toReader).setup().visible().get();
    // The test waits for both the chapter id and the finished page status, so the cached chapter
    // is read only once loading is done.
    until(() -> reader.getChapterId() == 402 && reader.pageLoader.getPageStatus() == PageLoader.STATUS_FINISH);
    assertEquals(offline, reader.pageLoader.getCacheChapter(402).getContent());
  }

  /**
   * Builds a `BookChapter` with only its book id and chapter id set, and asks `BookFileUtil` for
   * its download path. The test uses that path to check files and to write one.
   */
  private static File file(int bookId, int chapterId) {
    BookChapter chapter = new BookChapter();
    chapter.setBook_id(bookId);
    chapter.setId(chapterId);
    return BookFileUtil.getDownloadChapterFile(chapter);
  }

  /**
   * Keeps the list order, so equality with `List.of` also checks the sort.
   */
  private static List<Integer> ids(List<BookChapter> list) {
    List<Integer> out = new ArrayList<>();
    list.forEach(c -> out.add(c.getId()));
    return out;
  }

  /**
   * Measures at exactly 320 by 800 pixels and lays out at the origin, so a RecyclerView creates
   * holders for the rows that fit.
   */
  private static void layOut(View view) {
    view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 320, 800);
  }

  /** Runs the main looper with its clock moving (the download steps wait a second each). */
  private static void until(BooleanSupplier condition) {
    // The limit is 20 seconds of wall-clock time, not looper time.
    long end = System.currentTimeMillis() + 20_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        // `fail` throws, which ends the loop and the test.
        fail("condition not met in 20 s");
      }
      // Each pass moves the looper clock forward 100 ms, so a one-second delayed step takes about
      // ten passes. The 20 ms real sleep gives background threads time to answer between checks.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        // An interrupt becomes an `AssertionError`, so the test fails instead of going on with a
        // condition that was never met.
        throw new AssertionError(e);
      }
    }
  }
}
