/*
 * Splits chapter text into pages that fit the screen and draws them onto bitmaps from a PageView,
 * with a chapter title at the top and a page counter and battery gauge at the bottom. Subclasses
 * supply chapter metadata, text readers and extra views, while this class keeps three page lists
 * (previous, current and next chapter) that shift as reading crosses a chapter boundary. It also
 * tracks the current page and a cancel page, so that an aborted turn can be rolled back. Loading
 * goes through dealLoadPageList, which sets mStatus and notifies the OnPageChangeListener. Layout
 * in loadPages and drawing in drawContent use the same spacing arithmetic, and prepareDisplay must
 * supply the screen size before any page can be laid out.
 */
package com.cyvitia.novel.pro.ui.view.read;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.baselib.util.UIHelper;
import com.cyvitia.novel.pro.MyApplication;
import com.cyvitia.novel.pro.db.entity.Book;
import com.cyvitia.novel.pro.db.entity.BookChapter;
import com.cyvitia.novel.pro.ui.read.ReadActivity;
import com.cyvitia.novel.pro.ui.view.read.animation.ScrollPageAnim;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class PageLoader {
    private static final String TAG = "PageLoader";

    /**
     * Pending jump targets, keyed by chapter id, with a percentage through that chapter as the
     * value. getProgress reads the entry for the chapter being opened and then clears the whole
     * map, so each target is used once.
     */
    private HashMap<Integer, Integer> chapterProgress = new HashMap<>();
    // 显示的宽高
    protected int mDisplayWidth;
    /**
     * Full pixel size of the PageView, set by prepareDisplay.
     */
    protected int mDisplayHeight;
    // 页面显示的宽高
    protected int mVisibleWidth;
    /**
     * Area left for text after both margins and the top safe inset. loadPages measures every
     * page's lines against mVisibleHeight and breaks lines at mVisibleWidth.
     */
    protected int mVisibleHeight;
    // 上下文
    private Context mContext;
    // 页面view
    protected PageView mPageView;
    // 上一章的页面列表
    protected List<TxtPage> mPrePageList;
    // 当前章节的页面列表
    protected List<TxtPage> mCurPageList;
    // 下一章的页面列表
    protected List<TxtPage> mNextPageList;
    // 页面样式
    private PageStyle mPageStyle;
    // 当前状态
    protected int mStatus = STATUS_LOADING;
    /**
     * Values for mStatus. Only STATUS_FINISH lets drawContent render page text and lets
     * drawBackground draw the title and page counter.
     */
    public static final int STATUS_LOADING = 1;// 正在加载
    public static final int STATUS_FINISH = 2;// 加载完成
    public static final int STATUS_ERROR = 3;// 加载错误
    public static final int STATUS_EMPTY = 4;// 空章节
    public static final int STATUS_PARING = 5;// 正在分页
    public static final int STATUS_PARSE_ERROR = 6;  //解析错误
    public static final int STATUS_CATEGORY_EMPTY = 7;// 目录列表为空
    // 当前页
    protected TxtPage mCurPage;
    // 取消页
    private TxtPage mCancelPage;

    // 是否发生过翻页
    boolean pageChange = false;

    // 当前显示的章节
    protected BookChapter mCurChapter;
    // 书籍页面改变监听器
    protected OnPageChangeListener mPageChangeListener;
    // 阅读器的配置选项
    private ReadSettingManager mSettingManager;
    // 当前的章节的位置
    protected int mCurChapterId = 0;
    /**
     * Chapter id that was current before the last chapter switch. pageCancel compares it with
     * mCurChapterId to tell which direction an aborted turn crossed a chapter boundary.
     */
    private int mLastChapterId = 0;

    //书本是否关闭
    private boolean isClose;

    // 翻页动画
    protected PageMode mPageMode;
    // 页边距
    private int mMarginWidth;
    private int mMarginHeight;

    // 当前电量
    private int mBatteryLevel;
    //章节是否打开
    private boolean isChapterOpen;
    //是否是第一次打开
    private boolean isFirstOpen = true;

    /**
     * Extra top offset in pixels. It is added to the header and first-line positions and
     * subtracted from mVisibleHeight.
     */
    public int mSafeInsetTop;

    // 当前选择的背景颜色
    private int mBgColor;

    // 各种画笔
    private Paint mBgPaint;
    private Paint mTipPaint;
    private Paint mBatteryPaint;
    protected int mTitleSize;
    protected int mTextSize;
    /**
     * Gap between lines and between paragraphs, all derived in setUpTextParams from the font
     * sizes.
     */
    private int mTextInterval;
    private int mTitleInterval;
    private int mTitlePara;
    private int mTextPara;
    // 字体的颜色
    protected int mTextColor;
    protected TextPaint mTextPaint;
    protected Paint mTitlePaint;

    /**
     * Margins are in dp and the tip size in sp; initData and initPaint convert them to pixels.
     */
    private static final int DEFAULT_MARGIN_HEIGHT = 28;
    private static final int DEFAULT_MARGIN_WIDTH = 15;
    private static final int DEFAULT_TIP_SIZE = 12;
    /**
     * Title font is this many sp larger than the body text.
     */
    private static final int EXTRA_TITLE_SIZE = 4;

    // 是否为英文排版
    private boolean isEnglish;
    public boolean isNightMode;

    /**
     * Call order matters. initData sets the sizes that initPaint applies, and initPaint ends with
     * setNightMode, which sets mBgColor before initPageView hands it to the view.
     */
    public PageLoader(PageView pageView, boolean isEnglish) {
        this.isEnglish = isEnglish;
        mPageView = pageView;
        mContext = pageView.getContext();
        initData();
        initPaint();
        initPageView();
        prepareBook();
    }

    /**
     * @return 获取当前页的位置
     */
    public int getPagePos() {
        // Returns -1 while no page is current, that is before a chapter opens or after closeBook.
        if (mCurPage == null) return -1;
        return mCurPage.position;
    }

    /**
     * @return 获取当前章节的位置
     */
    public int getChapterPos() {
        return mCurChapterId;
    }

    /**
     * @return 获取章节阅读的进度
     */
    public int getChapterReadProgress() {
        // Counts the current page as read. For example, position 4 in a 10-page chapter gives
        // (4+1)*100/10 = 50. With no pages loaded the result is 0.
        if (mCurPage != null && mCurPageList != null && !mCurPageList.isEmpty())
            return (mCurPage.position + 1) * 100 / mCurPageList.size();
        return 0;
    }

    /**
     * @return 页面状态
     */
    public int getPageStatus() {
        return mStatus;
    }

    /**
     * @return 获取页面上下边距
     */
    public int getMarginHeight() {
        return mMarginHeight;
    }

    /**
     * @return 当前页的顶部文字
     */
    public String getTopText() {
        // Needs a current page, because mCurPage is null before a chapter opens and after
        // closeBook.
        return mCurPage.getTopText();
    }


    private void initData() {
        mSettingManager = ReadSettingManager.getInstance();
        // Page mode and style come from the persisted reader settings, so a new loader starts with
        // the user's last choices.
        mPageMode = mSettingManager.getPageMode();
        mPageStyle = mSettingManager.getPageStyle();

        mMarginWidth = ScreenUtils.dpToPx(DEFAULT_MARGIN_WIDTH);
        mMarginHeight = ScreenUtils.dpToPx(DEFAULT_MARGIN_HEIGHT);

        setUpTextParams(mSettingManager.getTextSize(), mSettingManager.getTextInterval());
    }

    /**
     * Derives all spacing from size and interval using integer arithmetic. For example, size 40
     * with interval 1 gives a line gap of 40/2*1 = 20, and the title size is 40 plus the pixel
     * value of 4sp. Paragraph gaps equal the font sizes.
     */
    private void setUpTextParams(int size, int interval) {
        mTextSize = size;
        mTitleSize = mTextSize + ScreenUtils.spToPx(EXTRA_TITLE_SIZE);
        mTextInterval = mTextSize / 2 * interval;
        mTitleInterval = mTitleSize / 2 * interval;
        mTextPara = mTextSize;
        mTitlePara = mTitleSize;
    }

    /**
     * The paints are created with the colour fields still unset, and the real colours are applied
     * by the setNightMode call at the end.
     */
    private void initPaint() {
        mTipPaint = new Paint();
        mTipPaint.setColor(mTextColor);
        mTipPaint.setTextAlign(Paint.Align.LEFT);
        mTipPaint.setTextSize(ScreenUtils.spToPx(DEFAULT_TIP_SIZE));
        mTipPaint.setAntiAlias(true);
        mTipPaint.setSubpixelText(true);

        mTextPaint = new TextPaint();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);

        mTitlePaint = new TextPaint();
        mTitlePaint.setColor(mTextColor);
        mTitlePaint.setTextSize(mTitleSize);
        mTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTitlePaint.setAntiAlias(true);

        mBgPaint = new Paint();
        mBgPaint.setColor(mBgColor);

        mBatteryPaint = new Paint();
        mBatteryPaint.setAntiAlias(true);
        mBatteryPaint.setDither(true);

        // Must run after all the paints exist, because setPageStyle recolours each of them.
        setNightMode(mSettingManager.isNightMode());
    }

    private void initPageView() {
        mPageView.setPageMode(mPageMode);
        mPageView.setBgColor(mBgColor);
    }

    /**
     * Jumps straight to the first page of the previous chapter without an animation. If that
     * chapter's pages are not available yet, an empty TxtPage is shown so the loading state can be
     * drawn.
     */
    public boolean skipPreChapter() {
        if (!hasPrevChapter()) {
            return false;
        }
        if (parsePrevChapter()) {
            setCurPage(getCurPage(0));
        } else {
            setCurPage(new TxtPage());
        }
        mPageView.drawCurPage(false);
        return true;
    }

    /**
     * Every change of the current page passes through here. The subclass is asked to hide its ad
     * view when the page has no view model under READ_END_AD.
     */
    private void setCurPage(TxtPage txtPage) {
        mCurPage = txtPage;
        UIHelper.showLog("PageLoader", "setCurPage: " + txtPage.viewModels);
        UIHelper.showLog("PageLoader", "setCurPage: " + txtPage.position);
        if (txtPage.viewModels.get(ReadPosition.READ_END_AD) == null) {
            hideAdView();
        }
    }

    public boolean skipNextChapter() {
        if (!hasNextChapter()) {
            // At the last chapter of a finished book this only reports the end, through checkEnd.
            if (mCurChapter != null && mCurChapter.isEnd()) {
                checkEnd();
            }
            return false;
        }
        if (parseNextChapter()) {
            setCurPage(getCurPage(0));
        } else {
            setCurPage(new TxtPage());
        }
        mPageView.drawCurPage(false);
        return true;
    }

    public void skipToChapter(int pos) {
        skipToChapter(pos, 0);
    }

    /**
     * 将章节跳转到指定的百分比的位置
     *
     * @param chapterId
     * @param progress
     */
    public void skipToChapter(int chapterId, int progress) {
        // A zero progress is not stored, so getProgress falls back to the chapter's first page.
        if (progress != 0) chapterProgress.put(chapterId, progress);
        mCurChapterId = chapterId;
        mCurChapter = getChapterInfo(mCurChapterId);
        // If the chapter is not known yet, only the loading state is drawn, and a later call must
        // open it.
        if (mCurChapter == null) {
            mStatus = STATUS_LOADING;
            mPageView.drawCurPage(false);
            return;
        }
        // The cached neighbour lists belong to the old position, so they are dropped. openChapter
        // then loads the current chapter and preloads the next.
        mPrePageList = null;
        mNextPageList = null;
        openChapter();
    }

    /**
     * pos is expected to be a valid index into mCurPageList, since getCurPage yields null beyond
     * its end.
     */
    public boolean skipToPage(int pos) {
        setCurPage(getCurPage(pos));
        mPageView.drawCurPage(false);
        return true;
    }

    public boolean skipToPrePage() {
        // Delegates to the view, so the turn runs as an animation instead of an immediate jump.
        return mPageView.autoPrevPage();
    }

    public boolean skipToNextPage() {
        return mPageView.autoNextPage();
    }

    public void updateTime() {
        // Redraws only the background layer (isUpdate true) and is skipped while the view reports
        // a turn animation in progress.
        if (!mPageView.isRunning()) {
            mPageView.drawCurPage(true);
        }
    }

    /**
     * The stored level is drawn by drawBackground as a percentage and as the fill width of the
     * battery icon.
     */
    public void updateBattery(int level) {
        mBatteryLevel = level;
        if (!mPageView.isRunning()) {
            mPageView.drawCurPage(true);
        }
    }

    public void setTipTextSize(int textSize) {
        mTipPaint.setTextSize(textSize);
        mPageView.drawCurPage(false);
    }

    /**
     * Re-paginates the current chapter with the new spacing. The old page index may exceed the new
     * page count, so it is clamped to the last page. The neighbour lists are discarded because
     * they were laid out with the old size.
     */
    public void setTextSize(int textSize, int textInterval) {
        setUpTextParams(textSize, textInterval);
        mTextPaint.setTextSize(mTextSize);
        mTitlePaint.setTextSize(mTitleSize);
        mSettingManager.setTextSize(mTextSize);
        mPrePageList = null;
        mNextPageList = null;
        if (mStatus == STATUS_FINISH) {
            dealLoadPageList(mCurChapterId);
            if (mCurPage.position >= mCurPageList.size())
                mCurPage.position = mCurPageList.size() - 1;
            setCurPage(mCurPageList.get(mCurPage.position));
        }
        mPageView.drawCurPage(false);
    }

    /**
     * Night mode swaps in the NIGHT style and a white battery icon. Leaving it re-applies the
     * saved day style with a black icon.
     */
    public void setNightMode(boolean isNightMode) {
        mSettingManager.setNightMode(isNightMode);
        this.isNightMode = isNightMode;
        if (isNightMode) {
            mBatteryPaint.setColor(Color.WHITE);
            setPageStyle(PageStyle.NIGHT);
        } else {
            mBatteryPaint.setColor(Color.BLACK);
            setPageStyle(mPageStyle);
        }
    }

    public void setPageStyle(PageStyle pageStyle) {
        // NIGHT is never stored as the day style, so setNightMode(false) can restore the previous
        // day style from mPageStyle.
        if (pageStyle != PageStyle.NIGHT) {
            mPageStyle = pageStyle;
            mSettingManager.setPageStyle(pageStyle);
        }
        isNightMode = pageStyle == PageStyle.NIGHT;
        mSettingManager.setNightMode(isNightMode);
        // Colours are resolved from the style's resource ids and pushed into every paint, then the
        // page is redrawn.
        mTextColor = ContextCompat.getColor(mContext, pageStyle.getFontColor());
        mBgColor = ContextCompat.getColor(mContext, pageStyle.getBgColor());
        mTipPaint.setColor(mTextColor);
        mTitlePaint.setColor(mTextColor);
        mTextPaint.setColor(mTextColor);
        mBgPaint.setColor(mBgColor);
        mPageView.drawCurPage(false);
    }

    /**
     * The mode is applied to the view and saved to the settings before the redraw.
     */
    public void setPageMode(PageMode pageMode) {
        mPageMode = pageMode;
        mPageView.setPageMode(mPageMode);
        mSettingManager.setPageMode(mPageMode);
        mPageView.drawCurPage(false);
    }

    public void setMargin(int marginWidth, int marginHeight) {
        mMarginWidth = marginWidth;
        mMarginHeight = marginHeight;
        if (mPageMode == PageMode.SCROLL)
            mPageView.setPageMode(PageMode.SCROLL);
        mPageView.drawCurPage(false);
    }

    /**
     * @param listener 书籍加载回调
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    private void prepareBook() {
        // Starts with the previous chapter id equal to the current one, so pageCancel sees no
        // chapter crossing until a switch happens.
        mLastChapterId = mCurChapterId;
    }

    public void openChapter() {
        // Opening needs a sized view. If the view is not prepared, isFirstOpen is set and the
        // method returns; prepareDisplay runs later, once the size is known.
        isFirstOpen = false;
        if (!mPageView.isPrepare()) {
            isFirstOpen = true;
            return;
        }
        //首先判断是否存在
        if (parseCurChapter()) {
            // Uses the pending percentage, if any, to pick the page. mCancelPage is only seeded on
            // the first successful open.
            int dPos = getProgress();
            if (!isChapterOpen) {
                //加载并显示当前章节
                setCurPage(getCurPage(dPos));
                mCancelPage = mCurPage;
                isChapterOpen = true;
            } else {
                setCurPage(getCurPage(dPos));
            }
        } else {
            // If the chapter has no page list, an empty page is set so that drawContent shows the
            // status tip.
            setCurPage(new TxtPage());
        }
        mPageView.drawCurPage(false);
    }

    /**
     * Converts the pending percentage for the current chapter into a page index. For example, 50
     * on a 9-page chapter gives 4, and 100 gives 9, which is clamped to 8. Clearing the map also
     * drops any stale target for another chapter.
     */
    private int getProgress() {
        Integer dPos = chapterProgress.get(mCurChapterId);
        chapterProgress.clear();
        int pos = 0;
        if (!mCurPageList.isEmpty() && dPos != null) {
            int p = dPos * mCurPageList.size() / 100;
            pos = p >= mCurPageList.size() ? mCurPageList.size() - 1 : p;
        }
        return pos;
    }

    public void chapterError() {
        // Marks the chapter as failed and redraws. canTurnPage later turns this status back into
        // loading, so the next turn tries again.
        mStatus = STATUS_ERROR;
        mPageView.drawCurPage(false);
    }

    public void closeBook() {
        // After this call mPageView is null, and drawPage finishes the activity if it runs again.
        isClose = true;
        clearList(mCurPageList);
        clearList(mNextPageList);
        mCurPageList = null;
        mNextPageList = null;
        mPageView.clear();
        mPageView = null;
        mCurPage = null;
    }

    private void clearList(List<?> list) {
        if (list != null) {
            list.clear();
        }
    }

    public boolean isClose() {
        return isClose;
    }

    /**
     * @return 章节是否打开
     */
    public boolean isChapterOpen() {
        return isChapterOpen;
    }

    /**
     * 加载指定章节的页面列表
     */
    private List<TxtPage> loadPageList(int chapterId) {
        // Returns null when the subclass reports no data for the chapter. dealLoadPageList maps
        // that null to STATUS_LOADING.
        UIHelper.showLog("CheckAddAd", "loadPageList chapterId = " + chapterId);
        BookChapter chapter = getChapterInfo(chapterId);
        List<TxtPage> pages;
        if (hasChapterData(chapter)) {
            BufferedReader reader = getChapterReader(chapter);
            pages = loadPages(chapter, reader);
            // For a chapter that cannot be read, when the listener says the book is not free, only
            // the first page is kept as a preview and no end view is appended.
            if (!mPageChangeListener.isFree() && !chapter.isCanRead()) {
                if (pages.size() > 0) {
                    TxtPage page = pages.get(0);
                    pages.clear();
                    pages.add(page);
                }
            } else {
                addEndView(pages);
            }
        } else {
            pages = null;
        }
        return pages;
    }

    void drawPage(Bitmap bitmap, boolean isUpdate) {
        if (mPageChangeListener != null) {
            // The ad-page flag is reset to false on every draw; nothing in this class sets it back
            // to true.
            mPageChangeListener.isAdPage(false);
        }
        if (bitmap == null) {
            Toast.makeText(mContext, "bitmap is null ", Toast.LENGTH_LONG).show();
            return;
        }
        // isUpdate true repaints only the background layer, for time or battery refreshes, and
        // leaves the content bitmap untouched.
        if (mPageView != null) {
            drawBackground(mPageView.getBgBitmap(), isUpdate);
            if (!isUpdate) {
                drawContent(bitmap);
            }
            mPageView.invalidate();
        } else {
            ((Activity) mContext).finish();
        }
    }

    /**
     * Returns the glyph box height plus how far the box reaches below the baseline. drawBackground
     * uses it for the height of the battery icon.
     */
    public int getTextHeight(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.bottom + bounds.height();
    }

    /**
     * 绘制背景
     *
     * @param bitmap
     */
    private void drawBackground(Bitmap bitmap, boolean isUpdate) {
        if (bitmap == null) {
            ((ReadActivity) mContext).finish();
            return;
        }
        Canvas canvas = new Canvas(bitmap);
        // The footer baseline sits 7dp above the bottom edge. The battery icon rests on that
        // baseline and its height comes from the text "1/0%".
        int tipMarginTop = ScreenUtils.dpToPx(7);
        int tipBottom = mDisplayHeight - tipMarginTop;
        int tipLeft = mMarginWidth;

        // The battery body is as wide as the text "000" in the tip font.
        int batteryW = (int) mTipPaint.measureText("000");
        Paint.FontMetrics fontMetrics = mTipPaint.getFontMetrics();
        int targetHeight = getTextHeight("1/0%", mTipPaint);
        int batteryTop = tipBottom - targetHeight;
        int tipTextY = (int) (tipBottom - fontMetrics.bottom / 2);
        if (!isUpdate) {
            canvas.drawColor(mBgColor);
            // The title baseline sits below the top margin by the font's top metric plus the safe
            // inset.
            float tipMarginH = tipMarginTop - mTipPaint.getFontMetrics().top + mSafeInsetTop;
            if (mStatus == STATUS_FINISH && mCurPage != null && !TextUtils.isEmpty(mCurPage.title)) {
                canvas.drawText(mCurPage.title, mMarginWidth, tipMarginH, mTipPaint);
            }
            if (mStatus == STATUS_FINISH) {
                // The counter shows the page as one-based over the total. For example, position 2
                // of 12 pages prints 3/12.
                String percent = (mCurPage != null ? mCurPage.position + 1 : 1) + "/" + mCurPageList.size();
                canvas.drawText(percent, mDisplayWidth - mTipPaint.measureText(percent) - mMarginWidth, tipTextY, mTipPaint);
            }
        } else {
            // A partial update clears only the left half of the footer band, from batteryTop down,
            // where the battery readout is drawn again below.
            mBgPaint.setColor(mBgColor);
            canvas.drawRect(0, batteryTop, mDisplayWidth / 2, mDisplayHeight, mBgPaint);
        }
        String batteryStr = mBatteryLevel + "%";
        canvas.drawText(batteryStr, tipLeft, tipTextY, mTipPaint);
        int batteryH = ScreenUtils.dpToPx(6);
        int batteryMarH = ScreenUtils.dpToPx(2);
        int batteryL = tipLeft + (int) (mTipPaint.measureText(batteryStr) + ScreenUtils.dpToPx(4));
        int battery = batteryL + batteryW;
        Rect rect = new Rect(batteryL, batteryTop, battery, tipBottom);
        mBatteryPaint.setStyle(Paint.Style.STROKE);
        mBatteryPaint.setStrokeWidth(1);
        canvas.drawRect(rect, mBatteryPaint);
        // The fill width scales with the level, so 50% fills half of batteryW.
        RectF limitRect = new RectF(batteryL, batteryTop, batteryL + batteryW * (mBatteryLevel / 100.0f), tipBottom);
        mBatteryPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(limitRect, mBatteryPaint);
        // A small filled rectangle 1dp right of the body forms the battery tip, centred vertically
        // on the body.
        int batteryHeadLeft = battery + ScreenUtils.dpToPx(1);
        int batteryHeadTop = tipBottom - (targetHeight + batteryH) / 2;
        rect = new Rect(batteryHeadLeft, batteryHeadTop, batteryHeadLeft + batteryMarH, batteryHeadTop + batteryH - ScreenUtils.dpToPx(2));
        mBatteryPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect, mBatteryPaint);
    }

    /**
     * 绘制内容
     *
     * @param bitmap
     */
    private void drawContent(Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        // In scroll mode each page bitmap gets its own background fill here, because
        // drawBackground paints into the view's separate background bitmap.
        if (mPageMode == PageMode.SCROLL) {
            canvas.drawColor(mBgColor);
        }
        // Any status other than FINISH draws only a centred status tip instead of page text.
        if (mStatus != STATUS_FINISH) {
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            float fontHeight = fontMetrics.top - fontMetrics.bottom;
            String tip = "";
            float textWidth = mTextPaint.measureText(tip);
            float textY = (mDisplayHeight - fontHeight) / 2;
            canvas.drawText(tip, (mDisplayWidth - textWidth) / 2, textY, mTextPaint);
        } else {
            // top is the baseline of the next line to draw. Scroll mode leaves out the top margin.
            float top;
            if (mPageMode == PageMode.SCROLL) {
                top = -mTextPaint.getFontMetrics().top + mSafeInsetTop;
            } else {
                top = mMarginHeight - mTextPaint.getFontMetrics().top + mSafeInsetTop;
            }
            // These advances mirror loadPages. A line costs its font size plus the line gap, and a
            // paragraph end costs the font size plus the paragraph gap, so text that loadPages
            // fitted onto a page also fits here.
            int textInterval = mTextInterval + (int) mTextPaint.getTextSize();
            int textPara = mTextPara + (int) mTextPaint.getTextSize();
            int titleInterval = mTitleInterval + (int) mTitlePaint.getTextSize();
            int titlePara = mTitlePara + (int) mTextPaint.getTextSize();
            drawCoverPage(canvas, mCurPage);
            if (mCurPage != null && mCurPage.lines != null) {
                String str;
                for (int i = 0; i < mCurPage.titleLines; ++i) {
                    str = mCurPage.lines.get(i);
                    // The first title line is pushed down by the gap before the title, which
                    // loadPages also reserved.
                    if (i == 0) {
                        top += mTitlePara;
                    }
                    canvas.drawText(str, (int) (mDisplayWidth - mTitlePaint.measureText(str)) / 2, top, mTitlePaint);
                    if (i == mCurPage.titleLines - 1) {
                        top += titlePara;
                    } else {
                        top += titleInterval;
                    }
                }
                for (int i = mCurPage.titleLines; i < mCurPage.lines.size(); ++i) {
                    str = mCurPage.lines.get(i);
                    canvas.drawText(str, mMarginWidth, top, mTextPaint);
                    // loadPages appends a newline to each non-English paragraph, so only a
                    // paragraph's last line ends with one and gets the larger paragraph advance.
                    // English lines always use the line gap.
                    if (str.endsWith("\n")) {
                        top += textPara;
                    } else {
                        top += textInterval;
                    }
                }
            }
            // Extra views attached to the page are stacked below the text, starting at the current
            // baseline. Each model records its top, and in scroll mode the view is told where the
            // end content starts.
            for (PageAddViewModel model : mCurPage.viewModels.values()) {
                Bitmap adView = model.getBitMap();
                if (adView != null) {
                    model.setTop(top);
                    canvas.drawBitmap(adView, 0, top, null);
                }
                if (mPageMode == PageMode.SCROLL) {
                    mPageView.setScrollEndView(adView != null, bitmap, top);
                }
                if (adView != null) {
                    top += adView.getHeight();
                }
            }
        }
    }

    /**
     * Called with the view's size. The visible area is recomputed from the margins and the safe
     * inset before any layout that depends on it.
     */
    void prepareDisplay(int w, int h) {
        // 获取PageView的宽高
        mDisplayWidth = w;
        mDisplayHeight = h;
        mVisibleWidth = mDisplayWidth - mMarginWidth * 2;
        mVisibleHeight = mDisplayHeight - mMarginHeight * 2 - mSafeInsetTop;
        mPageView.setPageMode(mPageMode);
        // 如果章节未打开
        if (!isChapterOpen) {
            // 展示加载界面
            mPageView.drawCurPage(false);
            // isFirstOpen is false here only after openChapter ran on a prepared view and could
            // not parse the chapter, so this call retries it.
            if (!isFirstOpen) openChapter();
        } else {
            // 如果章节已打开，重新分页
            if (mStatus == STATUS_FINISH) {
                dealLoadPageList(mCurChapterId);
                setCurPage(getCurPage(mCurPage.position));
            }
            mPageView.drawCurPage(false);
        }
    }

    /**自动翻页
     ****************************************************************************************************/
    public void startAutoPage(int speed) {
        mPageView.startAutoPage(speed);
    }

    public void stopAutoPage() {
        mPageView.stopAutoPage();
    }

    /**
     * 前一页
     *
     * @return
     */
    public boolean prev() {
        // Returns false when no turn should be animated, that is when the status blocks turning or
        // there is no earlier chapter.
        if (!canTurnPage()) {
            return false;
        }
        if (mStatus == STATUS_FINISH) {
            TxtPage page = getPrevPage();
            if (page != null) {
                // The page before the turn is saved so that pageCancel can restore it if the
                // gesture is aborted.
                mCancelPage = mCurPage;
                setCurPage(page);
                mPageView.drawNextPage();
                return true;
            }
        }
        // 如果上一页不存在，则判断当前章节是否是第一章
        if (!hasPrevChapter()) {
            return false;
        }
        mCancelPage = mCurPage;
        // 载入上一章。
        if (parsePrevChapter(true)) {
            setCurPage(getPrevLastPage());
        } else {
            setCurPage(new TxtPage());
        }
        mPageView.drawNextPage();
        return true;
    }

    /**
     * 下一页
     *
     * @return
     */
    public boolean next() {
        // Mirrors prev: move within the chapter first, then cross into the next chapter and show
        // its first page.
        if (!canTurnPage()) {
            return false;
        }
        if (mStatus == STATUS_FINISH) {
            TxtPage page = getNextPage();
            if (null != page) {
                mCancelPage = mCurPage;
                setCurPage(page);
                mPageView.drawNextPage();
                return true;  //有数据，直接返回
            }
        }
        // 如果不存在下一章，且下一页已经显示了最后一页，那么不再进行展示动画
        if (!hasNextChapter()) {
            if (mCurChapter != null && mCurChapter.isEnd()) {
                checkEnd();
            }
            return false;
        }
        mCancelPage = mCurPage;
        // 切换章节
        if (parseNextChapter()) {
            setCurPage(getCurPage(0));
        } else {
            setCurPage(new TxtPage());
        }
        mPageView.drawNextPage();
        return true;
    }

    /**
     * pageChange is set by every onPageChange and cleared here. This way onEnd fires once per run
     * of page changes instead of on every tap at the end.
     */
    private void checkEnd() {
        if (pageChange) {
            pageChange = false;
            // 发送提示
            mPageChangeListener.onEnd();
        }
    }

    /**
     * 解析当前页
     *
     * @return
     */
    boolean parseCurChapter() {
        // 解析数据
        dealLoadPageList(mCurChapterId);
        // 预加载下一章
        preLoadNextChapter();
        // True only when the current chapter produced a page list; the next chapter is preloaded
        // either way.
        return mCurPageList != null;
    }

    /**
     * @return 从上一个章节解析
     */
    boolean parsePrevChapter() {
        return parsePrevChapter(false);
    }

    /**
     * Moves one chapter back. The current list becomes the next list, so turning forward again
     * reuses it without reloading.
     */
    boolean parsePrevChapter(boolean isPageTurning) {
        // 加载上一章数据
        mLastChapterId = mCurChapterId;
        // Relies on mCurChapter being set, since the previous chapter's id comes from it.
        mCurChapterId = mCurChapter.getPre_chapter_id();
        mCurChapter = getChapterInfo(mCurChapterId);
        if (mCurChapter == null) {
            // If the chapter info is missing, a placeholder chapter is built from the id it was
            // reached from, so later navigation still has links to follow.
            mCurChapter = new BookChapter();
            mCurChapter.setFakeNext(mCurChapterId, mLastChapterId, isPageTurning);
        }
        mNextPageList = mCurPageList;
        // A cached previous list is reused as is, with the same status and callbacks that
        // dealLoadPageList would produce.
        if (mPrePageList != null) {
            mCurPageList = mPrePageList;
            mPrePageList = null;
            // 设置当前状态
            mStatus = STATUS_FINISH;
            // 回调
            chapterChangeCallback();
        } else {
            dealLoadPageList(mCurChapterId);
        }
        return mCurPageList != null;
    }

    /**
     * 解析下一章数据
     *
     * @return
     */
    boolean parseNextChapter() {
        // 加载下一章数据
        mLastChapterId = mCurChapterId;
        // Moves one chapter forward, shifting the lists the other way. A preloaded next list is
        // reused, and the one after it is preloaded.
        mCurChapterId = mCurChapter.getNext_chapter_id();
        mCurChapter = getChapterInfo(mCurChapterId);
        if (mCurChapter == null) {
            mCurChapter = new BookChapter();
            mCurChapter.setFakePre(mCurChapterId, mLastChapterId);
        }
        mPrePageList = mCurPageList;
        if (mNextPageList != null) {
            mCurPageList = mNextPageList;
            mNextPageList = null;
            // 设置当前状态
            mStatus = STATUS_FINISH;
            // 回调
            chapterChangeCallback();
        } else {
            dealLoadPageList(mCurChapterId);
        }
        preLoadNextChapter();
        return mCurPageList != null;
    }

    /**
     * 处理加载PageList
     */
    private void dealLoadPageList(int chapter) {
        // Sets mStatus from the outcome. A null list means loading, an empty list means empty, a
        // non-empty list means finished, and an exception means error with a null list. The
        // listeners are notified in every case.
        try {
            //加载章节页面
            mCurPageList = loadPageList(chapter);
            UIHelper.showLog("PageLoader", "dealLoadPageList");
            if (mCurPageList != null) {
                for (TxtPage page : mCurPageList) {
                    UIHelper.showLog("PageLoader", "dealLoadPageList d " + page);
                }
                if (mCurPageList.isEmpty()) {
                    // One blank page is added so that index 0 always exists for an empty chapter.
                    mStatus = STATUS_EMPTY;
                    // 添加一个空数据
                    TxtPage page = new TxtPage();
                    page.lines = new ArrayList<>(1);
                    mCurPageList.add(page);
                } else {
                    mStatus = STATUS_FINISH;
                }
            } else {
                mStatus = STATUS_LOADING;
            }
        } catch (Exception e) {
            e.printStackTrace();
            mCurPageList = null;
            mStatus = STATUS_ERROR;
        }
        // 回调章节变化
        chapterChangeCallback();
    }

    /**
     * 章节改变监听回调
     */
    private void chapterChangeCallback() {
        // Reports the chapter and its page count, with 0 pages while the list is null.
        if (mPageChangeListener != null) {
            mPageChangeListener.onChapterChange(mCurChapter);
            mPageChangeListener.onPageCountChange(mCurPageList != null ? mCurPageList.size() : 0);
        }
    }

    /**
     * 预加载下一章
     */
    protected void preLoadNextChapter() {
        // Any exception is only printed. mNextPageList then keeps its previous value, because the
        // assignment never happens.
        if (!hasNextChapter()) {
            return;
        }
        int start = mCurChapter.getNext_chapter_id();
        BookChapter chapter = getChapterInfo(start);
        if (chapter == null) return;
        try {
            mNextPageList = loadPageList(chapter.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消翻页，恢复到翻页前的页面
     */
    void pageCancel() {
        // If an aborted turn crossed into the next chapter, the first page is current and the
        // chapter id is above mLastChapterId. That crossing is undone by swapping the cached
        // lists back, or by re-parsing the previous chapter if its list is gone.
        if (mCurPage.position == 0 && mCurChapterId > mLastChapterId) { // 回到上一章
            if (mPrePageList != null) {
                cancelNextChapter();
            } else if (parsePrevChapter()) {
                setCurPage(getPrevLastPage());
            } else {
                setCurPage(new TxtPage());
            }
        } else if (mCurPageList == null
                || (mCurPage.position == mCurPageList.size() - 1
                && mCurChapterId < mLastChapterId)) {
            //回到下一章
            if (mNextPageList != null) {
                // This is the mirror case, an aborted backward crossing that leaves the last page
                // current with a lower chapter id. A missing current list also takes this path.
                cancelPreChapter();
            } else if (parseNextChapter()) {
                setCurPage(mCurPageList.get(0));
            } else {
                setCurPage(new TxtPage());
            }
        } else {
            // Within a chapter, the page saved before the turn is restored and the listeners are
            // told again.
            setCurPage(mCancelPage);
            chapterChangeCallback();
            onPageChange(mCurPage.position);
        }
    }

    /**
     * Swaps the current and last chapter ids and rotates the lists back one step. The cancel page
     * is cleared because the crossing is now undone.
     */
    private void cancelNextChapter() {
        int temp = mLastChapterId;
        mLastChapterId = mCurChapterId;
        mCurChapterId = temp;
        mNextPageList = mCurPageList;
        mCurPageList = mPrePageList;
        mPrePageList = null;

        mCurChapter = getChapterInfo(mCurChapterId);
        chapterChangeCallback();
        setCurPage(getPrevLastPage());
        mCancelPage = null;
    }

    private void cancelPreChapter() {
        int temp = mLastChapterId;
        mLastChapterId = mCurChapterId;
        mCurChapterId = temp;
        mPrePageList = mCurPageList;
        mCurPageList = mNextPageList;
        mNextPageList = null;

        mCurChapter = getChapterInfo(mCurChapterId);
        chapterChangeCallback();
        setCurPage(getCurPage(0));
        mCancelPage = null;
    }

    /**
     * Lays out the title, then each paragraph, line by line against a height budget, closing a
     * page whenever the budget runs out.
     */
    private List<TxtPage> loadPages(BookChapter chapter, BufferedReader br) {
        //生成的页面
        List<TxtPage> pages = new ArrayList<>();
        //当前页的行
        List<String> lines = new ArrayList<>();
        int rHeight = mVisibleHeight;
        int titleLinesCount = 0;
        boolean isTitle = true;
        String paragraph = chapter.getTitle();
        try {
            // The first chapter gets a cover page with the book's thumbnail, name and author.
            // Later pages take their position from the list size, so positions still match list
            // indexes.
            if (chapter.isChapterOne()) {
                Book book = MyApplication.getInstance().getDataViewModel()
                        .getBookRepository().getDao().getBook(chapter.getBook_id());
                if (book != null) {
                    TxtPage txtPage = new TxtPage();
                    txtPage.thumb = book.getThumb();
                    txtPage.name = book.getName();
                    txtPage.author_name = book.getAuthor_name();
                    pages.add(txtPage);
                }
            }
            // isTitle short-circuits the first readLine, so the first pass lays out the chapter
            // title already held in paragraph.
            while (isTitle || (paragraph = br.readLine()) != null) {
                if (!isTitle) {
                    // 如果只是空格
                    if (!isEnglish) paragraph = paragraph.replaceAll("\\s", "");
                    if (paragraph.equals("")) continue;
                    if (!isEnglish) {
                        paragraph = StringUtils.halfToFull("  " + paragraph + "\n");
                    }
                } else {
                    //标题前的段落间距
                    rHeight -= mTitlePara;
                }

                int wordCount;
                String subStr;
                while (paragraph.length() > 0) {
                    if (isTitle) {
                        rHeight -= mTitlePaint.getTextSize();
                    } else {
                        rHeight -= mTextPaint.getTextSize();
                    }
                    // Once 5 or fewer pixels remain, the page is closed. continue then retries the
                    // same remaining text on a fresh page, after the budget is reset.
                    if (rHeight <= 5) {
                        //创建Page
                        TxtPage page = new TxtPage();
                        page.position = pages.size();
                        page.title = StringUtils.convertCC(chapter.getTitle(), mContext);
                        page.lines = new ArrayList<>(lines);
                        page.titleLines = titleLinesCount;
                        page.rHeight = rHeight;
                        pages.add(page);
                        //重置Lines
                        lines.clear();
                        rHeight = mVisibleHeight;
                        titleLinesCount = 0;
                        continue;
                    }
                    //计算一行能容纳的字符数
                    if (isTitle) {
                        // breakText gives how many characters fit in the visible width with the
                        // active font.
                        wordCount = mTitlePaint.breakText(paragraph, true,
                                mVisibleWidth, null);
                    } else {
                        wordCount = mTextPaint.breakText(paragraph, true,
                                mVisibleWidth, null);
                    }
                    subStr = paragraph.substring(0, wordCount);
                    // 英文时避免在单词中间换行
                    if (isEnglish) {
                        // This avoids splitting an English word. If the break falls inside a word
                        // and an earlier space exists, the line is extended by one character when
                        // that character is a space. Otherwise the line is cut back to the last
                        // space.
                        if (wordCount < paragraph.length()
                                && !(subStr.substring(wordCount - 1, wordCount).equals(" "))) {
                            int lastSpace = subStr.lastIndexOf(" ");
                            if (lastSpace > 0) {
                                wordCount = wordCount + 1;
                                String ch = paragraph.substring(wordCount - 1, wordCount);
                                if (ch.equals(" ")) {
                                    subStr = paragraph.substring(0, wordCount);
                                } else {
                                    wordCount = lastSpace;
                                    subStr = paragraph.substring(0, lastSpace);
                                }
                            }
                        }
                    }
                    // A line holding only the newline is dropped, so it costs no line gap.
                    if (!subStr.equals("\n")) {
                        lines.add(subStr);
                        if (isTitle) {
                            titleLinesCount += 1;
                            rHeight -= mTitleInterval;
                        } else {
                            rHeight -= mTextInterval;
                        }
                    }
                    paragraph = paragraph.substring(wordCount);
                }
                // The last line gap of the paragraph is replaced by the paragraph gap, matching
                // the larger advance in drawContent.
                if (!isTitle && lines.size() != 0) {
                    //增加段落的间距
                    rHeight = rHeight - mTextPara + mTextInterval;
                }
                if (isTitle) {
                    //增加段落的间距
                    rHeight = rHeight - mTitlePara + mTitleInterval;
                    isTitle = false;
                }
            }
            // Text left after the last full page becomes a final, shorter page.
            if (lines.size() != 0) {
                TxtPage page = new TxtPage();
                page.position = pages.size();
                page.title = StringUtils.convertCC(chapter.getTitle(), mContext);
                page.lines = new ArrayList<>(lines);
                page.titleLines = titleLinesCount;
                page.rHeight = rHeight;
                pages.add(page);
                lines.clear();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(br);
        }
        return pages;
    }

    /**
     * The listener is notified even when pos is out of range and null is returned.
     */
    private TxtPage getCurPage(int pos) {
        onPageChange(pos);
        if (mCurPageList != null && pos < mCurPageList.size()) {
            return mCurPageList.get(pos);
        }
        return null;
    }

    /**
     * Returns null at the first page, which makes prev fall back to the previous chapter.
     */
    private TxtPage getPrevPage() {
        if (mCurPage == null) {
            return null;
        }
        int pos = mCurPage.position - 1;
        if (pos < 0) {
            return null;
        }
        onPageChange(pos);
        return mCurPageList.get(pos);
    }

    private TxtPage getNextPage() {
        if (mCurPage == null) {
            return null;
        }
        int pos = mCurPage.position + 1;
        // Returns null past the last page, which makes next move on to the following chapter.
        if (pos >= mCurPageList.size()) {
            return null;
        }
        onPageChange(pos);
        return mCurPageList.get(pos);
    }

    /**
     * Every page selection passes through here, which arms checkEnd.
     */
    private void onPageChange(int pos) {
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChange(pos);
        }
        pageChange = true;
    }

    /**
     * Expects a non-empty list; dealLoadPageList never leaves an empty one.
     */
    private TxtPage getPrevLastPage() {
        int pos = mCurPageList.size() - 1;
        onPageChange(pos);
        return mCurPageList.get(pos);
    }

    /**
     * Turning is refused while pages are being split or after a parse error. After a load error
     * the status returns to loading, so the turn goes ahead and loading is retried.
     */
    private boolean canTurnPage() {
        if (mStatus == STATUS_PARSE_ERROR || mStatus == STATUS_PARING) {
            return false;
        } else if (mStatus == STATUS_ERROR) {
            mStatus = STATUS_LOADING;
        }
        return true;
    }

    /***********************
     * 子类继承实现
     ***********************/
    abstract protected BufferedReader getChapterReader(BookChapter chapter);

    /**
     * The subclass supplies chapter links and data, end and ad views, and custom view hit tests.
     */
    abstract boolean hasPrevChapter();

    public abstract boolean hasNextChapter();

    /**
     * May return null for an unknown chapter, and the callers above handle that null.
     */
    abstract BookChapter getChapterInfo(int pos);

    abstract protected boolean hasChapterData(BookChapter chapter);

    abstract public void clearPayList();

    abstract protected void drawCoverPage(Canvas canvas, TxtPage txtPage);

    abstract public void addEndView(PageAddViewModel pageAddViewModel);

    /**
     * Appends the chapter's end content to its page list; loadPageList skips this for a locked
     * chapter that is only previewed.
     */
    abstract protected void addEndView(List<TxtPage> pages);

    abstract public boolean isClickCustomView(int x, int y, ArrayList<ScrollPageAnim.BitmapView> list);

    abstract protected void hideAdView();

    abstract protected void removeView(int type);


    /*****************************************************/

    public void setProgress(int progress) {
        // Maps a percentage to a page index. For example, 30 on a 10-page chapter gives page 3,
        // and 100 the last page.
        if (mCurPageList != null) {
            int pos = Math.min(progress * mCurPageList.size() / 100, mCurPageList.size() - 1);
            skipToPage(pos);
        }
    }

    public void saveRecord() {

    }

    public void setAutoPageSpeed(int time) {
        mPageView.setAutoPageSpeed(time);
    }

    public void closeAd() {
        hideAdView();
        removeView(ReadPosition.READ_END_AD);
    }

    /**
     * 页面变化监听
     */
    public interface OnPageChangeListener {
        /**
         * false makes loadPageList keep only the first page of a locked chapter.
         */
        boolean isFree();

        void onChapterChange(BookChapter chapter);

        void onPageCountChange(int count);

        /**
         * Receives every page index selected, including when a chapter opens.
         */
        void onPageChange(int pos);

        void setBackChanger();

        /**
         * Fired by checkEnd at most once per run of page changes at the end of a finished book.
         */
        void onEnd();

        void isAdPage(boolean isAD);
    }
}
