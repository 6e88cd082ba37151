/*
 * Plain holder with public fields, read from the profile-fields call and sent back inside
 * UserRequest.
 */
package za.co.immedia.alchemy.models.user;

/**
 * One profile field the tenant asks for at registration; value is what the user typed.
 */
public class ProfileFieldItem {
    public String key;
    public String name;
    public String value;
}
