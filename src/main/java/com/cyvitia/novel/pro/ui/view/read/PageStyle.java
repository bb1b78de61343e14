/*
 * The reader's page colours: five day backgrounds, in the order of the swatches in the settings
 * dialog, and NIGHT. Each holds colour resource ids, which PageLoader resolves for the text paints
 * and the page background.
 */
package com.cyvitia.novel.pro.ui.view.read;

import androidx.annotation.ColorRes;

import com.cyvitia.novel.pro.R;

public enum PageStyle {
    BG_0(R.color.read_font_day, R.color.white),
    BG_1(R.color.read_font_day, R.color.read_bg_f3e7cf),
    BG_2(R.color.read_font_day, R.color.read_bg_ffe3e7),
    BG_3(R.color.read_font_day, R.color.read_bg_c0d2fa),
    BG_4(R.color.read_font_day, R.color.read_bg_d0e7d0),
    NIGHT(R.color.read_font_night, R.color.black_353535);

    private final int fontColor;
    private final int bgColor;

    PageStyle(@ColorRes int fontColor, @ColorRes int bgColor) {
        this.fontColor = fontColor;
        this.bgColor = bgColor;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getBgColor() {
        return bgColor;
    }
}
