package com.cyvitia.novel.pro.ui.detail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvitia.novel.pro.SpUserInfo;
import com.cyvitia.novel.pro.TestServer;
import com.cyvitia.novel.pro.UserInfo;
import com.cyvitia.novel.pro.adapter.base.Adapter;
import com.cyvitia.novel.pro.databinding.ItemCommentBinding;
import com.cyvitia.novel.pro.entity.CommentInfo;
import com.cyvitia.novel.pro.http.AppNetService;
import com.cyvitia.novel.pro.http.NovelRequestArgs;
import com.cyvitia.novel.pro.ui.comment.CommentActivity;
import com.cyvitia.novel.pro.ui.comment.CommentItemActivity;
import com.cyvitia.novel.pro.ui.comment.MyCommentActivity;
import com.cyvitia.novel.pro.ui.comment.ReportActivity;
import com.cyvitia.novel.pro.ui.comment.ScoreActivity;
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailScratchTest {
  @BeforeClass
  public static void server() throws Exception {
    TestServer.start();
  }

  private final AppNetService api = new NovelBasePresent<Object>().getApiServer(AppNetService.class);

  private <T> T answer(io.reactivex.Observable<T> call) {
    AtomicReference<T> got = new AtomicReference<>();
    call.subscribe(got::set, Throwable::printStackTrace);
    TestServer.waitUntil(() -> got.get() != null);
    return got.get();
  }

  private UserInfo signIn(String name) {
    SpUserInfo.INSTANCE.clear();
    UserInfo user = answer(api.getLoginOauth(NovelRequestArgs.Companion.init("App.Login.Oauth")
        .add("uid", UUID.randomUUID().toString()).add("name", name).add("email", "").build()));
    SpUserInfo.INSTANCE.saveUserInfo(user);
    return user;
  }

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

  private static void idle(int ms) {
    long end = System.currentTimeMillis() + ms;
    TestServer.waitUntil(() -> System.currentTimeMillis() > end);
  }

  private static Intent next() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  private static void log(String s) {
    System.out.println("SCRATCH " + s);
  }

  private static NovelDetailActivity openDetail(Intent intent) {
    NovelDetailActivity activity = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
    TestServer.waitUntil(() -> activity.getNovelDetailInfo() != null);
    idle(500);
    return activity;
  }

  private static void tap(View v, float x) {
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, 5, 0));
  }

  @Test
  public void explore2() {
    UserInfo me = signIn("Scratch Two");
    NovelDetailActivity d = openDetail(new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class)
        .putExtra("novel_id", 4));
    d.getBinding().llDetailDownload.performClick();
    idle(1000);
    Dialog dl = ShadowDialog.getLatestDialog();
    log("download dialog " + dl + " toast " + ShadowToast.getTextOfLatestToast());
    if (dl != null) {
      log("download texts " + texts(dl.getWindow().getDecorView()));
      dl.dismiss();
    }
    NovelDetailActivity d2 = openDetail(new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class)
        .putExtra("novel_id", 4).putExtra("autopay_manager", true));
    idle(1000);
    log("autopay fragments " + d2.getSupportFragmentManager().getFragments());

    com.cyvitia.novel.pro.ui.detail.FabPingLunActivity f = Robolectric.buildActivity(FabPingLunActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), FabPingLunActivity.class).putExtra("pingfen_title", "T")
        .putExtra("pingfen_id", 4)).setup().get();
    log("fab texts " + texts(f.getWindow().getDecorView()));

    // comment then delete own reply in CommentItemActivity, and in MyCommentActivity
    CommentActivity c = Robolectric.buildActivity(CommentActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
            .putExtra(CommentActivity.BOOK_JSON, "{\"id\":4,\"name\":\"Letters\"}")).setup().get();
    idle(800);
    log("book 4 comments " + c.getAdapter().getItemCount());
    CommentInfo top = c.getAdapter().getList().get(0);
    Intent ii = new Intent(RuntimeEnvironment.getApplication(), CommentItemActivity.class)
        .putExtra(CommentItemActivity.COMMENT_INFO_JSON, new com.google.gson.Gson().toJson(top));
    CommentItemActivity item = Robolectric.buildActivity(CommentItemActivity.class, ii).setup().get();
    idle(800);
    item.getBinding().tvSendComment.performClick();
    idle(300);
    item.getSendCommentFragment().getBinding().edit.setText("reply to delete");
    item.getSendCommentFragment().getBinding().sendText.performClick();
    idle(800);
    CommentItemActivity item2 = Robolectric.buildActivity(CommentItemActivity.class, ii).setup().get();
    idle(800);
    log("item2 replies " + item2.getAdapter().getItemCount() + " texts " + texts(item2.getBinding().rvComment));
    RecyclerView rv = item2.getBinding().rvComment;
    rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 320, 3000);
    int last = item2.getAdapter().getItemCount() - 1;
    Adapter.ViewHolder h = (Adapter.ViewHolder) rv.findViewHolderForAdapterPosition(last);
    log("reply row texts " + texts(h.binding.getRoot()));
    View more = h.binding.getRoot().findViewWithTag("more");
    log("reply row views " + describe(h.binding.getRoot()));
    MyCommentActivity my = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
    idle(800);
    log("my " + my.getAdapter().getItemCount());
    RecyclerView mrv = my.getBinding().rvComment;
    mrv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
    mrv.layout(0, 0, 320, 3000);
    ItemCommentBinding mrow = (ItemCommentBinding) ((Adapter.ViewHolder) mrv.findViewHolderForAdapterPosition(0)).binding;
    mrow.moreView.performClick();
    Dialog sheet = ShadowDialog.getLatestDialog();
    log("my sheet " + texts(sheet.getWindow().getDecorView()) + " del vis " + sheet.findViewById(com.cyvitia.novel.pro.R.id.tv_delete).getVisibility());
    sheet.findViewById(com.cyvitia.novel.pro.R.id.tv_delete).performClick();
    ShadowDialog.getLatestDialog().findViewById(com.cyvitia.novel.pro.R.id.tv_sure).performClick();
    idle(800);
    log("my after delete " + my.getAdapter().getItemCount() + " empty " + my.getBinding().emptyLayout.getVisibility() + " toast " + ShadowToast.getTextOfLatestToast());
  }

  private static String describe(View v) {
    StringBuilder b = new StringBuilder(v.getClass().getSimpleName() + "#" + v.getId() + (v.hasOnClickListeners() ? "*" : ""));
    if (v instanceof ViewGroup) {
      b.append("[");
      for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) b.append(describe(((ViewGroup) v).getChildAt(k))).append(",");
      b.append("]");
    }
    return b.toString();
  }

  public void explore() {
    UserInfo me = signIn("Scratch User");
    Intent di = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class)
        .putExtra("novel_id", 1).putExtra("free_id", 1);
    NovelDetailActivity d = openDetail(di);
    log("detail texts " + texts(d.getWindow().getDecorView()));
    log("like items " + d.getLikeAdapter().getItemCount() + " comments " + d.getAdapter().getItemCount());

    d.getBinding().llTougao.performClick();
    Intent ai = next();
    log("author intent " + ai + " " + ai.getExtras());
    AuthorActivity author = Robolectric.buildActivity(AuthorActivity.class, ai).setup().get();
    idle(1000);
    log("author texts " + texts(author.getWindow().getDecorView()) + " books " + author.getAdapter().getItemCount());
    author.getBinding().sRefreshLayout.autoLoadMore();
    idle(1500);
    log("author after more " + author.getAdapter().getItemCount() + " page " + author.getPage());

    d.getBinding().tvStartRead.performClick();
    Intent ri = next();
    log("read intent " + ri + " " + (ri == null ? null : ri.getExtras()));

    d.getBinding().llDetailDownload.performClick();
    idle(1000);
    Dialog dl = ShadowDialog.getLatestDialog();
    log("download dialog " + dl + " toast " + ShadowToast.getTextOfLatestToast());
    if (dl != null) {
      log("download texts " + texts(dl.getWindow().getDecorView()));
      dl.dismiss();
    }

    d.getBinding().imgJubao.performClick();
    Intent rep = next();
    log("report intent " + rep);
    ReportActivity ra = Robolectric.buildActivity(ReportActivity.class, rep).setup().get();
    idle(300);
    log("report texts " + texts(ra.getWindow().getDecorView()));

    d.getBinding().llJoinBookshelf.performClick();
    idle(800);
    log("after add shelf " + d.getBinding().tvAddBookshelf.getText() + " toast " + ShadowToast.getTextOfLatestToast());
    d.getBinding().llJoinBookshelf.performClick();
    idle(800);
    Dialog sd = ShadowDialog.getLatestDialog();
    log("del shelf dialog " + (sd == null ? null : texts(sd.getWindow().getDecorView())));
    if (sd != null && sd.isShowing()) {
      View sure = sd.findViewById(com.cyvitia.novel.pro.R.id.tv_sure);
      if (sure != null) sure.performClick();
    }
    idle(800);
    log("after del shelf " + d.getBinding().tvAddBookshelf.getText());

    // comments
    d.getBinding().readComment.performClick();
    Intent ci = next();
    log("comment intent " + ci);
    if (ci == null) {
      d.getBinding().writeComment.performClick();
      ci = next();
    }
    CommentActivity c = Robolectric.buildActivity(CommentActivity.class, ci).setup().get();
    idle(1000);
    log("comment list " + c.getAdapter().getItemCount() + " texts " + texts(c.getWindow().getDecorView()));
    RecyclerView rv = c.getBinding().rvComment;
    rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 320, 3000);
    ItemCommentBinding row = (ItemCommentBinding) ((Adapter.ViewHolder) rv.findViewHolderForAdapterPosition(0)).binding;
    log("row texts " + texts(row.getRoot()));
    row.getRoot().findViewWithTag("binding_7");
    // open detail of the first comment
    CommentInfo first = c.getAdapter().getList().get(0);
    row.contxt.performClick();
    idle(300);
    log("after contxt click fragment visible " + c.getBinding().fragment.getVisibility());
    c.getSendCommentFragment().getBinding().edit.setText("A reply from scratch");
    c.getSendCommentFragment().getBinding().sendText.performClick();
    idle(800);
    log("reply toast " + ShadowToast.getTextOfLatestToast());
    Intent ii = new Intent(RuntimeEnvironment.getApplication(), CommentItemActivity.class)
        .putExtra(CommentItemActivity.COMMENT_INFO_JSON, new com.google.gson.Gson().toJson(first)).putExtra("BOOK_NAME", "x");
    CommentItemActivity item = Robolectric.buildActivity(CommentItemActivity.class, ii).setup().get();
    idle(1000);
    log("item texts " + texts(item.getWindow().getDecorView()) + " replies " + item.getAdapter().getItemCount());
    item.getBinding().tvSendComment.performClick();
    idle(300);
    item.getSendCommentFragment().getBinding().edit.setText("Second reply");
    item.getSendCommentFragment().getBinding().sendText.performClick();
    idle(800);
    log("item reply toast " + ShadowToast.getTextOfLatestToast());
    item.getBinding().commentRefreshLayout.autoRefresh();
    idle(1500);
    log("item replies after " + item.getAdapter().getItemCount());

    // score
    c.getBinding().rlGoPingfen.performClick();
    Intent si = next();
    log("score intent " + si);
    ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, si).setup().get();
    idle(300);
    View bar = score.getBinding().dmsRatingBar;
    bar.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());
    tap(bar, bar.getMeasuredWidth() - 2);
    log("score num " + score.getBinding().dmsRatingBar.getNum() + " desc " + score.getBinding().tvStarContent.getText()
        + " enabled " + score.getBinding().tvScore.isEnabled());
    score.getBinding().etPingfen.setText("Four stars worth");
    score.getBinding().tvScore.performClick();
    idle(1000);
    log("score finishing " + score.isFinishing() + " pingfen " + c.getBinding().rlGoPingfen.getVisibility());

    // my comments
    MyCommentActivity my = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
    idle(1000);
    log("my comments " + my.getAdapter().getItemCount() + " empty " + my.getBinding().emptyLayout.getVisibility());
  }
}
