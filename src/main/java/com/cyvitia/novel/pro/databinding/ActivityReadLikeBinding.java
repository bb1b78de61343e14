/*
 * Typed references to the views of the activity_read_like layout that callers use.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the reading-preference screen: three checkboxes, their containers and a
 * confirm button. The subclass supplies all seven views once and the fields stay final.
 */
public abstract class ActivityReadLikeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelReadLike;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final ConstraintLayout clNp;

  @NonNull
  public final RelativeLayout rlNvp;

  @NonNull
  public final RelativeLayout rlTs;

  /**
   * Parameters run in field-name order, so the button comes first and the checkboxes follow.
   * Layout order differs, and a subclass must match by name.
   */
  protected ActivityReadLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelReadLike, CheckBox checkBox, CheckBox checkbox2, CheckBox checkbox3,
      ConstraintLayout clNp, RelativeLayout rlNvp, RelativeLayout rlTs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelReadLike = btnSelReadLike;
    this.checkBox = checkBox;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.clNp = clNp;
    this.rlNvp = rlNvp;
    this.rlTs = rlTs;
  }
}
