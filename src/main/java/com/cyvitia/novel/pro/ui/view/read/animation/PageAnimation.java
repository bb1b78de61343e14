/*
 * Base of the page-turn animations that PageView runs. An animation owns the bitmaps the
 * PageLoader draws pages into, follows the finger through onTouchEvent, finishes a turn with a
 * Scroller that PageView advances from computeScroll (scrollAnim), and draws the current state in
 * draw. It asks its OnPageChangeListener (the PageView, which asks the PageLoader) whether a
 * previous or next page exists, which also prepares that page, and tells it when a started turn
 * is given up.
 */
package com.cyvitia.novel.pro.ui.view.read.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

public abstract class PageAnimation {

    public enum Direction {
        NONE, NEXT, PRE
    }

    public interface OnPageChangeListener {
        boolean hasPrev();

        boolean hasNext();

        void pageCancel();
    }

    protected View mView;
    protected Scroller mScroller;
    protected OnPageChangeListener mListener;
    protected Direction mDirection = Direction.NONE;
    protected boolean isRunning = false;

    protected int mScreenWidth;
    protected int mScreenHeight;
    protected int mMarginWidth;
    protected int mMarginHeight;
    /**
     * The size of one page bitmap: the screen less the margins on both sides.
     */
    protected int mViewWidth;
    protected int mViewHeight;

    protected float mStartX;
    protected float mStartY;
    protected float mTouchX;
    protected float mTouchY;

    public PageAnimation(int w, int h, int marginWidth, int marginHeight, View view,
                         OnPageChangeListener listener) {
        mScreenWidth = w;
        mScreenHeight = h;
        mMarginWidth = marginWidth;
        mMarginHeight = marginHeight;
        mViewWidth = mScreenWidth - mMarginWidth * 2;
        mViewHeight = mScreenHeight - mMarginHeight * 2;
        mView = view;
        mListener = listener;
        mScroller = new Scroller(mView.getContext(), new LinearInterpolator());
    }

    public void setStartPoint(float x, float y) {
        mStartX = x;
        mStartY = y;
    }

    public void setTouchPoint(float x, float y) {
        mTouchX = x;
        mTouchY = y;
    }

    public void setDirection(Direction direction) {
        mDirection = direction;
    }

    public Direction getDirection() {
        return mDirection;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void clear() {
        mView = null;
    }

    protected void invalidate() {
        if (mView != null) mView.postInvalidate();
    }

    public abstract boolean onTouchEvent(MotionEvent event);

    public abstract void draw(Canvas canvas);

    /**
     * Advances a running Scroller by one frame; PageView calls it from computeScroll.
     */
    public abstract void scrollAnim();

    /**
     * Ends a running animation at once in its final state.
     */
    public abstract void abortAnim();

    /**
     * Starts the animation that finishes (or rolls back) the turn from the current touch point.
     */
    public abstract void startAnim();

    /**
     * The bitmap PageLoader paints the page background (title, page count, battery) into.
     */
    public abstract Bitmap getBgBitmap();

    /**
     * The bitmap PageLoader paints the page it has just made current into.
     */
    public abstract Bitmap getNextBitmap();
}
