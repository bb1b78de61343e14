/*
 * Checks that MyFragmentReplaceUtil, built anew after its host activity is recreated, reuses the
 * fragment the FragmentManager restored for a slot instead of adding a second one, and leaves it
 * shown. The helper show makes a fresh util on each call, so only the FragmentManager's own state
 * carries across the recreation.
 */
package com.android.baselib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Slots of fragments switched in one container, across the host being recreated. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentReplaceUtilTest {
  @Test
  public void aRecreatedHostFindsItsRestoredSlotsAndAddsNoSecondOne() {
    ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
    show(host.get().getSupportFragmentManager(), 0);
    // Recreation gives a new activity whose FragmentManager restores the slot 0 fragment from
    // saved state.
    host.recreate();

    FragmentManager fm = host.get().getSupportFragmentManager();
    show(fm, 0);
    // One fragment means the restored one was used; a second would be there if the util had added
    // a fresh fragment for position 0.
    assertEquals(1, fm.getFragments().size());
    assertFalse(fm.getFragments().get(0).isHidden());
  }

  private static void show(FragmentManager fm, int position) {
    // Container android.R.id.content, two slots, and a factory that makes a blank Fragment for any
    // position.
    new MyFragmentReplaceUtil(fm, android.R.id.content, 2, p -> new Fragment()).showFragment(position);
    // Applies the commit at once, so the caller can inspect the manager's fragments right after.
    fm.executePendingTransactions();
  }
}
