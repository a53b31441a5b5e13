package defpackage;

/**
 * Subclasses receive each AppUpdateInfo through onUpdate.
 */
public abstract class Updater
{
   /**
    * Receives the update information.
    */
   public abstract void onUpdate(AppUpdateInfo update);
}
