/*
 * Drives SimpleDownload.get().download against the local TestServer, once for a file the server
 * has and once for a path it answers with an error, and checks both what the listener reports and
 * what ends up on disk. Each download finishes asynchronously, so the test polls through
 * TestServer.waitUntil until the listener has stored a result.
 */
package com.android.baselib.util.jdownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvitia.novel.pro.MyApplication;
import com.cyvitia.novel.pro.TestServer;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plain downloads of a URL to a file, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SimpleDownloadTest {
  @BeforeClass
  public static void server() throws Exception {
    // Sets the server URL system property that the test reads for its base address.
    TestServer.start();
  }

  @Test
  public void anErrorStatusFailsTheDownloadAndSavesNoFile() {
    // The base URL ends in a slash, so paths are appended to it directly.
    String base = System.getProperty(MyApplication.SERVER_PROPERTY);
    String dir = RuntimeEnvironment.getApplication().getCacheDir().getPath();
    // Stays null until the listener fires; since it then holds either a File or an Exception, one
    // reference tells success from failure.
    AtomicReference<Object> cover = new AtomicReference<>();
    SimpleDownload.get().download(base + "cover/1.png", dir, "cover.png", listener(cover));
    TestServer.waitUntil(() -> cover.get() != null);
    // On success the listener hands back the file at dir plus the requested name.
    assertEquals(new File(dir, "cover.png"), cover.get());

    AtomicReference<Object> missing = new AtomicReference<>();
    SimpleDownload.get().download(base + "missing.txt", dir, "missing.txt", listener(missing));
    TestServer.waitUntil(() -> missing.get() != null);
    assertTrue(missing.get() instanceof Exception);
    // A failed download must leave no file behind under the requested name.
    assertFalse(new File(dir, "missing.txt").exists());
  }

  /** Holds the file on success, the exception on failure. */
  private static SimpleDownload.OnDownloadListener listener(AtomicReference<Object> end) {
    return new SimpleDownload.OnDownloadListener() {
      @Override public void onDownloadSuccess(File file) { end.set(file); }
      @Override public void onDownloading(int progress) {}
      @Override public void onDownloadFailed(Exception e) { end.set(e); }
    };
  }
}
