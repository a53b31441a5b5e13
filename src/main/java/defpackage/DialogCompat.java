package defpackage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A small dialog over android.app.AlertDialog, built with DialogCompatBuilder.
 */
public class DialogCompat {

    private final AlertDialog dialog;

    private DialogCompat(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void setTitle(CharSequence title) {
        dialog.setTitle(title);
    }

    public void show() {
        dialog.show();
    }

    public static class DialogCompatBuilder {

        private final AlertDialog.Builder builder;

        public DialogCompatBuilder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public DialogCompatBuilder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public DialogCompatBuilder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public DialogCompatBuilder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public DialogCompatBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public DialogCompatBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public DialogCompat create() {
            return new DialogCompat(builder.create());
        }
    }
}
