/*
 * With one constant, Phone is the only name valueOf will accept.
 */
package za.co.immedia.helperkit.model;

/**
 * How a user signs in: Phone by a code sent to the number. Stored and sent by name().
 */
public enum LogInProvider {
    Phone
}
