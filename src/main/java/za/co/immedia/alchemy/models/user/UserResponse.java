/*
 * Gson model of a user profile. The Boolean and Integer fields are boxed, so a missing key reads
 * as null rather than false or zero, and callers must check for null before unboxing.
 */
package za.co.immedia.alchemy.models.user;

/**
 * The signed-in user's profile, merged into the stored ApplicationUser after sign-in.
 */
public class UserResponse {
    public String id;
    public String email;
    public String fullName;
    public String phoneNumber;
    public Boolean emailVerified;
    public String phoneNumberPrefix;
    public String profileImageUrl;
    public String userState;
    public Integer allowedNumberOfDevices;
    public Boolean isDeviceVerified;
    public Boolean isUserCompliantWithDeviceCountLimits;
    public Integer numberOfDevices;
    public Boolean trusted;
}
