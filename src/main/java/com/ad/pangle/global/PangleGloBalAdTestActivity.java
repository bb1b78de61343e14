/*
 * Builds a test screen whose buttons trigger ad initialization and ad loads. The init button hands
 * AdController a fresh AdRequest whose anonymous overrides supply the application context, the app
 * id, a shared listener that logs every ad lifecycle event through AdController.showLog, an init
 * listener, and a fixed debug flag. Every other button calls getInstance().loadAndShow on one of
 * the TT utility singletons, passing this activity, an id field, and either the shared adContainer
 * or null. Nothing in this class checks that init ran before a load button is pressed; each click
 * calls straight into its utility.
 */
package com.ad.pangle.global;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ad.pangle.global.databinding.ActivityPangleGlobalAdTestBinding;
import com.ad.pangle.global.jk.AdRequest;
import com.ad.pangle.global.jk.OnAdListener;
import com.ad.pangle.global.jk.OnInitListener;
import com.ad.pangle.global.jk.OnSimpleAdListener;
import com.ad.pangle.global.tt.TTBannerUtil;
import com.ad.pangle.global.tt.TTFullScreenUtil;
import com.ad.pangle.global.tt.TTNativeFeedAdUtil;
import com.ad.pangle.global.tt.TTRewardUtil;
import com.ad.pangle.global.tt.TTSplashUtil;
import com.ad.pangle.global.type.AdPlatform;
import com.ad.pangle.global.type.AdType;
import com.ad.pangle.global.util.AdController;

public class PangleGloBalAdTestActivity extends FragmentActivity {

    /**
     * getTtAppId reads this field at the moment it is called rather than copying it at
     * construction, so the value present when init queries the request is the one used.
     */
    private String TT_APP_ID = "YOUR_PANGLE_APP_ID";
    private String TT_Interstitial_ID = "YOUR_INTERSTITIAL_AD_ID";
    private String TT_Rewarded_ID = "YOUR_REWARDED_AD_ID";
    private String TT_Banner_ID = "YOUR_BANNER_AD_ID";
    private String TT_Native_ID = "YOUR_NATIVE_AD_ID";
    private String TT_Splash_ID = "YOUR_SPLASH_AD_ID";

    /**
     * The waterfall ids go to the same utility methods as the plain ids above, so the two sets of
     * buttons differ only in which id string is passed.
     */
    private String TT_Interstitial_Waterfall = "YOUR_INTERSTITIAL_WATERFALL_AD_ID";
    private String TT_Rewarded_Waterfall = "YOUR_REWARDED_WATERFALL_AD_ID";
    private String TT_Banner_Waterfall = "YOUR_BANNER_WATERFALL_AD_ID";
    private String TT_Native_Waterfall  = "YOUR_NATIVE_WATERFALL_AD_ID";


    /**
     * Holds this activity for the anonymous click listeners, where a bare this would refer to the
     * listener; it is assigned before any listener is attached, so no click can see it null.
     */
    private FragmentActivity mActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The binding is a local that the listeners capture, which works because it is effectively
        // final and is never reassigned.
        ActivityPangleGlobalAdTestBinding binding = ActivityPangleGlobalAdTestBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.btnInit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new AdRequest and new listener objects are created on every press, so tapping
                // init twice calls init twice with separate instances.
                AdController.instance().init(new AdRequest() {

                    @Override
                    public Context getContext() {
                        // Returns the application context, whose lifetime is the process rather
                        // than this activity.
                        return PangleGloBalAdTestActivity.this.getApplicationContext();
                    }

                    @Override
                    public String getTtAppId() {
                        return PangleGloBalAdTestActivity.this.TT_APP_ID;
                    }

                    @Override
                    public OnAdListener getCommonAdListener() {
                        // Each call returns a new listener; every override calls the superclass
                        // method first and then logs the event.
                        return new OnSimpleAdListener() {

                            @Override
                            public void onStartLoad(AdPlatform adPlatform, AdType adType, String s) {
                                super.onStartLoad(adPlatform, adType, s);
                                AdController.instance().showLog("onStartLoad " + adPlatform.getName() + " " + adType.getName());
                            }

                            @Override
                            public void onLoaded(AdPlatform adPlatform, AdType adType, String s, Object o) {
                                super.onLoaded(adPlatform, adType, s, o);
                                // The loaded object is joined with string concatenation, so a null
                                // value prints as "null" instead of throwing.
                                AdController.instance().showLog("onLoaded " + adPlatform.getName() + " " + adType.getName() + " " + o);
                            }

                            @Override
                            public void onExposure(AdPlatform adPlatform, AdType adType, String s) {
                                super.onExposure(adPlatform, adType, s);
                                AdController.instance().showLog("onExposure " + adPlatform.getName() + " " + adType.getName());
                            }

                            @Override
                            public void onDismiss(AdPlatform adPlatform, AdType adType, String s) {
                                super.onDismiss(adPlatform, adType, s);
                                AdController.instance().showLog("onDismiss " + adPlatform.getName() + " " + adType.getName());
                            }

                            @Override
                            public void onClick(AdPlatform adPlatform, AdType adType, String s) {
                                super.onClick(adPlatform, adType, s);
                                AdController.instance().showLog("onClick " + adPlatform.getName() + " " + adType.getName());
                            }

                            @Override
                            public void onFail(AdPlatform adPlatform, AdType adType, String s, String s1) {
                                super.onFail(adPlatform, adType, s, s1);
                                // Only the last string argument is logged, so the platform and
                                // type of a failure do not appear in the log.
                                AdController.instance().showLog("onFail " + s1);
                            }
                        };
                    }

                    @Override
                    public OnInitListener getOnInitListener() {
                        return new OnInitListener() {
                            @Override
                            public void onSuccess() {
                                AdController.instance().showLog("init onSuccess");
                            }

                            @Override
                            public void onFail() {
                                AdController.instance().showLog("init onFail");
                            }
                        };
                    }

                    @Override
                    public boolean isDebug() {
                        // This is a constant, so debug mode cannot be switched on from this screen
                        // without changing the code.
                        return false;
                    }
                });
            }
        });
        binding.btnSplash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The splash call passes null as its third argument, unlike banner and native,
                // which receive a container.
                TTSplashUtil.getInstance().loadAndShow(mActivity, TT_Splash_ID, null);
            }
        });
        binding.btnBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Banner and native loads share the one adContainer, so whichever button is
                // pressed last targets the same view.
                TTBannerUtil.getInstance().loadAndShow(mActivity, TT_Banner_ID, binding.adContainer);
            }
        });
        binding.btnReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TTRewardUtil.getInstance().loadAndShow(mActivity, TT_Rewarded_ID, null);
            }
        });
        binding.btnInside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TTFullScreenUtil.getInstance().loadAndShow(mActivity, TT_Interstitial_ID, null);
            }
        });
        binding.btnNative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The argument order here is activity, container, then id, the reverse of
                // TTBannerUtil, where the id comes before the container.
                TTNativeFeedAdUtil.getInstance().loadAndShow(mActivity, binding.adContainer, TT_Native_ID);
            }
        });

        binding.btnBannerWaterfall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The banner, reward, and interstitial waterfall handlers mirror the plain
                // handlers above, keeping the same container or null argument and changing only
                // the id.
                TTBannerUtil.getInstance().loadAndShow(mActivity, TT_Banner_Waterfall, binding.adContainer);
            }
        });
        binding.btnRewardWaterfall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TTRewardUtil.getInstance().loadAndShow(mActivity, TT_Rewarded_Waterfall, null);
            }
        });
        binding.btnInsideWaterfall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TTFullScreenUtil.getInstance().loadAndShow(mActivity, TT_Interstitial_Waterfall, null);
            }
        });
        binding.btnNativeWaterfall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same container-before-id order as the plain native handler.
                TTNativeFeedAdUtil.getInstance().loadAndShow(mActivity, binding.adContainer, TT_Native_Waterfall);
            }
        });
    }
}
