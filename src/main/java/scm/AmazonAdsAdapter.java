/*
 * Lets a mediation layer show Amazon banner and interstitial ads. Each request first resolves an
 * app key, from the server parameter or else from the manifest, and registers it before loading.
 * Banner requests build one 320x50 AdLayout on first use, reuse it, and turn its Amazon callbacks
 * into calls on the supplied banner listener. Interstitial requests create a fresh InterstitialAd
 * and store the listener, so showInterstitial does nothing until a request has run. onDestroy
 * releases both ads and the stored listener.
 */
package scm;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdSize;
import com.amazon.device.ads.DefaultAdListener;
import com.amazon.device.ads.InterstitialAd;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.internal.ads.zzayu;

import h.e.b.c.a.e_2;
import h.e.b.c.a.x.f_2;
import h.e.b.c.a.x.g0.b;
import h.e.b.c.a.x.g0.d_2;

import util.AdRegistrationHooks;
import util.ContextUtils;

/**
 * Adapter for showing Amazon banner and interstitial ads.
 */
public class AmazonAdsAdapter implements CustomEventBanner, CustomEventInterstitial {

    /**
     * Set by requestInterstitialAd, read by showInterstitial and cleared by onDestroy; each
     * request replaces the previous ad.
     */
    public InterstitialAd interstitialAd;

    /**
     * The listener from the latest interstitial request, kept so showInterstitial can report the
     * opened event.
     */
    public d_2 listener;

    /**
     * Created on the first banner request and reused by later ones until onDestroy destroys it and
     * sets it to null.
     */
    public AdLayout bannerAd;

    /**
     * Forwards Amazon interstitial events to the mediation listener.
     */
    public static class InterstitialAdListener extends DefaultAdListener {

        /**
         * Every callback casts this to CustomEventAdapter.c_2, so a listener of any other type
         * fails with a ClassCastException on the first event.
         */
        public d_2 listener;

        public InterstitialAdListener(d_2 listener){
            this.listener = listener;
        }

        @Override
        public void onAdDismissed(Ad ad) {
            ((CustomEventAdapter.c_2) listener).onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(Ad ad, AdError adError) {
            final int errorCode;
            // Only NO_FILL is told apart; every other Amazon error code collapses to the same
            // value.
            if (adError.getCode() == AdError.ErrorCode.NO_FILL) {
                // no fill
                errorCode = 3;
            } else {
                // internal error
                errorCode = 0;
            }
            ((CustomEventAdapter.c_2) listener).onAdFailedToLoad(errorCode);
        }

        @Override
        public void onAdLoaded(Ad ad, AdProperties adProperties) {
            CustomEventAdapter.c_2 adapterListener = (CustomEventAdapter.c_2) listener;
            zzayu.zzea("Custom event adapter called onReceivedAd.");
            adapterListener.b.onAdLoaded(adapterListener.this$0);
        }
    }

    public static void initializeAds(Context ctx, String appKey) {
        // Both a null and an empty key fall back to the manifest lookup.
        if(appKey == null || appKey.length() == 0) {
            // try to fetch the app key from the manifest meta-data
            PackageManager manager = ctx.getPackageManager();
            String manifestKey = null;
            try {
                ApplicationInfo info = manager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                if(info != null) {
                    // A null metaData bundle or a missing amazon_id entry throws a
                    // NullPointerException here, which the catch below turns into a null key.
                    String amazonId = info.metaData.getString("amazon_id");
                    if(amazonId.startsWith("amazon_")) {
                        // The prefix is seven characters long, so for example amazon_abc123
                        // becomes abc123; a value without the prefix leaves the key null.
                        manifestKey = amazonId.substring(7);
                    }
                }
            } catch (Exception e) {
                manifestKey = null;
            }
            appKey = manifestKey;
        }
        // This runs on every banner and interstitial request, not only once, so the key can change
        // between requests.
        AdRegistration.setAppKey(appKey);
        AdRegistrationHooks.afterSetAppKey();
        AdRegistration.enableTesting(false);
        AdRegistration.enableLogging(false);
    }

    @Override
    public void requestBannerAd(Context context, final b bannerListener, String serverParam, e_2 s, f_2 adRequest, Bundle bundle) {
        Activity activity = ContextUtils.getActivity(context);
        // Without an Activity the request returns without calling the listener at all.
        if(activity == null) {
            return;
        }
        initializeAds(activity, serverParam);

        if(bannerAd == null){
            bannerAd = new AdLayout(activity, AdSize.SIZE_320x50);
            // The banner spans the parent's width, takes its own height, and sits centred at the
            // bottom when the parent is a FrameLayout.
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        // Capturing the instance means onAdLoaded hands over this same layout even if onDestroy
        // later nulls the field.
        final AdLayout adLayout = bannerAd;
        // Each request replaces the listener on the shared layout, so only the newest
        // bannerListener receives events.
        adLayout.setListener(new AdListener(){

            // Both collapse and dismiss are reported as a close, and expansion is reported as a
            // click.
            @Override
            public void onAdCollapsed(Ad p1) {
                bannerListener.onAdClosed();
            }

            @Override
            public void onAdDismissed(Ad p1) {
                bannerListener.onAdClosed();
            }

            @Override
            public void onAdExpanded(Ad p1) {
                bannerListener.onAdClicked();
            }

            @Override
            public void onAdFailedToLoad(Ad p1, com.amazon.device.ads.AdError error) {
                // The starting value is always overwritten by the branch below.
                int errorCode = 0;
                if (error.getCode() == AdError.ErrorCode.NO_FILL) {
                    // no fill
                    errorCode = 3;
                } else {
                    // internal error
                    errorCode = 0;
                }
                bannerListener.onAdFailedToLoad(errorCode);

                AmazonAdsAdapter.this.getClass().getSimpleName();
                error.getMessage();
            }

            @Override
            public void onAdLoaded(Ad p1, AdProperties p2) {
                bannerListener.a(adLayout);
            }
        });
        // Each request loads with a newly constructed targeting options object, so no targeting
        // data is passed on.
        adLayout.loadAd(new com.amazon.device.ads.AdTargetingOptions());
    }

    @Override
    public void requestInterstitialAd(Context context, final d_2 listener, String serverParam, f_2 adRequest, Bundle bundle) {
        Activity activity = ContextUtils.getActivity(context);
        if(activity == null){
            return;
        }
        initializeAds(activity, serverParam);

        // A new ad object is made on every request, and nothing releases the earlier one.
        this.interstitialAd = new InterstitialAd(activity);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener(listener);
        this.listener = listener;
        // Amazon events reach the mediation listener through the wrapper, while the raw listener
        // is stored so showInterstitial can report the opened event itself.
        this.interstitialAd.setListener(interstitialAdListener);
        this.interstitialAd.loadAd();
    }

    @Override
    public void showInterstitial() {
        // Returns quietly if no request has run yet or onDestroy has cleared the ad.
        if (interstitialAd == null){
            return;
        }
        // An ad that is not ready is not shown, and nothing is reported.
        if (!interstitialAd.showAd()) {
            return;
        }
        // Opened is reported once showAd has shown the ad, through the listener stored by the last
        // request.
        CustomEventAdapter.c_2 adapterListener = (CustomEventAdapter.c_2) listener;
        zzayu.zzea("Custom event adapter called onAdOpened.");
        adapterListener.b.onAdOpened(adapterListener.a);
    }

    @Override
    public void onDestroy() {
        // Destroying and nulling the banner makes the next banner request build a fresh AdLayout.
        if(bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        interstitialAd = null;
        listener = null;
    }

    @Override
    public void onPause() {
        // no implementation required
    }

    @Override
    public void onResume() {
        // no implementation required
    }
}
