/*
 * Response of the user-exists check; userExists is false when the key is missing.
 */
package za.co.immedia.alchemy.models.user;

public class UserExistsResponse {
    public boolean userExists;
}
