/*
 * Inflates layouts from the app's resources under a plain Application with AppTheme, then builds
 * the generated binding classes directly on the inflated root. One test checks that the binding's
 * fields are the layout's views by id and that construction clears the root's tag. The other
 * checks that setting a variable only schedules a rebind, and that the view shows the value after
 * the main looper runs it.
 */
package com.cyvitia.novel.pro.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;


import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.entity.TabInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Layouts from the app's resources bound as DataBinderMapperImpl binds them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingTest {
  /**
   * The layouts' themed attributes need AppTheme set on the context before inflating.
   */
  private View inflate(int layoutId) {
    Application app = RuntimeEnvironment.getApplication();
    app.setTheme(R.style.AppTheme);
    return LayoutInflater.from(app).inflate(layoutId, null);
  }

  @Test
  public void activityRankBindingHoldsTheLayoutsViews() {
    View root = inflate(R.layout.activity_rank);
    // An inflated data-binding layout carries this generated tag on its root until a binding
    // claims it.
    assertEquals("layout/activity_rank_0", root.getTag());

    // Passes no DataBindingComponent; the inflated root is the only input.
    ActivityRankBindingImpl binding = new ActivityRankBindingImpl(null, root);

    assertSame(root, binding.getRoot());
    assertSame(root.findViewById(R.id.view_pager), binding.viewPager);
    assertSame(root.findViewById(R.id.tv_zonhe), binding.tvZonhe);
    assertSame(root.findViewById(R.id.rl_end), binding.rlEnd);
    assertSame(root.findViewById(R.id.view_renqi), binding.viewRenqi);
    // Building the binding has cleared the root's tag.
    assertEquals(null, root.getTag());
  }

  @Test
  public void tabTitleShowsOnceBindingsExecute() {
    View root = inflate(R.layout.item_tablayout);
    ItemTablayoutBindingImpl binding = new ItemTablayoutBindingImpl(null, root);
    binding.setItem(new TabInfo("Bookshelf", R.drawable.tab_bookshelf_sel, R.drawable.tab_bookshelf_nor));
    // setItem only schedules a rebind; nothing has been written to the views yet.
    assertTrue(binding.hasPendingBindings());

    // Running the main looper executes the scheduled binding.
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(binding.hasPendingBindings());
    assertEquals("Bookshelf", ((TextView) root.findViewById(R.id.textview)).getText().toString());
  }
}
