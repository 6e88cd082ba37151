/*
 * Gson fills these from the snake_case JSON keys. An absent expires_in leaves expiresIn at 0,
 * which ApplicationUser reads as expiring now.
 */
package za.co.immedia.helperkit.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * The token endpoint's answer (OAuth 2 field names).
 */
public class AccessTokenResponse {

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("expires_in")
    public long expiresIn;
}
