/*
 * The reader's stored settings: page mode, day style, night mode, text size and line interval,
 * screen brightness (0..255) with its auto flag, and the auto-paging speed. Values live in the
 * default MMKV store, so every screen and every new PageLoader sees the last choice.
 */
package com.cyvitia.novel.pro.ui.view.read;

import com.tencent.mmkv.MMKV;

public class ReadSettingManager {
    private static final String SHARED_READ_PAGE_MODE = "shared_read_mode";
    private static final String SHARED_READ_BG = "shared_read_bg";
    private static final String SHARED_READ_NIGHT_MODE = "shared_night_mode";
    private static final String SHARED_READ_TEXT_SIZE = "shared_read_text_size";
    private static final String SHARED_READ_TEXT_INTERVAL = "shared_read_text_interval";
    private static final String SHARED_READ_BRIGHTNESS = "shared_read_brightness";
    private static final String SHARED_READ_IS_BRIGHTNESS_AUTO = "shared_read_is_brightness_auto";
    private static final String SHARED_READ_AUTO_PAGE_SPEED = "shared_read_auto_page_speed";

    /**
     * Body text size in sp before conversion to pixels, and the starting brightness.
     */
    private static final int DEFAULT_TEXT_SIZE = 16;
    private static final int DEFAULT_TEXT_INTERVAL = 1;
    private static final int DEFAULT_BRIGHTNESS = 128;
    /**
     * Seconds per page while auto paging.
     */
    public static final int DEFAULT_AUTO_PAGE_SPEED = 10;

    private static volatile ReadSettingManager sInstance;

    public static ReadSettingManager getInstance() {
        if (sInstance == null) {
            synchronized (ReadSettingManager.class) {
                if (sInstance == null) {
                    sInstance = new ReadSettingManager();
                }
            }
        }
        return sInstance;
    }

    private MMKV store() {
        return MMKV.defaultMMKV();
    }

    public PageMode getPageMode() {
        int mode = store().decodeInt(SHARED_READ_PAGE_MODE, PageMode.SIMULATION.ordinal());
        return PageMode.values()[mode];
    }

    public void setPageMode(PageMode mode) {
        store().encode(SHARED_READ_PAGE_MODE, mode.ordinal());
    }

    /**
     * The last day style; NIGHT is kept apart in the night-mode flag.
     */
    public PageStyle getPageStyle() {
        int style = store().decodeInt(SHARED_READ_BG, PageStyle.BG_0.ordinal());
        return PageStyle.values()[style];
    }

    public void setPageStyle(PageStyle pageStyle) {
        store().encode(SHARED_READ_BG, pageStyle.ordinal());
    }

    public boolean isNightMode() {
        return store().decodeBool(SHARED_READ_NIGHT_MODE, false);
    }

    public void setNightMode(boolean isNight) {
        store().encode(SHARED_READ_NIGHT_MODE, isNight);
    }

    /**
     * Text size in pixels.
     */
    public int getTextSize() {
        return store().decodeInt(SHARED_READ_TEXT_SIZE, ScreenUtils.spToPx(DEFAULT_TEXT_SIZE));
    }

    public void setTextSize(int textSize) {
        store().encode(SHARED_READ_TEXT_SIZE, textSize);
    }

    public boolean isDefaultTextSize() {
        return getTextSize() == ScreenUtils.spToPx(DEFAULT_TEXT_SIZE);
    }

    /**
     * Line interval level, 1 to 3: the gap between lines is half the text size times this level.
     */
    public int getTextInterval() {
        return store().decodeInt(SHARED_READ_TEXT_INTERVAL, DEFAULT_TEXT_INTERVAL);
    }

    public void setTextInterval(int textInterval) {
        store().encode(SHARED_READ_TEXT_INTERVAL, textInterval);
    }

    public int getBrightness() {
        return store().decodeInt(SHARED_READ_BRIGHTNESS, DEFAULT_BRIGHTNESS);
    }

    public void setBrightness(int progress) {
        store().encode(SHARED_READ_BRIGHTNESS, progress);
    }

    public boolean isBrightnessAuto() {
        return store().decodeBool(SHARED_READ_IS_BRIGHTNESS_AUTO, true);
    }

    public void setAutoBrightness(boolean isAuto) {
        store().encode(SHARED_READ_IS_BRIGHTNESS_AUTO, isAuto);
    }

    public int getAutoPageSpeed() {
        return store().decodeInt(SHARED_READ_AUTO_PAGE_SPEED, DEFAULT_AUTO_PAGE_SPEED);
    }

    public void setAutoPageSpeed(int seconds) {
        store().encode(SHARED_READ_AUTO_PAGE_SPEED, seconds);
    }
}
