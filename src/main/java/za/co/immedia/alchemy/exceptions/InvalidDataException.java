/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package za.co.immedia.alchemy.exceptions;

/**
 * Input that fails a check before any request is made; the message is shown to the user.
 */
public class InvalidDataException extends Exception {
    public InvalidDataException(String message) {
        super(message);
    }
}
