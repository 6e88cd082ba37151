/*
 * Holds the signed-in user as one object that is serialised whole to JSON. The constructor sets
 * the tokens and the expiry from a token answer; every other field starts null, or 0 for the
 * expiry until it is set. Boxed types let an absent flag or count stay null instead of false or 0.
 */
package za.co.immedia.helperkit.model;

/**
 * The signed-in user and the tokens that the server issued for it.
 */
public class ApplicationUser {

    public String accessToken;
    public String refreshToken;
    public long accessTokenExpiryTimeStamp;
    public String id;
    public String email;
    public String fullName;
    public String phoneNumber;
    public String countryCode;
    public String profileImageUrl;
    public String userState;
    public Integer allowedNumberOfDevices;
    public Integer numberOfDevices;
    public Boolean emailVerified;
    /** Read where emailVerified is written: the server's answer sets only emailVerified. */
    public Boolean isEmailVerified;
    public Boolean isDeviceVerified;
    public Boolean isUserCompliantWithDeviceCountLimits;
    public Boolean trusted;
    /** A LogInProvider name. */
    public String loginProvider;
    /** The server's id for this device's push registration. */
    public String deviceRegistrationId;

    public ApplicationUser(String accessToken, String refreshToken, long expiresIn) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        setAccessTokenExpiryTimeStamp(expiresIn);
    }

    /**
     * @param expiresIn seconds from now, as the token response gives it
     */
    public void setAccessTokenExpiryTimeStamp(long expiresIn) {
        // Turns a relative lifetime into an absolute wall-clock time in milliseconds: 3600 seconds
        // at a current time of T ms gives T + 3,600,000.
        this.accessTokenExpiryTimeStamp = System.currentTimeMillis() + expiresIn * 1000;
    }
}
