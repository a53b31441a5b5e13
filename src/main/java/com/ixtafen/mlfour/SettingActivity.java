/*
 * Settings screen that shows the installed version and has rate, update, share and website rows.
 * Unlike the menu screens, the row taps act at once with no ad. Only back, from the key or the
 * back icon, waits on adGate. The banner and native ad both load once in onCreate, so the native
 * ad is not refreshed on resume.
 */
package com.ixtafen.mlfour;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import defpackage.ActivityLauncher;
import defpackage.AdCallback;
import defpackage.AdGate;
import defpackage.AdSize;
import defpackage.BannerAd;
import defpackage.BaseActivity;
import defpackage.NativeAdHelper;
import defpackage.RateDialog;

public class SettingActivity extends BaseActivity {

    public BannerAd bannerAd;
    public NativeAdHelper nativeAds;
    public RelativeLayout rateLayout, updateLayout, shareLayout, websiteLayout;
    public TextView titleView, versionView;
    public ImageView backButton;
    public AdGate adGate;

    /**
     * Leaves only after the gate reports the ad closed or failed. The qualified super call reaches
     * the Activity's back handling from inside the callback.
     */
    @Override
    public void onBackPressed() {
        adGate.showAd(new AdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                SettingActivity.super.onBackPressed();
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
        setContentView(R.layout.activity_setting);

        bannerAd = new BannerAd(this);
        bannerAd.loadBanner(findViewById(R.id.llAdView), AdSize.SMART_BANNER);

        nativeAds = new NativeAdHelper(this);
        nativeAds.setAdContainer(findViewById(R.id.ln_native_ad_layout));
        nativeAds.loadAd();

        // adGate has to exist before any back press, because onBackPressed dereferences it without
        // a check.
        adGate = new AdGate(this);

        titleView = findViewById(R.id.tvTitle);
        titleView.setText("App Setting");

        versionView = findViewById(R.id.tvVersion);
        // These defaults show as "1.0, 1" if the package lookup throws. Normally the installed
        // values replace them, so a versionName of 2.3 with code 7 displays as "2.3, 7".
        String versionName = "1.0";
        int versionCode = 1;
        try {
            // Looks up this app's own package with flags 0, since only the two version fields are
            // read.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionView.setText(versionName + ", " + versionCode);

        rateLayout = findViewById(R.id.rlRate);
        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RateDialog(SettingActivity.this);
            }
        });

        updateLayout = findViewById(R.id.rlUpdate);
        updateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // UpdateActivity is opened through ActivityLauncher instead of a direct
                // startActivity call, with true passed as the third argument.
                ActivityLauncher.launch(SettingActivity.this, UpdateActivity.class, true);
            }
        });

        shareLayout = findViewById(R.id.rlShare);
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same plain-text share as on the home screen, the app name plus a
                // store URL built from the package name, but without an ad before it.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n\nClick to download:\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });

        websiteLayout = findViewById(R.id.rlWebiste);
        websiteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no browser can handle the intent, the ActivityNotFoundException is caught and
                // logged, so the tap simply does nothing.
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
        });

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
