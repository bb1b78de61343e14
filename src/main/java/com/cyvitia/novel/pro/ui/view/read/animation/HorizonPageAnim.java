/*
 * Page turns along the x axis for the SIMULATION, COVER, SLIDE and NONE page modes. Two bitmaps
 * are kept: mNextBitmap is the page on screen at rest and, during a turn, the page being turned
 * to; mCurBitmap holds the page that was on screen when the turn began. PageView calls changePage
 * just before the PageLoader paints the new page into mNextBitmap. A drag picks its direction
 * from its first movement, a tap on the left half turns back and on the right half forward. A
 * drag that last moved against its direction is rolled back: the loader is told through
 * pageCancel and the bitmaps are swapped back when the animation ends.
 *
 * Drawing depends on the mode. COVER moves the old page off over the new one (or the previous
 * page in over the current one), SLIDE moves both pages side by side, SIMULATION folds the page
 * along a vertical line, showing its washed-out back between its edge and the fold, and NONE
 * switches at once.
 */
package com.cyvitia.novel.pro.ui.view.read.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.cyvitia.novel.pro.ui.view.read.PageMode;

public class HorizonPageAnim extends PageAnimation {
    private static final int MAX_DURATION = 400;
    private static final int MIN_DURATION = 100;

    private final PageMode mMode;
    private Bitmap mCurBitmap;
    private Bitmap mNextBitmap;

    private boolean isMove = false;
    private boolean hasDirection = false;
    private boolean isCancel = false;
    /**
     * Set when the page asked for does not exist; the gesture then draws and animates nothing.
     */
    private boolean noNext = false;
    private float mMoveX;

    private final int mTouchSlop;
    private final int mShadowWidth;
    private final Paint mShadowPaint = new Paint();
    private final Paint mBackPaint = new Paint();

    public HorizonPageAnim(int w, int h, View view, OnPageChangeListener listener, PageMode mode) {
        super(w, h, 0, 0, view, listener);
        mMode = mode;
        mCurBitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.ARGB_8888);
        mNextBitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.ARGB_8888);
        mTouchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        mShadowWidth = (int) (20 * view.getResources().getDisplayMetrics().density);
    }

    /**
     * The page on screen becomes the old page of the coming turn.
     */
    public void changePage() {
        Bitmap bitmap = mCurBitmap;
        mCurBitmap = mNextBitmap;
        mNextBitmap = bitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                abortAnim();
                isMove = false;
                hasDirection = false;
                isCancel = false;
                noNext = false;
                mMoveX = x;
                setStartPoint(x, y);
                setTouchPoint(x, y);
                setDirection(Direction.NONE);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isMove) {
                    isMove = Math.abs(mStartX - x) > mTouchSlop || Math.abs(mStartY - y) > mTouchSlop;
                }
                if (!isMove) break;
                if (!hasDirection) {
                    hasDirection = true;
                    if (x > mStartX) {
                        setDirection(Direction.PRE);
                        noNext = !mListener.hasPrev();
                    } else {
                        setDirection(Direction.NEXT);
                        noNext = !mListener.hasNext();
                    }
                } else if (x != mMoveX) {
                    isCancel = mDirection == Direction.NEXT ? x > mMoveX : x < mMoveX;
                }
                mMoveX = x;
                if (noNext) break;
                isRunning = true;
                setTouchPoint(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isMove) {
                    if (event.getAction() == MotionEvent.ACTION_CANCEL) break;
                    isCancel = false;
                    if (x < mScreenWidth / 2f) {
                        setDirection(Direction.PRE);
                        noNext = !mListener.hasPrev();
                    } else {
                        setDirection(Direction.NEXT);
                        noNext = !mListener.hasNext();
                    }
                }
                if (noNext || mDirection == Direction.NONE) break;
                if (isCancel) {
                    mListener.pageCancel();
                }
                setTouchPoint(x, y);
                startAnim();
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Turns a page as if the edge were tapped, for PageView's autoNextPage and autoPrevPage.
     * Returns false when there is no page in that direction.
     */
    public boolean turnPage(Direction direction) {
        abortAnim();
        float x = direction == Direction.NEXT ? mScreenWidth : 0;
        setStartPoint(x, mScreenHeight);
        setTouchPoint(x, mScreenHeight);
        setDirection(direction);
        isCancel = false;
        boolean hasPage = direction == Direction.NEXT ? mListener.hasNext() : mListener.hasPrev();
        if (!hasPage) return false;
        startAnim();
        invalidate();
        return true;
    }

    @Override
    public void startAnim() {
        isRunning = true;
        if (mMode == PageMode.NONE) {
            finishAnim();
            return;
        }
        float dx = clampDx(mTouchX - mStartX);
        float target = 0;
        if (!isCancel) {
            target = mDirection == Direction.NEXT ? -mScreenWidth : mScreenWidth;
        }
        int distance = (int) (target - dx);
        int duration = Math.max(MIN_DURATION, MAX_DURATION * Math.abs(distance) / mScreenWidth);
        mScroller.startScroll((int) (mStartX + dx), (int) mTouchY, distance, 0, duration);
    }

    @Override
    public void scrollAnim() {
        if (mScroller.computeScrollOffset()) {
            setTouchPoint(mScroller.getCurrX(), mScroller.getCurrY());
            if (mScroller.isFinished()) {
                finishAnim();
            }
            invalidate();
        }
    }

    @Override
    public void abortAnim() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
            finishAnim();
            invalidate();
        }
    }

    private void finishAnim() {
        isRunning = false;
        if (isCancel) {
            changePage();
            isCancel = false;
        }
    }

    @Override
    public Bitmap getBgBitmap() {
        return mNextBitmap;
    }

    @Override
    public Bitmap getNextBitmap() {
        return mNextBitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        if (isRunning) {
            drawMove(canvas);
        } else {
            canvas.drawBitmap(mNextBitmap, 0, 0, null);
        }
    }

    /**
     * How far the turn has gone: from 0 to -width when turning forward, 0 to width when back.
     */
    private float clampDx(float dx) {
        if (mDirection == Direction.NEXT) return Math.min(0, Math.max(-mScreenWidth, dx));
        if (mDirection == Direction.PRE) return Math.max(0, Math.min(mScreenWidth, dx));
        return 0;
    }

    private void drawMove(Canvas canvas) {
        float dx = clampDx(mTouchX - mStartX);
        boolean next = mDirection == Direction.NEXT;
        switch (mMode) {
            case SLIDE:
                if (next) {
                    canvas.drawBitmap(mCurBitmap, dx, 0, null);
                    canvas.drawBitmap(mNextBitmap, mScreenWidth + dx, 0, null);
                } else {
                    canvas.drawBitmap(mNextBitmap, dx - mScreenWidth, 0, null);
                    canvas.drawBitmap(mCurBitmap, dx, 0, null);
                }
                break;
            case COVER:
                if (next) {
                    canvas.drawBitmap(mNextBitmap, 0, 0, null);
                    canvas.drawBitmap(mCurBitmap, dx, 0, null);
                    drawShadow(canvas, mScreenWidth + dx);
                } else {
                    canvas.drawBitmap(mCurBitmap, 0, 0, null);
                    canvas.drawBitmap(mNextBitmap, dx - mScreenWidth, 0, null);
                    drawShadow(canvas, dx);
                }
                break;
            case SIMULATION:
                if (next) {
                    drawFold(canvas, mCurBitmap, mNextBitmap, mScreenWidth + dx);
                } else {
                    drawFold(canvas, mNextBitmap, mCurBitmap, dx);
                }
                break;
            default:
                canvas.drawBitmap(mCurBitmap, 0, 0, null);
                break;
        }
    }

    /**
     * A shadow falling to the right of a page edge at x.
     */
    private void drawShadow(Canvas canvas, float x) {
        if (x <= 0 || x >= mScreenWidth) return;
        mShadowPaint.setShader(new LinearGradient(x, 0, x + mShadowWidth, 0,
                0x55000000, 0x00000000, Shader.TileMode.CLAMP));
        canvas.drawRect(x, 0, x + mShadowWidth, mScreenHeight, mShadowPaint);
    }

    /**
     * Draws the page "top" folded along the vertical line at fold: its right edge has been carried
     * over to edge = 2 * fold - width. Left of the edge the front of the page shows, between the
     * edge and the fold its back (the page mirrored about the fold, washed with its own
     * background colour), and right of the fold the page "under".
     */
    private void drawFold(Canvas canvas, Bitmap top, Bitmap under, float fold) {
        float edge = 2 * fold - mScreenWidth;
        canvas.save();
        canvas.clipRect(fold, 0, mScreenWidth, mScreenHeight);
        canvas.drawBitmap(under, 0, 0, null);
        canvas.restore();
        if (edge > 0) {
            canvas.save();
            canvas.clipRect(0, 0, edge, mScreenHeight);
            canvas.drawBitmap(top, 0, 0, null);
            canvas.restore();
        }
        float backLeft = Math.max(edge, 0);
        if (fold > backLeft) {
            canvas.save();
            canvas.clipRect(backLeft, 0, fold, mScreenHeight);
            canvas.save();
            canvas.scale(-1, 1, fold, 0);
            canvas.drawBitmap(top, 0, 0, null);
            canvas.restore();
            int bg = top.getPixel(0, 0);
            mBackPaint.setColor(Color.argb(0xB0, Color.red(bg), Color.green(bg), Color.blue(bg)));
            canvas.drawRect(backLeft, 0, fold, mScreenHeight, mBackPaint);
            canvas.restore();
        }
        drawShadow(canvas, fold);
    }
}
