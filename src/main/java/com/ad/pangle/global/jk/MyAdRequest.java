/*
 * Holds the settings an ad setup reads through AdRequest, filled by chained setters that each
 * return this. When no common listener has been set, getCommonAdListener builds a default one on
 * its first call. That listener writes each ad event to AdController's log and reports it through
 * statics to the OnAppAdListener, which also receives clicks. The OnAppAdListener is read at event
 * time, so setOnAppAdListener may be called before or after the default listener is built.
 */
package com.ad.pangle.global.jk;

import android.content.Context;

import com.ad.pangle.global.type.AdPlatform;
import com.ad.pangle.global.type.AdType;
import com.ad.pangle.global.util.AdController;

public class MyAdRequest implements AdRequest {

    private Context context;
    private boolean isDebug;
    private String ttAppId;
    private OnAdListener commonAdListener;
    private OnInitListener onInitListener;
    /**
     * Optional; when it is null, statics and click forwarding do nothing.
     */
    private OnAppAdListener onAppAdListener;

    public MyAdRequest setOnAppAdListener(OnAppAdListener onAppAdListener) {
        this.onAppAdListener = onAppAdListener;
        return this;
    }

    public MyAdRequest setContext(Context context) {
        this.context = context;
        return this;
    }

    public MyAdRequest setDebug(boolean debug) {
        isDebug = debug;
        return this;
    }

    public MyAdRequest setTtAppId(String ttAppId) {
        this.ttAppId = ttAppId;
        return this;
    }

    public MyAdRequest setCommonAdListener(OnAdListener commonAdListener) {
        this.commonAdListener = commonAdListener;
        return this;
    }

    public MyAdRequest setOnInitListener(OnInitListener onInitListener) {
        this.onInitListener = onInitListener;
        return this;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public boolean isDebug() {
        return isDebug;
    }

    @Override
    public String getTtAppId() {
        return ttAppId;
    }

    @Override
    public OnAdListener getCommonAdListener() {
        // Creates the default only while none is set, so later calls return the same instance and
        // a listener given to setCommonAdListener is never replaced.
        if(commonAdListener == null)
            createCommonAdListener();
        return commonAdListener;
    }

    private void createCommonAdListener(){
        // Extends OnSimpleAdListener, so onTick and onNeedLoadImage, which are not overridden
        // here, go to that class's inner listener. That listener is never set on this instance, so
        // those two events do nothing.
        commonAdListener = new OnSimpleAdListener(){
            @Override
            public void onStartLoad(AdPlatform platform, AdType type, String adId) {
                // platform.getName and type.getName are called directly, so every event sent to
                // this listener needs a non-null platform and type.
                AdController.instance().showLog("onStartLoad " + platform.getName() + " " + type.getName());
                statics(platform, type, adId, "开始加载");
            }

            @Override
            public void onLoaded(AdPlatform platform, AdType type, String adId,Object ad) {
                AdController.instance().showLog("onLoaded " + platform.getName() + " " + type.getName());
                statics(platform, type, adId, "加载成功");
            }

            @Override
            public void onFail(AdPlatform platform, AdType type, String adId, String msg) {
                AdController.instance().showLog("onFail " + platform.getName() + " " + type.getName() + ",msg = " + msg);
                statics(platform, type, adId, "加载失败");
            }

            @Override
            public void onClick(AdPlatform platform, AdType type, String adId) {
                AdController.instance().showLog("onClick " + platform.getName() + " " + type.getName());
                statics(platform, type, adId, "点击");
                // Click is the only event also sent to onAdClick, and it goes there after the
                // statics report.
                if(onAppAdListener != null)
                    onAppAdListener.onAdClick(platform, type, adId);
            }

            @Override
            public void onDismiss(AdPlatform platform, AdType type, String adId) {
                AdController.instance().showLog("onDismiss " + platform.getName() + " " + type.getName());
                statics(platform, type, adId, "关闭");
            }

            @Override
            public void onExposure(AdPlatform platform, AdType type, String adId) {
                AdController.instance().showLog("onExposure " + platform.getName() + " " + type.getName());
                statics(platform, type, adId, "展示");
            }

            @Override
            public void onReward(AdPlatform platform, AdType type, String adId) {
                AdController.instance().showLog("onReward " + platform.getName() + " " + type.getName());
                statics(platform, type, adId, "奖励");
            }
        };
    }

    /**
     * Every default-listener event ends here, and this method is a no-op when onAppAdListener is
     * null.
     */
    public void statics(AdPlatform platform, AdType type, String adId, String action){
        if(onAppAdListener != null)
            onAppAdListener.statics(platform, type, adId, action);
    }

    @Override
    public OnInitListener getOnInitListener() {
        // Returns whatever was set, possibly null; unlike the common listener, no default is
        // created.
        return onInitListener;
    }
}
