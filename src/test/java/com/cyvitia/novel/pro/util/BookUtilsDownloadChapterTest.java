package com.cyvitia.novel.pro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvitia.novel.pro.MyApplication;
import com.cyvitia.novel.pro.TestServer;
import com.cyvitia.novel.pro.db.DataViewModel;
import com.cyvitia.novel.pro.db.entity.BookChapter;
import com.cyvitia.novel.pro.db.entity.UserChapterCache;
import com.cyvitia.novel.pro.ui.view.read.BookFileUtil;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Which chapter BookUtils hands to the reader as downloaded: only one the current user has marked
 * downloaded, whose chapter row is on the device and whose file is on disk, with the file's text.
 */
@RunWith(RobolectricTestRunner.class)
public class BookUtilsDownloadChapterTest {
  @BeforeClass
  public static void server() throws Exception {
    TestServer.start();
  }

  @Test
  public void aChapterCountsAsDownloadedOnlyWithTheUsersDoneRowItsChapterRowAndItsFile() {
    int me = Integer.parseInt(TestServer.signIn("Cache Owner").getId());
    BookUtils utils = MyApplication.getInstance().getBookUtils();
    DataViewModel data = MyApplication.getInstance().getDataViewModel();
    BookChapter chapter = new BookChapter();
    chapter.setId(9901);
    chapter.setBook_id(99);
    chapter.setTitle("Stored");
    chapter.setContent("The stored text.");
    data.updateChapter(chapter);
    BookFileUtil.downloadChapter(chapter);

    // The file alone, or a row of another user's, is not a download of this user.
    assertNull(utils.getDownloadChapter(9901));
    data.getUserChapterCacheRepository().insert(UserChapterCache.Companion.copy(me + 1, chapter, 1));
    assertNull(utils.getDownloadChapter(9901));
    // Waiting (0) is not downloaded.
    data.getUserChapterCacheRepository().insert(UserChapterCache.Companion.copy(me, chapter, 0));
    assertNull(utils.getDownloadChapter(9901));

    data.getUserChapterCacheRepository().insert(UserChapterCache.Companion.copy(me, chapter, 1));
    BookChapter got = utils.getDownloadChapter(9901);
    assertEquals("The stored text.", got.getContent());
    assertEquals("Stored", got.getTitle());
    assertFalse(utils.isDownloadChapter(9901));

    // The file gone: not downloaded.
    assertTrue(BookFileUtil.getDownloadChapterFile(chapter).delete());
    assertNull(utils.getDownloadChapter(9901));
    assertTrue(utils.isDownloadChapter(9901));

    // Row and file, but no chapter row on the device: not downloaded.
    BookChapter unknown = new BookChapter();
    unknown.setId(9902);
    unknown.setBook_id(99);
    unknown.setContent("Unlisted text.");
    BookFileUtil.downloadChapter(unknown);
    data.getUserChapterCacheRepository().insert(UserChapterCache.Companion.copy(me, unknown, 1));
    assertNull(utils.getDownloadChapter(9902));
  }
}
