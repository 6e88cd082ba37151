/*
 * Unchecked exception that only wraps a cause, so it needs no throws clause where it is raised.
 */
package za.co.immedia.alchemy.exceptions;

/**
 * A call that the server refused with HTTP 401: the access token is missing, wrong or expired.
 */
public class UnauthorizedException extends RuntimeException {

    public UnauthorizedException(Throwable cause) {
        super(cause);
    }
}
