/* Stand-in for the data binding runtime (not served here): the android:text binding adapter. */
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
  /** Sets the text only when it differs, so an unchanged value keeps the cursor and spans. */
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    if (text != null && text.toString().contentEquals(oldText)) {
      return;
    }
    view.setText(text);
  }
}
