/*
 * Formats the current time as a UTC timestamp string.
 */
package za.co.immedia.alchemy.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Utils {

    /**
     * Now, in UTC, as ISO 8601 (e.g. 2021-05-03T10:15:30Z).
     */
    public static String getCurrentTimeStamp() {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe; Locale.US
        // keeps the digits ASCII, and the literal Z is right only because the zone is set to UTC
        // next.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
