/*
 * Bottom-anchored reading-settings dialog that edits brightness, font size, line spacing,
 * page-turn mode and page background. onCreate binds the views, docks the window to the screen
 * bottom, then loads current values from the ReadSettingManager singleton. Only after that does it
 * fill the widgets and attach listeners. Each listener pushes its change straight to the shared
 * PageLoader, so the open page re-renders at once. Brightness and spacing are also written back to
 * ReadSettingManager here, while font size, page mode and background are handed only to
 * PageLoader.
 */
package com.cyvitia.novel.pro.ui.view.read;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.adapter.PageModeAdapter;
import com.cyvitia.novel.pro.adapter.base.Adapter;
import com.cyvitia.novel.pro.entity.PageModeInfo;
import com.cyvitia.novel.pro.entity.PageModeSelectListener;
import com.cyvitia.novel.pro.ui.view.BrightnessUtils;
import com.cyvitia.novel.pro.util.SpReadInfo;
import com.cyvitia.novel.pro.util.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读界面菜单
 */
public class ReadSettingDialog extends BaseDialog {

    private static final String TAG = "ReadSettingDialog";

    /**
     * Host activity, used for string lookups, the layout manager, the adapter and the brightness
     * call.
     */
    private Activity mActivity;
    /**
     * Stays null until initData runs, so any code that reads it must run after initData in
     * onCreate.
     */
    private ReadSettingManager mSettingManager;
    /**
     * Receives every change; supplied by the caller and never replaced.
     */
    private PageLoader mPageLoader;

    SeekBar mSbBrightness;//屏幕亮度
    TextView mTvFont;//字体大小
    TextView mTvFontMinus;//字体大小减小
    TextView mTvFontPlus;//字体大小增大
    RecyclerView mRvPageMode;
    Adapter mPageModeAdapter;
    private View textSpacing1, textSpacing2, textSpacing3;
    LinearLayout readSettingLlMenu;

    /**
     * Filled once per onCreate in initPageMode; list order is the adapter position order.
     */
    ArrayList<PageModeInfo> mRvPageModeList = new ArrayList<PageModeInfo>();

    /*底部菜单参数*/
    private boolean isBrightnessAuto;//亮度自动调节
    private int mBrightness;//屏幕亮度
    private int mTextSize;//字体大小
    private boolean isTextDefault;//字体默认
    private PageMode mPageMode;//翻页模式
    private PageStyle mPageStyle;//背景


    private static final int DEFAULT_TEXT_SIZE = 16;

    /**
     * Caller-supplied handler, attached only to the autoPage view in initClick.
     */
    private View.OnClickListener clickListener;

    public ReadSettingDialog(Activity activity, PageLoader mPageLoader,View.OnClickListener clickListener) {
        super(activity);
        this.mActivity = activity;
        this.mPageLoader = mPageLoader;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_read_setting);

        mSbBrightness = findViewById(R.id.seekbar_brightness);
        mTvFontMinus = findViewById(R.id.read_setting_tv_font_minus);
        mTvFont = findViewById(R.id.read_setting_tv_font);
        mTvFontPlus = findViewById(R.id.read_setting_tv_font_plus);
        mRvPageMode = findViewById(R.id.rv_page_mode);
        mRvPageMode.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));

        textSpacing1 = findViewById(R.id.textSpacing1);//间距1
        textSpacing2 = findViewById(R.id.textSpacing2);//间距2
        textSpacing3 = findViewById(R.id.textSpacing3);//间距3

        textSpacing1.setOnClickListener(this::textSpacing);
        textSpacing2.setOnClickListener(this::textSpacing);
        textSpacing3.setOnClickListener(this::textSpacing);


        readSettingLlMenu = findViewById(R.id.read_setting_ll_menu);

        //背景 点击
        LinearLayout layoutBack = findViewById(R.id.layoutBack);
        // Only ImageView children get a click index, so dividers or other views between swatches
        // do not shift the numbering. The index q is taken as an ordinal into PageStyle.values().
        // For example, the third ImageView gets q = 2 and picks PageStyle.values()[2].
        int c = layoutBack.getChildCount();
        int q = 0;
        for (int i = 0; i < c; i++) {
            View view = layoutBack.getChildAt(i);
            if (view instanceof ImageView) {
                // Copies q into a final local so each lambda keeps its own index and not the final
                // loop count.
                int qq = q;
                view.setOnClickListener(view1 -> {
                    backLayout(qq);
                });
                q++;
            }
        }

        // initData must come before initWidget and initTextSpacingBack, because both read fields
        // or mSettingManager that initData sets.
        setUpWindow();
        initData();
        initWidget();
        initClick();

        initTextSpacingBack(mSettingManager.getTextInterval());

        initView();
    }

    /**
     * 界面改变
     */
    private void initView() {
        // A return value of 1 selects the dark resource set for the menu, seek bar and font
        // buttons; any other value selects the light set.
        if (SpReadInfo.getNightMode() == 1) {
            readSettingLlMenu.setBackgroundResource(R.color.black);
            mSbBrightness.setProgressDrawable(getDrawable(R.drawable.seekbar_bg_dark));
            mSbBrightness.setThumb(getDrawable(R.drawable.shape_oval_525252));
            mTvFont.setBackgroundResource(R.color.C_252525);
            mTvFontMinus.setBackgroundResource(R.drawable.shape_rect_656565_left_12);
            mTvFontPlus.setBackgroundResource(R.drawable.shape_rect_656565_right_12);
        } else {
            readSettingLlMenu.setBackgroundResource(R.color.white);
            mSbBrightness.setProgressDrawable(getDrawable(R.drawable.seekbar_bg_bright));
            mSbBrightness.setThumb(getDrawable(R.drawable.shape_oval_ffffff));
            mTvFont.setBackgroundResource(R.color.gray_f7f7f7);
            mTvFontMinus.setBackgroundResource(R.drawable.shape_rect_e4e4e4_left_12);
            mTvFontPlus.setBackgroundResource(R.drawable.shape_rect_e4e4e4_right_12);
        }
    }

    private void setUpWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.horizontalMargin = 0f;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // Forces the decor view to the full display width, and clearing the background removes the
        // default dialog frame around the bottom panel.
        window.getDecorView().setMinimumWidth(getContext().getResources().getDisplayMetrics().widthPixels);
        window.getDecorView().setBackground(null);
    }

    @Override
    protected int[] onSetupDialogFrameSize(int width, int height) {
        // Returns the proposed size unchanged, leaving the width and height set in setUpWindow in
        // effect.
        return new int[]{width, height};
    }

    /**
     * Takes a snapshot of the stored settings; later edits in the dialog do not refresh these
     * fields.
     */
    private void initData() {
        mSettingManager = ReadSettingManager.getInstance();
        isBrightnessAuto = mSettingManager.isBrightnessAuto();
        mBrightness = mSettingManager.getBrightness();
        mTextSize = mSettingManager.getTextSize();
        isTextDefault = mSettingManager.isDefaultTextSize();
        mPageMode = mSettingManager.getPageMode();
        mPageStyle = mSettingManager.getPageStyle();
    }

    private void initWidget() {
        //进度条初始化
        mSbBrightness.setProgress(mBrightness);
        //字体大小
        mTvFont.setText(mTextSize + "");
        // Text size is shown as plain digits because the font buttons parse this text back to an
        // int.
        initPageMode();
    }

    private void initPageMode() {
        mRvPageModeList.add(new PageModeInfo(PageMode.SIMULATION, mActivity.getString(R.string.flip)));
        mRvPageModeList.add(new PageModeInfo(PageMode.SLIDE, mActivity.getString(R.string.slide)));
        mRvPageModeList.add(new PageModeInfo(PageMode.COVER, mActivity.getString(R.string.cover)));
        mRvPageModeList.add(new PageModeInfo(PageMode.NONE, mActivity.getString(R.string.none)));

        // Stays at 0, the SIMULATION entry, when the stored mode matches none of the four listed
        // modes.
        int poi = 0;
        for (int i = 0; i < mRvPageModeList.size(); i++) {
            if (mRvPageModeList.get(i).getType() == mPageMode) {
                poi = i;
                break;
            }
        }

        mPageModeAdapter = new PageModeAdapter(mActivity, poi, mRvPageModeList, new PageModeSelectListener() {
            @Override
            public void selectListener(PageModeInfo mPageModeInfo) {
                PageMode type = mPageModeInfo.getType();
                // The selection goes only to PageLoader; this dialog does not write it to
                // ReadSettingManager.
                mPageLoader.setPageMode(type);
            }
        });
        mRvPageMode.setAdapter(mPageModeAdapter);


        // Marks the stored background's swatch with its indicator line; a style outside these six
        // cases leaves every indicator as the layout defines it.
        switch (mPageStyle) {
            case BG_0:
                findViewById(R.id.white_line).setVisibility(View.VISIBLE);
                break;
            case BG_1:
                findViewById(R.id.color_f3e7cf_line).setVisibility(View.VISIBLE);
                break;
            case BG_2:
                findViewById(R.id.color_ffe3e7_line).setVisibility(View.VISIBLE);
                break;
            case BG_3:
                findViewById(R.id.color_c0d2fa_line).setVisibility(View.VISIBLE);
                break;
            case BG_4:
                findViewById(R.id.color_d0e7d0_line).setVisibility(View.VISIBLE);
                break;
            case NIGHT:
                findViewById(R.id.color_353535_line).setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Resolves the drawable through ContextCompat with the dialog's own context.
     */
    private Drawable getDrawable(int drawRes) {
        return ContextCompat.getDrawable(getContext(), drawRes);
    }

    private void initClick() {
        findViewById(R.id.autoPage).setOnClickListener(clickListener);

        /**滑动条监听**/
        //亮度 进度
        mSbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Brightness is applied only when the drag ends, not on each progress step. Any manual
            // change switches auto-brightness off before the new value is stored.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                BrightnessUtils.setBrightness(mActivity, progress);
                ReadSettingManager.getInstance().setAutoBrightness(false);
                ReadSettingManager.getInstance().setBrightness(progress);
            }
        });


        mTvFontMinus.setOnClickListener(view -> {
            // The current size is read from the label, not from mTextSize, so repeated clicks
            // build on each other. For example, 16 becomes 15 and then 14.
            int fontSize = Integer.valueOf(mTvFont.getText().toString());
            fontSize = fontSize - 1;
            // A size below 0 is rejected: at 0 a click computes -1 and returns without changing
            // the label or the loader.
            if (fontSize < 0) return;
            mTvFont.setText(fontSize + "");
            // The new size goes only to PageLoader, together with the stored line interval.
            ReadSettingDialog.this.mPageLoader.setTextSize(fontSize, mSettingManager.getTextInterval());
        });

        mTvFontPlus.setOnClickListener(view -> {
            int fontSize = Integer.valueOf(mTvFont.getText().toString());
            fontSize = fontSize + 1;
            // Caps the size below 150: at 149 a click computes 150 and returns with nothing
            // changed.
            if (fontSize >= 150) return;
            mTvFont.setText(fontSize + "");
            ReadSettingDialog.this.mPageLoader.setTextSize(fontSize, mSettingManager.getTextInterval());
        });
    }

    /**
     * Hides every ImageView in the indicator row, then shows only the one for
     * PageStyle.values()[q]. That keeps a single indicator visible. Throws
     * ArrayIndexOutOfBoundsException if q is not a valid ordinal.
     */
    public void invisibleAllLine(int q) {
        LinearLayout layoutBack1 = findViewById(R.id.layoutBack_line);
        int c = layoutBack1.getChildCount();
        for (int i = 0; i < c; i++) {
            View view = layoutBack1.getChildAt(i);
            if (view instanceof ImageView) {
                view.setVisibility(View.INVISIBLE);
            }
        }
        switch (PageStyle.values()[q]) {
            case BG_0:
                findViewById(R.id.white_line).setVisibility(View.VISIBLE);
                break;
            case BG_1:
                findViewById(R.id.color_f3e7cf_line).setVisibility(View.VISIBLE);
                break;
            case BG_2:
                findViewById(R.id.color_ffe3e7_line).setVisibility(View.VISIBLE);
                break;
            case BG_3:
                findViewById(R.id.color_c0d2fa_line).setVisibility(View.VISIBLE);
                break;
            case BG_4:
                findViewById(R.id.color_d0e7d0_line).setVisibility(View.VISIBLE);
                break;
            case NIGHT:
                findViewById(R.id.color_353535_line).setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Applies the style for ordinal q, updates the indicators, then notifies the loader's change
     * listener when one is set.
     */
    public void backLayout(int q) {
        ReadSettingDialog.this.mPageLoader.setPageStyle(PageStyle.values()[q]);
        invisibleAllLine(q);
        if (mPageLoader.mPageChangeListener != null) {
            mPageLoader.mPageChangeListener.setBackChanger();
        }

    }

    /**
     * Maps the clicked view to an interval level from 1 to 3, defaulting to 1 for any other id. It
     * stores the level in ReadSettingManager and re-lays out the text at the current label size.
     * Finally it moves the highlight to the chosen button.
     */
    public void textSpacing(View v) {
        int q = 1;
        switch (v.getId()) {
            case R.id.textSpacing1:
                q = 1;
                break;
            case R.id.textSpacing2:
                q = 2;
                break;
            case R.id.textSpacing3:
                q = 3;
        }
        int size = Integer.valueOf(mTvFont.getText().toString());
        mTvFont.setText(size + "");
        mSettingManager.setTextInterval(q);
        ReadSettingDialog.this.mPageLoader.setTextSize(size, q);
        initTextSpacingBack(q);
    }

    private void initTextSpacingBack(int q) {
        // Clears all three buttons first, so only the chosen one keeps the highlight. A value
        // outside 1 to 3 leaves none highlighted.
        textSpacing1.setBackgroundResource(R.color.transparent);
        textSpacing2.setBackgroundResource(R.color.transparent);
        textSpacing3.setBackgroundResource(R.color.transparent);
        switch (q) {
            case 1:
                textSpacing1.setBackgroundResource(R.drawable.shape_rect_th_stroke_bb86ff_15f);
                break;
            case 2:
                textSpacing2.setBackgroundResource(R.drawable.shape_rect_th_stroke_bb86ff_15f);
                break;
            case 3:
                textSpacing3.setBackgroundResource(R.drawable.shape_rect_th_stroke_bb86ff_15f);
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }
}
