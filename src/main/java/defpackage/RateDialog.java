/*
 * Builds the rating dialog and shows it from the constructor, so creating the object is all a
 * caller does. Rate is handled by UpdateClickListener, which opens the store page for the
 * activity's package.
 */
package defpackage;

import android.app.Activity;
import android.app.AlertDialog;

import com.ixtafen.mlfour.R;

/**
 * Asks the user to rate the app. Rate opens this app's store page, Later dismisses the dialog.
 */
public class RateDialog {

    public RateDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.app_name);
        builder.setMessage("Enjoying the app? Please take a moment to rate it.");
        builder.setPositiveButton("Rate", new UpdateClickListener(activity));
        // A button without a listener only dismisses the dialog.
        builder.setNegativeButton("Later", null);
        // Because the dialog is shown here, the object need not be kept; tests reach the dialog
        // through ShadowAlertDialog.
        builder.create().show();
    }
}
