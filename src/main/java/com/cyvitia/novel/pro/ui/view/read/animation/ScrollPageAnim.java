/*
 * The SCROLL page mode: pages stacked in one vertical strip that follows the finger, flings, and
 * scrolls by a page on a tap (upper half back, lower half forward) or at a steady rate while auto
 * paging. Each page is a BitmapView, a bitmap the size of the text area placed at top..bottom in
 * it; the title, page counter and battery are painted once into a separate background bitmap.
 *
 * The PageLoader only knows one current page. Here that page is always the first or the last
 * active view (mCurIndex): a gap at the bottom asks the loader for its next page, a gap at the top
 * for its previous page, and when the loader's page scrolls out of sight that turn is undone with
 * pageCancel, so the loader stands on the page next to it again. As pages are exactly as tall as
 * the area, at most two are in sight, and a gap only opens next to the loader's page.
 */
package com.cyvitia.novel.pro.ui.view.read.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class ScrollPageAnim extends PageAnimation {

    /**
     * One page of the strip. top and bottom are in the text area's coordinates. endTop is where
     * the chapter's end views start inside the bitmap, and isShowEndView whether it has any.
     */
    public static class BitmapView {
        public Bitmap bitmap;
        public Rect srcRect;
        public Rect destRect;
        public int top;
        public int bottom;
        public int endTop;
        public boolean isShowEndView;
    }

    private static final int PAGE_SCROLL_DURATION = 400;

    private final ArrayList<BitmapView> mActiveViews = new ArrayList<>(2);
    private final ArrayDeque<BitmapView> mScrapViews = new ArrayDeque<>(2);
    private final Bitmap mBgBitmap;
    /**
     * The bitmap of the loader's current page, or of the page it is drawing right now.
     */
    private Bitmap mNextBitmap;
    private BitmapView mPendingView;
    private int mCurIndex;

    private VelocityTracker mVelocity;
    private boolean isMove;
    private float mLastY;
    private int mScrollLastY;
    private final int mTouchSlop;
    private final int mMinFling;

    public ScrollPageAnim(int w, int h, int marginWidth, int marginHeight, View view,
                          OnPageChangeListener listener) {
        super(w, h, marginWidth, marginHeight, view, listener);
        mBgBitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.ARGB_8888);
        ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFling = configuration.getScaledMinimumFlingVelocity();
        resetBitmap();
    }

    /**
     * The pages in sight, for PageLoader's hit test of end views.
     */
    public ArrayList<BitmapView> getBitmapList() {
        return mActiveViews;
    }

    private BitmapView obtainView() {
        BitmapView view = mScrapViews.poll();
        if (view == null) {
            view = new BitmapView();
            view.bitmap = Bitmap.createBitmap(mViewWidth, mViewHeight, Bitmap.Config.ARGB_8888);
            view.srcRect = new Rect(0, 0, mViewWidth, mViewHeight);
            view.destRect = new Rect(0, 0, mViewWidth, mViewHeight);
        }
        view.isShowEndView = false;
        view.endTop = 0;
        return view;
    }

    /**
     * Starts the strip over with a single page at the top of the area; the loader then draws its
     * current page into it.
     */
    public void resetBitmap() {
        mScroller.forceFinished(true);
        isRunning = false;
        mScrapViews.addAll(mActiveViews);
        mActiveViews.clear();
        BitmapView view = obtainView();
        view.top = 0;
        view.bottom = mViewHeight;
        mActiveViews.add(view);
        mCurIndex = 0;
        mNextBitmap = view.bitmap;
    }

    /**
     * Called while the loader draws into one of the pages, to record its end views.
     */
    public void setEndView(boolean hasView, Bitmap bitmap, float top) {
        if (mPendingView != null && mPendingView.bitmap == bitmap) {
            mPendingView.isShowEndView = hasView;
            mPendingView.endTop = (int) top;
        }
        for (BitmapView view : mActiveViews) {
            if (view.bitmap == bitmap) {
                view.isShowEndView = hasView;
                view.endTop = (int) top;
            }
        }
    }

    private boolean addPage(boolean next) {
        BitmapView view = obtainView();
        Bitmap curBitmap = mNextBitmap;
        mPendingView = view;
        mNextBitmap = view.bitmap;
        boolean hasPage = next ? mListener.hasNext() : mListener.hasPrev();
        mPendingView = null;
        if (!hasPage) {
            mScrapViews.add(view);
            mNextBitmap = curBitmap;
            return false;
        }
        if (next) {
            BitmapView last = mActiveViews.get(mActiveViews.size() - 1);
            view.top = last.bottom;
            mActiveViews.add(view);
            mCurIndex = mActiveViews.size() - 1;
        } else {
            BitmapView first = mActiveViews.get(0);
            view.top = first.top - mViewHeight;
            mActiveViews.add(0, view);
            mCurIndex = 0;
        }
        view.bottom = view.top + mViewHeight;
        return true;
    }

    /**
     * A page out of sight goes back to the pool; if the loader stands on it, that turn is undone.
     */
    private void removePage(int index) {
        mScrapViews.add(mActiveViews.remove(index));
        if (mCurIndex == index) {
            mListener.pageCancel();
            mCurIndex = index == 0 ? 0 : mActiveViews.size() - 1;
        } else if (mCurIndex > index) {
            mCurIndex--;
        }
        mNextBitmap = mActiveViews.get(mCurIndex).bitmap;
    }

    private void offset(int dy) {
        for (BitmapView view : mActiveViews) {
            view.top += dy;
            view.bottom += dy;
        }
    }

    /**
     * Moves the strip by dy pixels, positive towards earlier pages. Returns false when it stopped
     * at the first or last page of the book.
     */
    private boolean scrollBy(int dy) {
        int half = Math.max(1, mViewHeight / 2);
        while (dy != 0) {
            int step = Math.max(-half, Math.min(half, dy));
            dy -= step;
            if (!scrollStep(step)) return false;
        }
        return true;
    }

    private boolean scrollStep(int dy) {
        offset(dy);
        if (dy < 0) {
            while (mActiveViews.size() > 1 && mActiveViews.get(0).bottom <= 0) {
                removePage(0);
            }
            BitmapView last = mActiveViews.get(mActiveViews.size() - 1);
            while (last.bottom < mViewHeight) {
                if (!addPage(true)) {
                    offset(mViewHeight - last.bottom);
                    return false;
                }
                last = mActiveViews.get(mActiveViews.size() - 1);
            }
        } else if (dy > 0) {
            while (mActiveViews.size() > 1
                    && mActiveViews.get(mActiveViews.size() - 1).top >= mViewHeight) {
                removePage(mActiveViews.size() - 1);
            }
            BitmapView first = mActiveViews.get(0);
            while (first.top > 0) {
                if (!addPage(false)) {
                    offset(-first.top);
                    return false;
                }
                first = mActiveViews.get(0);
            }
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        if (mVelocity == null) {
            mVelocity = VelocityTracker.obtain();
        }
        mVelocity.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                abortAnim();
                isMove = false;
                mLastY = y;
                setStartPoint(event.getX(), y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isMove) {
                    isMove = Math.abs(y - mStartY) > mTouchSlop;
                }
                if (isMove) {
                    int dy = (int) (y - mLastY);
                    mLastY += dy;
                    scrollBy(dy);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isMove) {
                    mVelocity.computeCurrentVelocity(1000);
                    int velocity = (int) mVelocity.getYVelocity();
                    if (Math.abs(velocity) > mMinFling) {
                        mScrollLastY = 0;
                        mScroller.fling(0, 0, 0, velocity, 0, 0,
                                -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                        startAnim();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    scrollPage(y < mScreenHeight / 2f ? mViewHeight : -mViewHeight);
                }
                mVelocity.recycle();
                mVelocity = null;
                break;
        }
        return true;
    }

    /**
     * Scrolls smoothly by distance pixels, positive towards earlier pages.
     */
    public boolean scrollPage(int distance) {
        abortAnim();
        mScrollLastY = 0;
        mScroller.startScroll(0, 0, 0, distance, PAGE_SCROLL_DURATION);
        startAnim();
        return true;
    }

    /**
     * One step of auto paging: moves the strip up by dy pixels. Returns false at the book's end.
     */
    public boolean autoScroll(int dy) {
        boolean moved = scrollBy(-dy);
        invalidate();
        return moved;
    }

    @Override
    public void startAnim() {
        isRunning = true;
        invalidate();
    }

    @Override
    public void scrollAnim() {
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            int dy = y - mScrollLastY;
            mScrollLastY = y;
            if (!scrollBy(dy)) {
                mScroller.forceFinished(true);
            }
            if (mScroller.isFinished()) {
                isRunning = false;
            }
            invalidate();
        }
    }

    @Override
    public void abortAnim() {
        mScroller.forceFinished(true);
        isRunning = false;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(mBgBitmap, 0, 0, null);
        canvas.save();
        canvas.translate(mMarginWidth, mMarginHeight);
        canvas.clipRect(0, 0, mViewWidth, mViewHeight);
        for (BitmapView view : mActiveViews) {
            view.destRect.set(0, view.top, mViewWidth, view.bottom);
            canvas.drawBitmap(view.bitmap, view.srcRect, view.destRect, null);
        }
        canvas.restore();
    }

    @Override
    public Bitmap getBgBitmap() {
        return mBgBitmap;
    }

    @Override
    public Bitmap getNextBitmap() {
        return mNextBitmap;
    }
}
