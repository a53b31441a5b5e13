/*
 * Update screen that shows the installed version and has a row that queries the app update
 * service. Tapping the row shows a loading dialog that cannot be cancelled and requests an
 * AppUpdateInfo task. The success and failure listeners both dismiss that dialog before reporting
 * a result. The result is either an Update and Cancel prompt, when an immediate update is
 * available, or a "No update found" toast. The banner and native ad load once in onCreate, and
 * back waits on adGate.
 */
package com.ixtafen.mlfour;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;

import defpackage.AdCallback;
import defpackage.AdGate;
import defpackage.AdSize;
import defpackage.AppUpdateInfo;
import defpackage.AppUpdateManagerFactory;
import defpackage.BannerAd;
import defpackage.BaseActivity;
import defpackage.DismissClickListener;
import defpackage.NativeAdHelper;
import defpackage.UpdateClickListener;

public class UpdateActivity extends BaseActivity {

    public BannerAd bannerAd;
    public NativeAdHelper nativeAds;
    public RelativeLayout checkUpdateLayout;
    public TextView titleView, versionView;
    public ImageView backButton;
    public AdGate adGate;

    /**
     * The qualified super call is needed to reach the Activity's back handling from inside the
     * callback, and it runs only after the ad closes or fails.
     */
    @Override
    public void onBackPressed() {
        adGate.showAd(new AdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                UpdateActivity.super.onBackPressed();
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
        setContentView(R.layout.activity_update);

        bannerAd = new BannerAd(this);
        bannerAd.loadBanner(findViewById(R.id.llAdView), AdSize.SMART_BANNER);

        nativeAds = new NativeAdHelper(this);
        nativeAds.setAdContainer(findViewById(R.id.ln_native_ad_layout));
        nativeAds.loadAd();

        // This is created before any back press can happen, since onBackPressed uses it directly.
        adGate = new AdGate(this);

        titleView = findViewById(R.id.tvTitle);
        titleView.setText("App Update");

        versionView = findViewById(R.id.tvVersion);
        // The text falls back to "1.0, 1" if the package lookup throws. Otherwise it shows the
        // installed name and code joined by a comma and a space.
        String versionName = "1.0";
        int versionCode = 1;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionView.setText(versionName + ", " + versionCode);

        checkUpdateLayout = findViewById(R.id.rlUpdate);
        checkUpdateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog is local to this click and captured by both listeners, so
                // each tap creates its own dialog and later dismisses it.
                Dialog dialog = new Dialog(UpdateActivity.this, R.style.Base_Theme_MaterialComponents_Dialog_Alert);
                dialog.setContentView(R.layout.custom_dialog_loading);
                // A transparent window background means only the custom loading layout shows,
                // without the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
                // The dialog cannot be cancelled, so back cannot dismiss it; only one of the
                // listeners below closes it.
                dialog.setCancelable(false);
                dialog.show();

                Task<AppUpdateInfo> appUpdateInfoTask = AppUpdateManagerFactory.create(UpdateActivity.this).getAppUpdateInfo();
                appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                    // The guard skips dismissing when the activity is already destroyed or the
                    // dialog is no longer showing.
                    if (!UpdateActivity.this.isDestroyed() && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    // 2: update available, 1: immediate update type
                    if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(UpdateActivity.this);
                        builder.setMessage("New update available. \n Features improvements.");
                        builder.setPositiveButton("Update", new UpdateClickListener(UpdateActivity.this));
                        builder.setNegativeButton("Cancel", new DismissClickListener(UpdateActivity.this));
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        // This branch is reached when no update is available or when the immediate
                        // update type is not allowed.
                        Toast.makeText(UpdateActivity.this, "No update found", Toast.LENGTH_SHORT).show();
                    }
                });

                // On failure the user sees the same toast as when no update exists, so a query
                // error looks the same as an up-to-date app.
                appUpdateInfoTask.addOnFailureListener(e -> {
                    if (!UpdateActivity.this.isDestroyed() && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    Toast.makeText(UpdateActivity.this, "No update found", Toast.LENGTH_SHORT).show();
                });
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
