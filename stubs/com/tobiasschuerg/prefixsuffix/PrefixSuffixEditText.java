// Stand-in for com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText (not served): an edit text that draws
// a prefix before and a suffix after the typed text, without making them part of getText().
package com.tobiasschuerg.prefixsuffix;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class PrefixSuffixEditText extends AppCompatEditText {
  private String prefix;
  private String suffix;
  private int prefixWidth;

  public PrefixSuffixEditText(Context context) {
    super(context);
  }

  public PrefixSuffixEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PrefixSuffixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public String getPrefix() {
    return prefix;
  }

  /** The typed text moves along by the prefix's width, so the two never overlap. */
  public void setPrefix(String prefix) {
    int oldWidth = prefixWidth;
    this.prefix = prefix;
    prefixWidth = prefix == null ? 0 : (int) Math.ceil(getPaint().measureText(prefix));
    setPaddingRelative(getPaddingStart() - oldWidth + prefixWidth, getPaddingTop(), getPaddingEnd(),
        getPaddingBottom());
  }

  public String getSuffix() {
    return suffix;
  }

  public void setSuffix(String suffix) {
    this.suffix = suffix;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    Paint paint = getPaint();
    paint.setColor(getCurrentHintTextColor());
    float baseline = getLineBounds(0, null);
    float start = getCompoundPaddingStart() + getScrollX();
    if (prefix != null) {
      canvas.drawText(prefix, start - prefixWidth, baseline, paint);
    }
    if (suffix != null) {
      canvas.drawText(suffix, start + paint.measureText(getText().toString()), baseline, paint);
    }
  }
}
