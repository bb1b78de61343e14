/*
 * Views of the fragment_send_comment layout and the back listener set on its backdrop.
 */
package com.cyvitia.novel.pro.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the text input and two surrounding views; the back action is held as a bindable listener
 * and not as a view.
 */
public abstract class FragmentSendCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout editBack;

  @NonNull
  public final TextView sendText;

  /**
   * Should be changed only through setBack, because the subclass sets the dirty bit and requests a
   * rebind there; writing the field directly would leave the backdrop with the old listener.
   */
  @Bindable
  protected View.OnClickListener mBack;

  /**
   * The subclass passes the views from its bindings array in the order edit, editBack, sendText.
   */
  protected FragmentSendCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, LinearLayout editBack, TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.editBack = editBack;
    this.sendText = sendText;
  }

  /**
   * The subclass stores the listener, marks the binding dirty and schedules the pass that attaches
   * it to the root.
   */
  public abstract void setBack(@Nullable View.OnClickListener Back);

  /**
   * Returns the last listener passed to setBack, or null if none was set.
   */
  @Nullable
  public View.OnClickListener getBack() {
    return mBack;
  }
}
