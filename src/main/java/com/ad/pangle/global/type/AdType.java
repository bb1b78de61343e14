/*
 * Lists the ad formats, each carrying a fixed display label returned by getName; AdController's
 * failure callback receives one of these along with the platform.
 */
package com.ad.pangle.global.type;

/**
 * 广告样式
 */
public enum AdType {
    //开屏
    Splash("开屏"),
    //banner
    Banner("Banner"),
    //插屏
    Interstitial("插屏"),
    //激励
    RewardVideo("激励"),
    //全屏
    FullScreen("全屏"),
    //信息流模板
    NativeExpress("信息流模板"),
    //信息流自渲染
    NativeFeed("信息流自渲染"),
    //模板Draw
    ExpressDrawFeed("模板Draw"),
    //自渲染Draw
    DrawFeed("自渲染Draw");

    private final String name;

    AdType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
