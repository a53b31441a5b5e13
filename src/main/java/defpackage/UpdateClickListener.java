/*
 * A dialog button listener that ignores which dialog and which button it gets and always starts an
 * ACTION_VIEW Intent for the store page.
 */
package defpackage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class UpdateClickListener implements DialogInterface.OnClickListener
{
   /**
    * This activity starts the Intent and also supplies the package name: the package
    * com.ixtafen.mlfour yields AppFlow.STORE_PAGE.
    */
   private final Activity activity;

   public UpdateClickListener(final Activity activity)
   {
      this.activity = activity;
   }

   @Override
   public void onClick(final DialogInterface dialog, final int which)
   {
      // Opens this app's store page, where it is updated or rated.
      activity.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
   }
}
