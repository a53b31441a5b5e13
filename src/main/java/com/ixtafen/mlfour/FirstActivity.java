/*
 * Home screen reached after the config check, with a banner, a native ad and four buttons. Play,
 * share and rate, and the back action, each call adGate.showAd first and do their real work in
 * onAdClosed. Each onAdFailed calls onAdClosed, so the action still runs when no ad is shown. The
 * site button opens SiteActivity with position 0 and no ad. The banner and adGate are created once
 * in onCreate, while the native ad is reloaded in every onResume.
 */
package com.ixtafen.mlfour;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import defpackage.AdCallback;
import defpackage.AdGate;
import defpackage.AdSize;
import defpackage.BannerAd;
import defpackage.BaseActivity;
import defpackage.NativeAdHelper;
import defpackage.RateDialog;

public class FirstActivity extends BaseActivity {

    public Button playButton, shareButton, rateButton, siteButton;
    public BannerAd bannerAd;
    public AdGate adGate;

    public NativeAdHelper nativeAds;

    /**
     * Back is held until the gate reports the ad closed or failed. FirstActivity.super reaches the
     * Activity's own back handling, which a plain super call inside the anonymous AdCallback would
     * not reach.
     */
    @Override
    public void onBackPressed() {
        adGate.showAd(new AdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                FirstActivity.super.onBackPressed();
            }

            @Override
            public void onAdFailed() {
                super.onAdFailed();
                // Go on as if the ad had been closed
                onAdClosed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        // All three helpers are created before any listener is set, because onBackPressed, the
        // button handlers and onResume all dereference these fields.
        nativeAds = new NativeAdHelper(this);

        bannerAd = new BannerAd(this);
        adGate = new AdGate(this);

        // The banner is placed into the llAdView container at the smart banner size.
        bannerAd.loadBanner(findViewById(R.id.llAdView), AdSize.SMART_BANNER);

        ImageView btnBack = findViewById(R.id.ivBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back icon goes through the same ad-gated path as the hardware back
                // key.
                onBackPressed();
            }
        });

        playButton = findViewById(R.id.btPlay);
        shareButton = findViewById(R.id.btShare);
        rateButton = findViewById(R.id.btRate);
        siteButton = findViewById(R.id.btSite);

        siteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FirstActivity.this, SiteActivity.class);
                // Position 0 makes SiteActivity take its else branch, which loads its default page
                // without the zoom setup.
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adGate.showAd(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        startActivity(new Intent(FirstActivity.this, SecondActivity.class));
                    }

                    @Override
                    public void onAdFailed() {
                        super.onAdFailed();
                        onAdClosed();
                    }
                });
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adGate.showAd(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // Builds a plain-text share whose body is the app name followed by a store
                        // listing URL ending in this package name. It is sent through a chooser so
                        // the user picks the target app.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n\nClick to download:\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                        startActivity(Intent.createChooser(intent, "Share via"));
                    }

                    @Override
                    public void onAdFailed() {
                        super.onAdFailed();
                        onAdClosed();
                    }
                });
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adGate.showAd(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // RateDialog is constructed only for its side effect, and the instance is
                        // not kept.
                        new RateDialog(FirstActivity.this);
                    }

                    @Override
                    public void onAdFailed() {
                        super.onAdFailed();
                        onAdClosed();
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The container is looked up and the ad loaded on each resume, so returning from a child
        // screen requests a fresh native ad.
        nativeAds.setAdContainer(findViewById(R.id.ln_native_ad_layout));
        nativeAds.loadAd();
    }
}
