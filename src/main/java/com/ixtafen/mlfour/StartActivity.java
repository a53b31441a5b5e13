/*
 * Level picker with five buttons, each of which opens ViewActivity with a position extra from 0 to
 * 4 after going through the ad gate. Each level callback builds its intent in onAdClosed, and
 * onAdFailed falls through to it, so a failed ad still starts the level. Back uses the same
 * pattern. A separate image opens SiteActivity with position 1 and no ad. Only a banner is shown,
 * and there is no native ad on this screen.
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

public class StartActivity extends BaseActivity {

    public Button levelOneBtn, levelTwoBtn, levelThreeBtn, levelFourBtn, levelFiveBtn;
    public AdGate adGate;

    /**
     * Back waits on adGate. The qualified super call inside the anonymous AdCallback reaches the
     * Activity's default back handling.
     */
    @Override
    public void onBackPressed() {
        adGate.showAd(new AdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                StartActivity.super.onBackPressed();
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
        setContentView(R.layout.activity_start);

        ImageView btnBack = findViewById(R.id.ivBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The banner helper is kept only as a local variable, not a field, since nothing else in
        // this class reads it after loading.
        BannerAd bannerAd = new BannerAd(this);
        bannerAd.loadBanner(findViewById(R.id.llAdView), AdSize.SMART_BANNER);

        // This is created in onCreate after the back icon listener is attached. It still exists
        // before any tap or back press can reach onBackPressed, which dereferences it.
        adGate = new AdGate(this);

        levelOneBtn = findViewById(R.id.btnLevel1);
        levelTwoBtn = findViewById(R.id.btnLevel2);
        levelThreeBtn = findViewById(R.id.btnLevel3);
        levelFourBtn = findViewById(R.id.btnLevel4);
        levelFiveBtn = findViewById(R.id.btnLevel5);

        ImageView ivPlayGood = findViewById(R.id.ivPlayGood);
        ivPlayGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StartActivity.this, SiteActivity.class);
                // Position 1 picks SiteActivity's zoom-enabled branch, the same one the icons on
                // the second screen use.
                intent.putExtra("position", 1);
                startActivity(intent);
            }
        });

        // Each button N maps to position N minus 1, so level one sends 0 and level five sends 4.
        levelOneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adGate.showAd(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Intent viewIntent = new Intent(StartActivity.this, ViewActivity.class);
                        // The position extra is the only value that differs between the five level
                        // intents sent to ViewActivity.
                        viewIntent.putExtra("position", 0);
                        startActivity(viewIntent);
                    }

                    @Override
                    public void onAdFailed() {
                        super.onAdFailed();
                        // Falls through to onAdClosed, so the level still opens when no ad could
                        // be shown.
                        onAdClosed();
                    }
                });
            }
        });

        levelTwoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adGate.showAd(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Intent viewIntent = new Intent(StartActivity.this, ViewActivity.class);
                        // Level two passes position 1.
                        viewIntent.putExtra("position", 1);
                        startActivity(viewIntent);
                    }

                    @Override
                    public void onAdFailed() {
                        super.onAdFailed();
                        onAdClosed();
                    }
                });
            }
        });

        levelThreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adGate.showAd(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Intent viewIntent = new Intent(StartActivity.this, ViewActivity.class);
                        // Level three passes position 2.
                        viewIntent.putExtra("position", 2);
                        startActivity(viewIntent);
                    }

                    @Override
                    public void onAdFailed() {
                        super.onAdFailed();
                        onAdClosed();
                    }
                });
            }
        });

        levelFourBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adGate.showAd(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Intent viewIntent = new Intent(StartActivity.this, ViewActivity.class);
                        // Level four passes position 3.
                        viewIntent.putExtra("position", 3);
                        startActivity(viewIntent);
                    }

                    @Override
                    public void onAdFailed() {
                        super.onAdFailed();
                        onAdClosed();
                    }
                });
            }
        });

        levelFiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adGate.showAd(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Intent viewIntent = new Intent(StartActivity.this, ViewActivity.class);
                        // Level five passes position 4, the highest index used here.
                        viewIntent.putExtra("position", 4);
                        startActivity(viewIntent);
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
}
