/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTAdNative (Pangle SDK, not served here): loads app-open,
 * reward video, full-screen video, banner express and feed ads for an AdSlot. Each load answers on
 * the main looper, with the ad(s) or onError, following StandInPangle's rule; a list load hands
 * back the slot's ad count (at least one).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * No request leaves the device here: each ad object is made locally, where Pangle's TTAdNative
 * fetches its ads from Pangle's servers.
 */
public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface AppOpenAdListener {
        void onError(int code, String message);

        void onAppOpenAdLoaded(TTAppOpenAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    /**
     * The timeout (ms) does not matter here: the answer comes on the next turn of the main looper.
     */
    public void loadAppOpenAd(AdSlot adSlot, AppOpenAdListener listener, int timeout) {
        StandInPangle.load(adSlot, new StandInPangle.LoadResult() {
            @Override
            public void loaded() {
                listener.onAppOpenAdLoaded(new TTAppOpenAd());
            }

            @Override
            public void error(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        StandInPangle.load(adSlot, new StandInPangle.LoadResult() {
            @Override
            public void loaded() {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot.getCodeId()));
                // The cached callback comes in the same main-looper turn right after the load,
                // where Pangle reports it only once the video has downloaded.
                listener.onRewardVideoCached();
            }

            @Override
            public void error(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        StandInPangle.load(adSlot, new StandInPangle.LoadResult() {
            @Override
            public void loaded() {
                listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
                listener.onFullScreenVideoCached();
            }

            @Override
            public void error(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        StandInPangle.load(adSlot, new StandInPangle.LoadResult() {
            @Override
            public void loaded() {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
                    ads.add(new TTNativeExpressAd(context, adSlot.getExpressViewAcceptedWidth(), adSlot.getExpressViewAcceptedHeight()));
                }
                listener.onNativeExpressAdLoad(ads);
            }

            @Override
            public void error(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        StandInPangle.load(adSlot, new StandInPangle.LoadResult() {
            @Override
            public void loaded() {
                List<TTFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
                    // The title and description are fixed placeholders numbered from 1, unlike
                    // served ads, whose texts come from Pangle's network.
                    ads.add(new TTFeedAd(context, "Test ad " + (i + 1), "A stand-in feed ad."));
                }
                listener.onFeedAdLoad(ads);
            }

            @Override
            public void error(int code, String message) {
                listener.onError(code, message);
            }
        });
    }
}
