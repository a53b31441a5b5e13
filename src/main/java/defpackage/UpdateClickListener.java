package defpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixtafen.mlfour.UpdateActivity;

public class UpdateClickListener implements DialogInterface.OnClickListener
{
   private final UpdateActivity activity;

   public UpdateClickListener(final UpdateActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public void onClick(final DialogInterface dialog, final int which)
   {
      // Opens this app's store page, where the new version is installed.
      activity.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
   }
}
