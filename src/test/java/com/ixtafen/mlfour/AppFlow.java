/*
 * Test helpers that drive the real screens under Robolectric. Each step clicks a view, drains the
 * main looper, takes the Intent the current screen started, and builds the target activity from
 * that Intent with setup(), so extras pass on as in the app. getNextStartedActivity removes the
 * Intent it returns, so each started Intent can be read only once, and callers must check it
 * before the next read. home() is the fixed entry point that second() and the tests chain from.
 */
package com.ixtafen.mlfour;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;

/**
 * Walks the app as a user does: from the launcher screen, each next screen is built from the
 * Intent that the current one started.
 */
final class AppFlow {

    /** This app's store page, which Rate, Update and the share text point at. */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.ixtafen.mlfour";

    /** Starts MainActivity as the launcher does and returns the home screen that it opens. */
    static FirstActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity hands off to the home screen only after a 200 ms delay, so the paused clock
        // is moved on before the Intent is read.
        idleFor(200);
        return next(main, FirstActivity.class);
    }

    /** Opens the second screen through the home screen's Play button. */
    static SecondActivity second() {
        return open(home(), R.id.btPlay, SecondActivity.class);
    }

    /** Taps the view with the given id and builds the screen that this starts. */
    static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        // performClick runs the click listener at once; anything the listener posts runs during
        // the idle inside next.
        from.findViewById(id).performClick();
        return next(from, screen);
    }

    /** Builds the screen that the given one started last, checking that it is of the given type. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = started(from);
        // A wrong target fails here with both class names; a click that started nothing gives a
        // null Intent, and that fails with a NullPointerException.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view with the given id and returns the Intent that the screen started, if any. */
    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return started(activity);
    }

    static Intent started(Activity from) {
        // Idling first runs everything already posted to the main looper, so a screen started from
        // posted work is recorded before the queue is read; null means nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    static void idleFor(long millis) {
        // Moves the paused main looper's clock on and runs each task delayed up to that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
