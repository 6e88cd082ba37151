/*
 * Reformats ISO 8601 time stamps for display with a caller's pattern, and falls back to the input
 * text on anything it cannot read.
 */
package za.co.immedia.helperkit.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateHelper {

    /**
     * Group 1 is the date and time to the second. Group 2 is an optional fraction, which is
     * matched but dropped. Group 3 is an optional Z or offset, with or without a colon. matches()
     * needs the whole text to fit.
     */
    private static final Pattern ISO_8601 =
            Pattern.compile("(\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d)(\\.\\d+)?(Z|[+-]\\d\\d:?\\d\\d)?");

    /**
     * Formats an ISO 8601 time stamp (fraction and offset optional; none means local time) in the
     * device's time zone with the given pattern. Anything else comes back as it was given.
     */
    public static String format(String timestamp, String pattern) {
        Matcher matcher = timestamp == null ? null : ISO_8601.matcher(timestamp);
        if (matcher == null || !matcher.matches()) {
            return timestamp;
        }
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        String offset = matcher.group(3);
        if (offset != null) {
            // Z maps to UTC, and an offset such as +02:00 or +0200 maps to a GMT zone id. With no
            // offset, the parser keeps the device zone.
            parser.setTimeZone(TimeZone.getTimeZone(offset.equals("Z") ? "UTC" : "GMT" + offset));
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(parser.parse(matcher.group(1)));
        } catch (ParseException e) {
            return timestamp;
        }
    }
}
