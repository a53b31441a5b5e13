package defpackage;

import android.app.Activity;

/**
 * The base screen that every activity of the app extends.
 */
public class BaseActivity extends Activity {
}
