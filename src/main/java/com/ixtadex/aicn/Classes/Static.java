/*
 * Holds a helper that opens a modal alert; the OK button has a null listener, so tapping it only
 * dismisses the dialog.
 */
package com.ixtadex.aicn.Classes;

import android.app.AlertDialog;
import android.content.Context;

public class Static {

    // Shows an alert with a title and a message
    public static void ShowError(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
