/*
 * Stand-in for the support library's alert dialog builder, known to the app's code only under
 * its shortened name af. Each call hands on to android.app.AlertDialog.Builder.
 */
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class af {
    private final AlertDialog.Builder builder;

    public af(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /** The message. */
    public af b(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    /** Whether back cancels the dialog. */
    public af a(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /** The positive button. */
    public af a(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    /** The negative button. */
    public af b(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** Creates the dialog. */
    public AlertDialog b() {
        // Returns a framework AlertDialog, whereas the support library's builder creates its own
        // AppCompat AlertDialog class.
        return builder.create();
    }
}
