/*
 * Outgoing socket frame with one public field, set by the constructor.
 */
package za.co.immedia.alchemy.models.websocket;

/**
 * The first frame the live socket sends: the signed-in user's access token.
 */
public class AccessTokenRequest {

    public String accessToken;

    public AccessTokenRequest(String accessToken) {
        this.accessToken = accessToken;
    }
}
