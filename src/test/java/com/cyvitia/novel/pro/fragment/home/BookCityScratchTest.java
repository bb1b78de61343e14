package com.cyvitia.novel.pro.fragment.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvitia.novel.pro.SpUserInfo;
import com.cyvitia.novel.pro.TestServer;
import com.cyvitia.novel.pro.entity.NovelInfo;
import com.cyvitia.novel.pro.fragment.book_city.*;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BookCityScratchTest {
  @BeforeClass
  public static void server() throws Exception {
    TestServer.start();
  }

  static void walk(String name, RecyclerView rv) {
    int n = rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    System.out.println("SCRATCH " + name + " items=" + n + " h=" + rv.getHeight());
    for (int i = 0; i < n; i++) {
      rv.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
      System.out.println("SCRATCH   " + i + " type=" + rv.getAdapter().getItemViewType(i) + " bound=" + (h != null));
    }
  }

  @Test
  public void explore() {
    ShadowLog.stream = System.out;
    SpUserInfo.INSTANCE.clear();
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    BookCityFragment city = new BookCityFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, city).commitNow();
    TestServer.waitUntil(() -> city.getBinding().rgTab.getChildCount() > 0);
    RecommendFragment feed = (RecommendFragment) city.getFragmentList().get(0);
    TestServer.waitUntil(() -> !feed.getHomeTypeList().contains(null));
    for (int k = 0; k < 20; k++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); try { Thread.sleep(50);} catch (Exception e) {} }
    walk("feed", feed.getBinding().rvRecommend);
    for (int k = 0; k < 20; k++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); try { Thread.sleep(50);} catch (Exception e) {} }
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      System.out.println("SCRATCH fragment " + f + " added=" + f.isAdded() + " view=" + (f.getView() != null));
      if (f instanceof HomeRankListFragment) {
        System.out.println("SCRATCH rank " + ((HomeRankListFragment) f).getSort_type() + " " + ((HomeRankListFragment) f).getList().size());
      }
    }
    for (Fragment f : feed.getChildFragmentManager().getFragments()) {
      System.out.println("SCRATCH child " + f + " view=" + (f.getView() != null));
      if (f instanceof HomeRankListFragment) {
        HomeRankListFragment r = (HomeRankListFragment) f;
        System.out.println("SCRATCH rank sort=" + r.getSort_type() + " n=" + r.getList().size() + " adapter=" + (r.getAdapter() == null ? -1 : r.getAdapter().getItemCount()));
      }
    }
    for (int p = 1; p < city.getFragmentList().size(); p++) {
      city.getBinding().rgTab.getChildAt(p).performClick();
      for (int k = 0; k < 20; k++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); try { Thread.sleep(50);} catch (Exception e) {} }
      Fragment f = city.getFragmentList().get(p);
      if (f instanceof CategoryFragment) {
        CategoryFragment c = (CategoryFragment) f;
        StringBuilder sb = new StringBuilder();
        for (NovelInfo i : c.getAdapterDatas()) sb.append(i.getDatatype()).append(i.getList() == null ? "" : "(" + i.getList().size() + ")").append(',');
        System.out.println("SCRATCH category " + c.getChannel_type() + " rows " + sb);
        walk("category" + p, c.getBinding().rvCategory);
      } else if (f instanceof PowerfulSeriesFragment) {
        PowerfulSeriesFragment s = (PowerfulSeriesFragment) f;
        for (Fragment g : s.getMFragments()) {
          PowerFulListFragment l = (PowerFulListFragment) g;
          System.out.println("SCRATCH powerful sort=" + l.getSort_type() + " added=" + l.isAdded() + " n=" + l.getList().size());
          if (l.isAdded()) walk("powerful" + l.getSort_type(), l.getBinding().rvPowerful);
        }
        s.getBinding().llInclude.rgTab.getChildAt(1).performClick();
        for (int k = 0; k < 20; k++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); try { Thread.sleep(50);} catch (Exception e) {} }
        for (Fragment g : s.getMFragments()) {
          PowerFulListFragment l = (PowerFulListFragment) g;
          System.out.println("SCRATCH powerful2 sort=" + l.getSort_type() + " added=" + l.isAdded() + " n=" + l.getList().size() + " page=" + s.getBinding().llInclude.vpView.getCurrentItem());
        }
      }
    }
  }
}
