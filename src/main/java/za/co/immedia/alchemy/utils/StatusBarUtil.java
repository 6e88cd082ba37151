/*
 * Colors a window's status bar.
 */
package za.co.immedia.alchemy.utils;

import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    public static void setStatusBarColor(Window window, int color) {
        // The window must draw the system bar background for the color to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
