/*
 * Body of the registration POST. The identity fields are final and fixed by the constructor; only
 * profileFields stays mutable, and it is null until set.
 */
package za.co.immedia.alchemy.models.user;

import java.util.List;

public class UserRequest {
    public final String fullName;
    public final String email;
    public final String phoneNumber;
    public final String username;
    public final String loginProvider;
    /** Set by the interactor, so the fields travel in the one registration body. */
    public List<ProfileFieldItem> profileFields;

    public UserRequest(String fullName, String email, String phoneNumber, String username, String loginProvider) {
        this.fullName = fullName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.username = username;
        this.loginProvider = loginProvider;
    }
}
