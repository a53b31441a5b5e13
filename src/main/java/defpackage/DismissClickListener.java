/*
 * Dialog click handler that closes its dialog whenever any button is clicked, whichever button it
 * was.
 */
package defpackage;

import android.content.DialogInterface;

import com.ixtafen.mlfour.UpdateActivity;

public class DismissClickListener implements DialogInterface.OnClickListener
{
   public DismissClickListener(final UpdateActivity host)
   {
   }

   @Override
   public void onClick(final DialogInterface dialog, final int which)
   {
      dialog.dismiss();
   }
}
