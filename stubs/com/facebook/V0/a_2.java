// Stand-in for an outside library class that no registry serves (see README): "Set button
// appearance" keeps the corner radius that buttons are drawn with.
package com.facebook.V0;

import android.content.Context;

public class a_2 {
    public static int cornerRadius;

    public static void l(Context context, int radius) {
        cornerRadius = radius;
    }
}
