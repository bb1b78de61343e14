/*
 * Loads self-rendered Pangle feed ads, keeps them in a shared in-memory list, and renders one at a
 * time into a caller's container. It inflates layout_tt_native_video and fills in title,
 * description, icon, logo and either the SDK's video view or the first image. load asks for three
 * ads to preload, or for one when it has both a container and a FragmentActivity, in which case
 * the load callback calls show right away. show takes cached ads in round-robin order and falls
 * back to loading when the list is empty. clear drops the list, while the rotation index is kept
 * and wrapped on the next show.
 */
package com.ad.pangle.global.tt;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.ad.pangle.global.R;
import com.ad.pangle.global.databinding.LayoutTtNativeVideoBinding;
import com.ad.pangle.global.jk.OnAdListener;
import com.ad.pangle.global.type.AdPlatform;
import com.ad.pangle.global.type.AdType;
import com.ad.pangle.global.util.AdController;
import com.ad.pangle.global.util.AdParameter;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 自渲染信息流广告
 */
public class TTNativeFeedAdUtil {

    /**
     * getInstance creates this on first use with a plain null check and no locking.
     */
    private static TTNativeFeedAdUtil util;
    private final AdPlatform adPlatform = AdPlatform.Tt;
    private final AdType adType = AdType.NativeFeed;
    private final OnAdListener commonAdListener;
    /**
     * Position of the next ad to show. It grows only in show and is wrapped back to 0 there, so it
     * may point past the end between calls or after clear.
     */
    private int feedAdIndex;
    /**
     * Null until the first successful load and again after clear. Ads are only appended, never
     * removed one by one, so a shown ad stays and comes round again.
     */
    private List<TTFeedAd> feedAdList;

    private TTNativeFeedAdUtil() {
        commonAdListener = AdController.instance().getCommonAdListener();
    }

    public static TTNativeFeedAdUtil getInstance() {
        if (util == null) {
            util = new TTNativeFeedAdUtil();
        }
        return util;
    }

    /**
     * Preload path: with no container and no listener, load asks for three ads and only fills the
     * cache.
     */
    public void load(Context context, String adId) {
        load(context, new AdParameter(adId));
    }

    public void load(Context context, final AdParameter adParameter) {
        load(context, null, adParameter, null, null);
    }

    public void loadAndShow(FragmentActivity activity, ViewGroup container, String adId) {
        loadAndShow(activity, container, new AdParameter(adId));
    }

    public void loadAndShow(FragmentActivity activity, ViewGroup container, final AdParameter adParameter) {
        loadAndShow(activity, container, adParameter, null);
    }

    public void loadAndShow(FragmentActivity activity, ViewGroup container, String adId, OnAdListener onAdListener) {
        loadAndShow(activity, container, new AdParameter(adId), onAdListener);
    }

    /**
     * Goes straight to load; ads already cached are not used on this path.
     */
    public void loadAndShow(FragmentActivity activity, ViewGroup container, final AdParameter adParameter, OnAdListener onAdListener) {
        load(activity, container, adParameter, null, onAdListener);
    }

    private void load(Context context, ViewGroup container, AdParameter adParameter, String tagKey, OnAdListener onAdListener) {
        // These early returns notify no listener, unlike the same checks in show; only the init
        // failure is logged.
        if (!TTAdController.isInit) {
            AdController.instance().showLog("loadDrawNativeVideoAD 初始化失败");
            return;
        }
        if (adParameter == null) {
            return;
        }
        String adId = adParameter.getTtAdId();
        if (TextUtils.isEmpty(adId) || adId.equals("0")) {
            return;
        }
        // 有容器且是页面时加载一条并直接展示，否则预加载三条
        boolean isFragmentActivity = container != null && context instanceof FragmentActivity;
        // Example: loadAndShow(activity, container, id) asks for one ad and shows it once loaded,
        // while load(context, id) asks for three and shows nothing.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                .setAdCount(isFragmentActivity ? 1 : 3);
        // The accepted size is set only for a positive width; the height is passed with it
        // unchecked.
        if (adParameter.getExpressViewWidthDp() > 0) {
            builder.setExpressViewAcceptedSize(adParameter.getExpressViewWidthDp(), adParameter.getExpressViewHeightDp());
        }
        AdSlot adSlot = builder.build();
        TTAdNative mTTAdNative = TTAdController.instance().getTTManager(context).createAdNative(context);
        // Every callback here reports the tagKey that show passed on, null on the public load paths.
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String msg) {
                AdController.instance().showLog("loadTTDrawNativeVideoAD   onError   " + code + ", " + msg);
                if (onAdListener != null)
                    onAdListener.onFail(adPlatform, adType, tagKey, msg);
                if (commonAdListener != null)
                    commonAdListener.onFail(adPlatform, adType, tagKey, msg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Listeners get the SDK's list as delivered, before it is merged into the cache.
                if (onAdListener != null)
                    onAdListener.onLoaded(adPlatform, adType, tagKey, ads);
                if (commonAdListener != null)
                    commonAdListener.onLoaded(adPlatform, adType, tagKey, ads);
                if (feedAdList == null) {
                    feedAdList = new ArrayList<>();
                }
                // contains skips an ad object already cached, so the same ad delivered twice is
                // stored once.
                for (TTFeedAd ttFeedAd : ads) {
                    if (!feedAdList.contains(ttFeedAd)) {
                        feedAdList.add(ttFeedAd);
                    }
                }
                // The caller's listener and tagKey go on to show, so its click and exposure events
                // reach both listeners. The cache was just filled, so that show does not load again.
                if (isFragmentActivity && ads.size() > 0) {
                    show((FragmentActivity) context, container, adParameter, tagKey, onAdListener);
                }
            }
        });
        // onStartLoad is sent after the request has been handed to the SDK.
        if (onAdListener != null)
            onAdListener.onStartLoad(adPlatform, adType, tagKey);
        if (commonAdListener != null)
            commonAdListener.onStartLoad(adPlatform, adType, tagKey);
    }

    public void show(FragmentActivity activity, ViewGroup container, String adId, OnAdListener onAdListener) {
        show(activity, container, new AdParameter(adId), onAdListener);
    }

    public void show(FragmentActivity activity, ViewGroup container, AdParameter adParameter) {
        show(activity, container, adParameter, null);
    }

    public void show(FragmentActivity activity, ViewGroup container, AdParameter adParameter, OnAdListener onAdListener) {
        show(activity, container, adParameter, null, onAdListener);
    }

    /**
     * Checks run in order: init, activity, parameter, id, then cache. A null or finishing activity
     * returns with no callback at all.
     */
    public void show(FragmentActivity activity, ViewGroup container, AdParameter adParameter, String tagKey, OnAdListener onAdListener) {
        if (!TTAdController.isInit) {
            if (onAdListener != null)
                onAdListener.onFail(adPlatform, adType, tagKey, "没有初始化");
            if (commonAdListener != null)
                commonAdListener.onFail(adPlatform, adType, tagKey, "没有初始化");
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (adParameter == null) {
            if (onAdListener != null)
                onAdListener.onFail(adPlatform, adType, tagKey, "adParameter空");
            if (commonAdListener != null)
                commonAdListener.onFail(adPlatform, adType, tagKey, "adParameter空");
            return;
        }
        String adId = adParameter.getTtAdId();
        if (TextUtils.isEmpty(adId) || adId.equals("0")) {
            if (onAdListener != null)
                onAdListener.onFail(adPlatform, adType, tagKey, "adId空");
            if (commonAdListener != null)
                commonAdListener.onFail(adPlatform, adType, tagKey, "adId空");
            return;
        }
        // An empty cache turns this call into a one-ad load that shows when it arrives, with the
        // same tagKey.
        if (feedAdList == null || feedAdList.size() == 0) {
            load(activity, container, adParameter, tagKey, onAdListener);
            return;
        }

        // Round-robin example: with three cached ads the index goes 0, 1, 2, then 3 > 2 resets it
        // to 0. After clear and a reload of one ad, an old index of 2 also resets to 0.
        if (feedAdIndex > feedAdList.size() - 1) {
            feedAdIndex = 0;
        }
        TTFeedAd ttFeedAd = feedAdList.get(feedAdIndex);
        feedAdIndex++;

        // Inflated without attaching, so the views can be filled before it is added to container
        // below.
        View nativeAdView = LayoutInflater.from(activity).inflate(R.layout.layout_tt_native_video, container, false);
        LayoutTtNativeVideoBinding binding = LayoutTtNativeVideoBinding.bind(nativeAdView);
        binding.adName.setText(ttFeedAd.getTitle());
        binding.adDesc.setText(ttFeedAd.getDescription());
        TTImage icon = ttFeedAd.getIcon();
        if (icon != null && icon.isValid()) {
            Glide.with(activity).load(icon.getImageUrl()).into(binding.adIcon);
        }
        Bitmap adLogo = ttFeedAd.getAdLogo();
        if (adLogo != null) {
            binding.adLogo.setImageBitmap(adLogo);
        }

        List<View> creativeViewList = new ArrayList<>();
        List<View> clickViewList = new ArrayList<>();


        // Image modes 5 and 50 use the SDK's own view. A cached ad shown again takes its view out
        // of the layout it was last shown in, since addView fails for a view that has a parent.
        if (ttFeedAd.getImageMode() == 5 || ttFeedAd.getImageMode() == 50) {
            View adView = ttFeedAd.getAdView();
            if (adView != null) {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                binding.adVideo.removeAllViews();
                binding.adVideo.addView(adView);
            }
        }
        // Modes 3 and 33 load only the first entry of the image list into adImage.
        if (ttFeedAd.getImageMode() == 3 || ttFeedAd.getImageMode() == 33) {
            if (ttFeedAd.getImageList() != null && !ttFeedAd.getImageList().isEmpty()) {
                //只取第一张
                TTImage ttImage = ttFeedAd.getImageList().get(0);
                if (ttImage != null && ttImage.isValid()) {
                    Glide.with(activity).load(ttImage.getImageUrl()).into(binding.adImage);
                }
            }
        }
        //可以被点击的view，也可以把convertView放进来意味item可被点击
        creativeViewList.add(binding.nativeAdContainer);
        //把清单中的容器view放入
        clickViewList.add(binding.nativeAdContainer);
        // Any earlier ad view is removed so the container holds only this one.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        container.addView(nativeAdView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // nativeAdContainer is registered as both the creative and the click view, so a tap
        // anywhere on it counts. onAdClicked is reported as a click, while onAdCreativeClick is
        // only logged.
        ttFeedAd.registerViewForInteraction(container, creativeViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                AdController.instance().showLog("onAdClicked");
                if (onAdListener != null)
                    onAdListener.onClick(adPlatform, adType, tagKey);
                if (commonAdListener != null)
                    commonAdListener.onClick(adPlatform, adType, tagKey);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                AdController.instance().showLog("onAdCreativeClick");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (onAdListener != null)
                    onAdListener.onExposure(adPlatform, adType, tagKey);
                if (commonAdListener != null)
                    commonAdListener.onExposure(adPlatform, adType, tagKey);
            }
        });
    }

    /**
     * Logs through TTAdController, whereas load and the click callbacks log through AdController.
     */
    public void showLog(String tag) {
        TTAdController.instance().showLog(tag);
    }

    /**
     * Setting the list to null makes the next show load again; feedAdIndex is not
     * reset here.
     */
    public void clear() {
        if (feedAdList != null) {
            feedAdList.clear();
            feedAdList = null;
        }
    }

}
