/*
 * Five stars showing a whole-star rating (setNum/getNum, 0 to 5). Once a rating listener is set
 * the bar also takes input: touching or dragging across it fills the stars up to the finger (left
 * of the first star clears them), and on lifting the finger the listener gets the new number.
 * Without a listener the bar only shows the rating, and a click listener set on it works as on
 * any view.
 */
package com.cyvitia.novel.pro.ui.view.star;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RatingBarCustom extends View {

    private static final int STAR_COUNT = 5;
    private static final float STAR_SIZE_DP = 20f;
    private static final float STAR_GAP_DP = 6f;
    private static final int FILLED_COLOR = Color.parseColor("#FCAC0B");
    private static final int EMPTY_COLOR = Color.parseColor("#E4E4E4");

    public interface OnRatingEnsureChangeListener {
        void onRatingEnsureChange(int num);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float starSize;
    private final float starGap;
    private int num;
    private OnRatingEnsureChangeListener onRatingEnsureChangeListener;

    public RatingBarCustom(Context context) {
        this(context, null);
    }

    public RatingBarCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = STAR_SIZE_DP * density;
        starGap = STAR_GAP_DP * density;
        paint.setStyle(Paint.Style.FILL);
        buildStarPath();
    }

    /** A five-pointed star filling a starSize square at the origin. */
    private void buildStarPath() {
        float radius = starSize / 2f;
        float inner = radius * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : inner;
            float x = radius + (float) (r * Math.cos(angle));
            float y = radius + (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
        invalidate();
    }

    public void setOnRatingEnsureChangeListener(OnRatingEnsureChangeListener listener) {
        onRatingEnsureChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * starGap)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - starSize) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            paint.setColor(i < num ? FILLED_COLOR : EMPTY_COLOR);
            canvas.save();
            canvas.translate(getPaddingLeft() + i * (starSize + starGap), top);
            canvas.drawPath(starPath, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onRatingEnsureChangeListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setNum(numAt(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
                setNum(numAt(event.getX()));
                onRatingEnsureChangeListener.onRatingEnsureChange(num);
                return true;
            default:
                return true;
        }
    }

    /** Stars filled for a touch at x: every star that begins left of x. */
    private int numAt(float x) {
        float offset = x - getPaddingLeft();
        if (offset <= 0) return 0;
        int count = (int) (offset / (starSize + starGap)) + 1;
        return Math.min(count, STAR_COUNT);
    }
}
