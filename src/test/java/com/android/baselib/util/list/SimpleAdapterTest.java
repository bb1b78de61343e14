/*
 * Checks that SimpleAdapter, with its no-data row enabled, shows one placeholder row for an empty
 * list and, after setDataList with three items, exactly three bound rows. The RecyclerView has no
 * window, so layOut measures and places it by hand at a fixed 320 by 800 pixels each time the rows
 * should be rebuilt.
 */
package com.android.baselib.util.list;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A list's rows as the adapter hands them to RecyclerView. */
@RunWith(RobolectricTestRunner.class)
public class SimpleAdapterTest {
  @Test
  public void aNewListOfAnotherSizeReplacesThePlaceholderRowByRow() {
    RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
    list.setLayoutManager(new LinearLayoutManager(list.getContext()));
    // Anonymous subclass over the platform's single-TextView list item; the binding's root is the
    // inflated view itself, so binding sets its text directly.
    SimpleAdapter<String, ViewBinding> adapter = new SimpleAdapter<String, ViewBinding>(new ArrayList<>()) {
      @Override protected boolean isNoDataEnable() { return true; }
      @Override protected int getLayoutId() { return android.R.layout.simple_list_item_1; }
      @Override protected ViewBinding getViewBinding(View view) { return () -> view; }
      @Override protected void onBindViewHolder(SimpleHolder<ViewBinding> holder, ViewBinding itemB, String d, int position) {
        ((TextView) itemB.getRoot()).setText(d);
      }
    };
    list.setAdapter(adapter);
    layOut(list);
    // An empty list with isNoDataEnable true yields one row.
    assertEquals(1, list.getChildCount());

    adapter.setDataList(Arrays.asList("One", "Two", "Three"));
    layOut(list);
    assertEquals(3, list.getChildCount());
    // The third child's text shows the rows are bound in list order rather than left as the
    // placeholder.
    assertEquals("Three", ((TextView) list.getChildAt(2)).getText().toString());
  }

  private static void layOut(View view) {
    // EXACTLY specs force the size; 800 px is tall enough that all three rows become children.
    view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 320, 800);
  }
}
