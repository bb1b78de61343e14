/*
 * The reading surface. It owns the PageLoader (getPageLoader) and the page-turn animation for the
 * loader's PageMode, hands the loader the bitmaps to paint (drawCurPage, drawNextPage, getBgBitmap)
 * and draws them. Touches go to the animation, except a tap in the middle of the page, which goes
 * to the TouchListener's center (the reader's menu), and a tap on a chapter-end view, which the
 * loader handles. The TouchListener's onTouch is asked at each touch down; returning false skips
 * the gesture (the reader closes its menus that way). Auto paging turns a page every few seconds,
 * or in SCROLL mode moves the strip at one page per that time.
 */
package com.cyvitia.novel.pro.ui.view.read;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.cyvitia.novel.pro.ui.view.read.animation.HorizonPageAnim;
import com.cyvitia.novel.pro.ui.view.read.animation.PageAnimation;
import com.cyvitia.novel.pro.ui.view.read.animation.ScrollPageAnim;

import java.util.ArrayList;

public class PageView extends View {

    public interface TouchListener {
        /**
         * Asked at each touch down; false drops the gesture.
         */
        boolean onTouch();

        /**
         * A tap in the middle of the page.
         */
        void center();
    }

    /**
     * Frame interval of SCROLL auto paging.
     */
    private static final int AUTO_SCROLL_FRAME = 16;

    private int mViewWidth = 0;
    private int mViewHeight = 0;
    private int mBgColor = 0xFFFFFFFF;
    private PageMode mPageMode = PageMode.SIMULATION;
    private boolean isPrepare = false;

    private float mStartX;
    private float mStartY;
    private boolean isMove = false;
    private boolean canTouch = true;
    private final int mTouchSlop;
    private RectF mCenterRect;

    private PageAnimation mPageAnim;
    private TouchListener mTouchListener;
    private PageLoader mPageLoader;

    private boolean isAutoPage = false;
    /**
     * Seconds per page while auto paging.
     */
    private int mAutoPageSpeed = ReadSettingManager.DEFAULT_AUTO_PAGE_SPEED;
    private float mAutoScrollRest = 0;

    private final PageAnimation.OnPageChangeListener mPageAnimListener =
            new PageAnimation.OnPageChangeListener() {
                @Override
                public boolean hasPrev() {
                    return mPageLoader != null && mPageLoader.prev();
                }

                @Override
                public boolean hasNext() {
                    return mPageLoader != null && mPageLoader.next();
                }

                @Override
                public void pageCancel() {
                    if (mPageLoader != null) mPageLoader.pageCancel();
                }
            };

    private final Runnable mAutoPageTask = new Runnable() {
        @Override
        public void run() {
            if (!isAutoPage) return;
            if (mPageAnim instanceof ScrollPageAnim) {
                // One page height per mAutoPageSpeed seconds, carried over between frames as a
                // fraction of a pixel.
                ScrollPageAnim anim = (ScrollPageAnim) mPageAnim;
                float perFrame = (float) (mViewHeight - mPageLoader.getMarginHeight() * 2)
                        * AUTO_SCROLL_FRAME / (mAutoPageSpeed * 1000f);
                mAutoScrollRest += perFrame;
                int dy = (int) mAutoScrollRest;
                mAutoScrollRest -= dy;
                if (dy > 0 && !anim.isRunning() && !anim.autoScroll(dy)) {
                    stopAutoPage();
                    return;
                }
                postDelayed(this, AUTO_SCROLL_FRAME);
            } else {
                if (!isRunning() && !autoNextPage()) {
                    stopAutoPage();
                    return;
                }
                postDelayed(this, mAutoPageSpeed * 1000L);
            }
        }
    };

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Creates the loader on first use; later calls return the same one. If the view already has
     * its size, the loader lays out its pages at once.
     */
    public NovelPageLoader getPageLoader(boolean isEnglish) {
        if (mPageLoader != null) {
            return (NovelPageLoader) mPageLoader;
        }
        NovelPageLoader loader = new NovelPageLoader(this, isEnglish);
        mPageLoader = loader;
        if (mViewWidth != 0 && mViewHeight != 0) {
            mPageLoader.prepareDisplay(mViewWidth, mViewHeight);
        }
        return loader;
    }

    public void setTouchListener(TouchListener touchListener) {
        mTouchListener = touchListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;
        mCenterRect = null;
        isPrepare = w != 0 && h != 0;
        if (isPrepare && mPageLoader != null) {
            mPageLoader.prepareDisplay(w, h);
        }
    }

    public boolean isPrepare() {
        return isPrepare;
    }

    public void setPageMode(PageMode pageMode) {
        mPageMode = pageMode;
        if (mViewWidth == 0 || mViewHeight == 0 || mPageLoader == null) return;
        if (mPageAnim != null) {
            mPageAnim.abortAnim();
            mPageAnim.clear();
        }
        if (mPageMode == PageMode.SCROLL) {
            mPageAnim = new ScrollPageAnim(mViewWidth, mViewHeight, 0,
                    mPageLoader.getMarginHeight(), this, mPageAnimListener);
        } else {
            mPageAnim = new HorizonPageAnim(mViewWidth, mViewHeight, this, mPageAnimListener, mPageMode);
        }
    }

    public void setBgColor(int color) {
        mBgColor = color;
    }

    public Bitmap getBgBitmap() {
        if (mPageAnim == null) return null;
        return mPageAnim.getBgBitmap();
    }

    public Bitmap getNextBitmap() {
        if (mPageAnim == null) return null;
        return mPageAnim.getNextBitmap();
    }

    public boolean isRunning() {
        return mPageAnim != null && mPageAnim.isRunning();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mBgColor);
        if (mPageAnim != null) {
            mPageAnim.draw(canvas);
        }
    }

    @Override
    public void computeScroll() {
        if (mPageAnim != null) {
            mPageAnim.scrollAnim();
        }
        super.computeScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (mPageAnim == null || mPageLoader == null) return true;
        int action = event.getAction();
        if (!canTouch && action != MotionEvent.ACTION_DOWN) return true;
        float x = event.getX();
        float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mStartX = x;
                mStartY = y;
                isMove = false;
                canTouch = mTouchListener == null || mTouchListener.onTouch();
                if (canTouch) mPageAnim.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isMove) {
                    isMove = Math.abs(mStartX - x) > mTouchSlop || Math.abs(mStartY - y) > mTouchSlop;
                }
                if (isMove) mPageAnim.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_UP:
                if (!isMove) {
                    if (mCenterRect == null) {
                        mCenterRect = new RectF(mViewWidth / 3f, mViewHeight / 3f,
                                mViewWidth * 2 / 3f, mViewHeight * 2 / 3f);
                    }
                    if (mCenterRect.contains(x, y)) {
                        if (mTouchListener != null) mTouchListener.center();
                        return true;
                    }
                    ArrayList<ScrollPageAnim.BitmapView> list = mPageAnim instanceof ScrollPageAnim
                            ? ((ScrollPageAnim) mPageAnim).getBitmapList() : new ArrayList<>();
                    if (mPageLoader.isClickCustomView((int) x, (int) y, list)) {
                        return true;
                    }
                }
                mPageAnim.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                mPageAnim.onTouchEvent(event);
                break;
        }
        return true;
    }

    /**
     * Turns back one page with the animation; false on the book's first page.
     */
    public boolean autoPrevPage() {
        if (mPageAnim instanceof ScrollPageAnim) {
            return ((ScrollPageAnim) mPageAnim).scrollPage(mPageAnim.getNextBitmap().getHeight());
        }
        if (mPageAnim instanceof HorizonPageAnim) {
            return ((HorizonPageAnim) mPageAnim).turnPage(PageAnimation.Direction.PRE);
        }
        return false;
    }

    public boolean autoNextPage() {
        if (mPageAnim instanceof ScrollPageAnim) {
            return ((ScrollPageAnim) mPageAnim).scrollPage(-mPageAnim.getNextBitmap().getHeight());
        }
        if (mPageAnim instanceof HorizonPageAnim) {
            return ((HorizonPageAnim) mPageAnim).turnPage(PageAnimation.Direction.NEXT);
        }
        return false;
    }

    /**
     * Repaints the loader's current page. isUpdate repaints only the background layer (time and
     * battery). A full repaint in SCROLL mode starts the strip over at that page.
     */
    public void drawCurPage(boolean isUpdate) {
        if (!isPrepare || mPageAnim == null || mPageLoader == null) return;
        if (!isUpdate && mPageAnim instanceof ScrollPageAnim) {
            ((ScrollPageAnim) mPageAnim).resetBitmap();
        }
        mPageLoader.drawPage(getNextBitmap(), isUpdate);
    }

    /**
     * Paints the page the loader has just turned to, as the target of the running turn.
     */
    public void drawNextPage() {
        if (!isPrepare || mPageAnim == null || mPageLoader == null) return;
        if (mPageAnim instanceof HorizonPageAnim) {
            ((HorizonPageAnim) mPageAnim).changePage();
        }
        mPageLoader.drawPage(getNextBitmap(), false);
    }

    /**
     * Paints the loader's current page again in place, after its end views changed.
     */
    public void refreshCurrentPage() {
        if (!isPrepare || mPageAnim == null || mPageLoader == null) return;
        mPageLoader.drawPage(getNextBitmap(), false);
    }

    /**
     * Tells the SCROLL animation where the end views start on the page being painted.
     */
    public void setScrollEndView(boolean hasView, Bitmap bitmap, float top) {
        if (mPageAnim instanceof ScrollPageAnim) {
            ((ScrollPageAnim) mPageAnim).setEndView(hasView, bitmap, top);
        }
    }

    public void startAutoPage(int speed) {
        mAutoPageSpeed = Math.max(1, speed);
        isAutoPage = true;
        mAutoScrollRest = 0;
        removeCallbacks(mAutoPageTask);
        postDelayed(mAutoPageTask, mPageAnim instanceof ScrollPageAnim
                ? AUTO_SCROLL_FRAME : mAutoPageSpeed * 1000L);
    }

    public void stopAutoPage() {
        isAutoPage = false;
        removeCallbacks(mAutoPageTask);
    }

    /**
     * Changes the seconds per page; a running auto paging goes on at the new speed.
     */
    public void setAutoPageSpeed(int time) {
        mAutoPageSpeed = Math.max(1, time);
        if (isAutoPage) startAutoPage(mAutoPageSpeed);
    }

    public boolean isAutoPage() {
        return isAutoPage;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoPage();
        if (mPageAnim != null) mPageAnim.abortAnim();
    }

    /**
     * Called by PageLoader.closeBook: drops the animation and the loader.
     */
    public void clear() {
        stopAutoPage();
        if (mPageAnim != null) {
            mPageAnim.abortAnim();
            mPageAnim.clear();
            mPageAnim = null;
        }
        mPageLoader = null;
    }
}
