package za.co.immedia.helperkit.model;

/**
 * How a user signs in: Phone by a code sent to the number, Username by a password. Stored and
 * sent by name().
 */
public enum LogInProvider {
    Phone,
    Username
}
