/*
 * Shows the title of one level, built from the launching Intent, and adds a back icon that leaves
 * the screen the way the system Back key does.
 */
package com.ixtafen.mlfour;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import defpackage.BaseActivity;

/**
 * Level screen opened from StartActivity. The extra "position" is zero-based: 0 shows Level 1.
 */
public class ViewActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);

        // A missing extra gives 0, so a bare launch also shows Level 1.
        int position = getIntent().getIntExtra("position", 0);
        TextView titleView = findViewById(R.id.tvTitle);
        // The parentheses make the addition numeric: without them, position 2 would give "Level
        // 21" instead of "Level 3".
        titleView.setText("Level " + (position + 1));

        ImageView btnBack = findViewById(R.id.ivBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed finishes this screen, which BackTest checks through isFinishing.
                onBackPressed();
            }
        });
    }
}
