/*
 * Typed views of the activity_score layout plus the thumb variable, the cover URL shown in the
 * layout's image.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.ui.view.star.RatingBarCustom;
import java.lang.String;

/**
 * Holds the views and the thumb value. getThumb returns the stored field, while the subclass
 * decides how setThumb stores and applies it.
 */
public abstract class ActivityScoreBinding extends ViewDataBinding {
  @NonNull
  public final RatingBarCustom dmsRatingBar;

  @NonNull
  public final EditText etPingfen;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStarContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * setThumb writes this field, and getThumb and the subclass's bind pass read it. It stays null
   * until set, and null may be set.
   */
  @Bindable
  protected String mThumb;

  protected ActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBarCustom dmsRatingBar, EditText etPingfen, RelativeLayout rlBack, TextView tvScore,
      TextView tvStarContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dmsRatingBar = dmsRatingBar;
    this.etPingfen = etPingfen;
    this.rlBack = rlBack;
    this.tvScore = tvScore;
    this.tvStarContent = tvStarContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value in mThumb, flags it dirty and requests a rebind. getThumb
   * sees the new value at once, but the image changes only on the next pass.
   */
  public abstract void setThumb(@Nullable String Thumb);

  @Nullable
  public String getThumb() {
    return mThumb;
  }
}
