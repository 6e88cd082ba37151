package za.co.immedia.helperkit.model;

/**
 * The signed-in user and the tokens that the server issued for it.
 */
public class ApplicationUser {

    public String accessToken;
    public String refreshToken;
    public long accessTokenExpiryTimeStamp;

    public ApplicationUser(String accessToken, String refreshToken, long expiresIn) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        setAccessTokenExpiryTimeStamp(expiresIn);
    }

    /**
     * @param expiresIn seconds from now, as the token response gives it
     */
    public void setAccessTokenExpiryTimeStamp(long expiresIn) {
        this.accessTokenExpiryTimeStamp = System.currentTimeMillis() + expiresIn * 1000;
    }
}
