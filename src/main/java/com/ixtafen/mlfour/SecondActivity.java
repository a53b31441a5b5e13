/*
 * Second menu screen, opened from FirstActivity's play button, with a banner, a native ad, two
 * rotating icons and three buttons. Start, settings and website, plus back, all call adGate.showAd
 * and act in onAdClosed. Each onAdFailed falls through to the same action, so a failed ad never
 * blocks the user. Both icons open SiteActivity with position 1 and no ad. The native ad reloads
 * on each onResume.
 */
package com.ixtafen.mlfour;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import defpackage.AdCallback;
import defpackage.AdGate;
import defpackage.AdSize;
import defpackage.BannerAd;
import defpackage.BaseActivity;
import defpackage.NativeAdHelper;

public class SecondActivity extends BaseActivity {

    public Button startButton, settingButton, websiteButton;
    public BannerAd bannerAd;
    public AdGate adGate;

    public NativeAdHelper nativeAds;

    /**
     * Back runs only after the ad closes or fails. The qualified super call is needed inside the
     * anonymous callback to reach the Activity's own back handling.
     */
    @Override
    public void onBackPressed() {
        adGate.showAd(new AdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                SecondActivity.super.onBackPressed();
            }

            @Override
            public void onAdFailed() {
                super.onAdFailed();
                onAdClosed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        // The helpers are made in onCreate before any listener is set, since back, the buttons and
        // onResume all use them.
        nativeAds = new NativeAdHelper(this);

        bannerAd = new BannerAd(this);
        adGate = new AdGate(this);

        bannerAd.loadBanner(findViewById(R.id.llAdView), AdSize.SMART_BANNER);

        ImageView btnBack = findViewById(R.id.ivBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ImageView left_logo = findViewById(R.id.left_icon);
        ImageView right_logo = findViewById(R.id.right_icon);
        // A single loaded Animation object is attached to both icons instead of one per view.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_animations);
        left_logo.setAnimation(animation);
        right_logo.setAnimation(animation);

        left_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SecondActivity.this, SiteActivity.class);
                // Position 1 selects SiteActivity's branch, which enables zoom controls and an
                // in-app WebViewClient.
                intent.putExtra("position", 1);
                startActivity(intent);
            }
        });

        right_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SecondActivity.this, SiteActivity.class);
                // This has the same target and extra as the left icon, so either icon leads to the
                // same page.
                intent.putExtra("position", 1);
                startActivity(intent);
            }
        });

        startButton = findViewById(R.id.btPlay);
        settingButton = findViewById(R.id.btSetting);
        websiteButton = findViewById(R.id.btWebSite);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adGate.showAd(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // Opens the level picker, StartActivity, once the ad step has ended either
                        // way.
                        startActivity(new Intent(SecondActivity.this, StartActivity.class));
                    }

                    @Override
                    public void onAdFailed() {
                        super.onAdFailed();
                        onAdClosed();
                    }
                });
            }
        });

        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adGate.showAd(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        startActivity(new Intent(SecondActivity.this, SettingActivity.class));
                    }

                    @Override
                    public void onAdFailed() {
                        super.onAdFailed();
                        onAdClosed();
                    }
                });
            }
        });

        websiteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adGate.showAd(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // A VIEW intent with the browsable category opens the URL held in a string
                        // resource. If no app can handle it, the ActivityNotFoundException is
                        // caught and only logged, and the user stays on this screen.
                        try {
                            Intent i = new Intent();
                            i.setAction(Intent.ACTION_VIEW);
                            i.addCategory(Intent.CATEGORY_BROWSABLE);
                            i.setData(Uri.parse(getResources().getString(R.string.javaprogrammingtutorials)));
                            startActivity(i);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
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

        // The container is bound again and the ad loaded on each resume, so the user gets a new
        // native ad after returning from a child screen.
        nativeAds.setAdContainer(findViewById(R.id.ln_native_ad_layout));
        nativeAds.loadAd();
    }
}
