/*
 * Opens the home screen through AppFlow and prints its class. It then draws its window into an
 * ARGB bitmap, using native graphics so the drawing has real pixels, and writes the bitmap as a
 * full-quality PNG.
 */
package com.ixtafen.mlfour;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here: run with mvn -B test -Dtest=AppStart. Prints
 * the screen that the launcher screen opens and saves a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity screen = AppFlow.home();
        System.out.println(screen.getClass().getName());

        View view = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's size after setup() lays it out; a width or height of 0
        // makes createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        // The target folder must already exist, because FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
