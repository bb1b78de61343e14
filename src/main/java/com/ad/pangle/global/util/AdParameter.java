/*
 * Holds the ad slot ids and size hints for one request. Its setters return the same object, so
 * calls can be chained, and AdController.showLaunch passes it on to TTSplashUtil.
 */
package com.ad.pangle.global.util;

/**
 * 广告配置
 */
public class AdParameter {
    private String gdtId;
    private String ttAdId;
    private int expressViewWidthDp, expressViewHeightDp;
    /**
     * When not set, the image size defaults to 640 wide and 0 high, and the express view width and
     * height default to 0.
     */
    private int imageWidth = 640, imageHeight = 0;

    public AdParameter() {
    }

    public AdParameter(String ttAdId) {
        this.ttAdId = ttAdId;
    }

    /**
     * The TT id comes first and the GDT id second, which is the reverse of the field order above.
     */
    public AdParameter(String ttAdId, String gdtId) {
        this.ttAdId = ttAdId;
        this.gdtId = gdtId;
    }

    public AdParameter setTtAdId(String ttAdId) {
        this.ttAdId = ttAdId;
        return this;
    }

    public AdParameter setGdtId(String gdtId) {
        this.gdtId = gdtId;
        return this;
    }

    public String getGdtId() {
        return gdtId;
    }

    public String getTtAdId() {
        return ttAdId;
    }

    /**
     * Returns the TT id, the same value as getTtAdId. The GDT id can only be read through
     * getGdtId.
     */
    public String getAdId() {
        return ttAdId;
    }

    /**
     * 模板渲染时期望的广告View的宽度
     *
     * @return 宽度
     */
    public int getExpressViewWidthDp() {
        return expressViewWidthDp;
    }

    public AdParameter setExpressViewWidthDp(int expressViewWidthDp) {
        this.expressViewWidthDp = expressViewWidthDp;
        return this;
    }

    /**
     * 模板渲染时期望的广告View的高度
     *
     * @return 高度
     */
    public int getExpressViewHeightDp() {
        return expressViewHeightDp;
    }

    public AdParameter setExpressViewHeightDp(int expressViewHeightDp) {
        this.expressViewHeightDp = expressViewHeightDp;
        return this;
    }

    /**
     * 需要加载的广告图片宽度
     */
    public int getImageWidth() {
        return imageWidth;
    }

    public AdParameter setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
        return this;
    }

    /**
     * 需要加载的广告图片高度
     */
    public int getImageHeight() {
        return imageHeight;
    }

    public AdParameter setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
        return this;
    }
}
