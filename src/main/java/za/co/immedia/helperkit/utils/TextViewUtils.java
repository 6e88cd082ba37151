/*
 * Asks a TextView's current layout whether its text was ellipsized.
 */
package za.co.immedia.helperkit.utils;

import android.text.Layout;
import android.widget.TextView;

public class TextViewUtils {

    /**
     * True when the laid-out text is cut short with an ellipsis on its last visible line.
     */
    public static boolean isEllipsized(TextView textView) {
        Layout layout = textView.getLayout();
        // Before the first layout pass there is no layout, so the answer stays false until the
        // view has been measured and laid out.
        if (layout == null) {
            return false;
        }
        int lines = layout.getLineCount();
        return lines > 0 && layout.getEllipsisCount(lines - 1) > 0;
    }
}
