/*
 * Launch screen that runs a remote config check, then either forwards to FirstActivity or offers a
 * retry. On success it waits 200 ms, starts FirstActivity and finishes itself, so back does not
 * return here. On failure a dialog that cannot be cancelled lets the user retry, which calls
 * loadConfig again, or exit every activity in the task.
 */
package com.ixtafen.mlfour;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import defpackage.ConfigCallback;
import defpackage.ConfigChecker;
import defpackage.BaseActivity;

public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        loadConfig();
    }

    public final void loadConfig() {
        // Each call registers a new callback, so every retry gets its own success and failure
        // handling.
        ConfigChecker.checkConfig(this, getPackageName(), null, new ConfigCallback() {
            @Override
            public void onFailure(String errorCause) {

                super.onFailure(errorCause);
                showRetryDialog();
            }

            @Override
            public void onSuccess() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(MainActivity.this, FirstActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, 200);
            }

            public void showRetryDialog() {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("Oops");
                builder.setMessage("Something went wrong please try again.");
                // The dialog cannot be cancelled, so back cannot dismiss it and the user must
                // choose Retry or Exit.
                builder.setCancelable(false);
                builder.setPositiveButton("Retry", (dialog, which) -> loadConfig());
                builder.setNegativeButton("Exit", (dialog, which) -> finishAffinity());

                AlertDialog dialog = builder.create();
                // This title, set on the built dialog, replaces the "Oops" title set on the
                // builder.
                dialog.setTitle(getString(R.string.app_name));
                dialog.show();
            }
        });
    }
}
