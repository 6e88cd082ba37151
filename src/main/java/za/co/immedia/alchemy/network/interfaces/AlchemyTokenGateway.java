/*
 * Declares the Retrofit calls to the OAuth token endpoint. Both send form-encoded POSTs to the
 * same path and emit the token response through an Observable: one exchanges a username and
 * password for a token, the other exchanges a refresh token.
 */
package za.co.immedia.alchemy.network.interfaces;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

import za.co.immedia.helperkit.model.auth.AccessTokenResponse;

public interface AlchemyTokenGateway {

    @FormUrlEncoded
    @POST("/oauth/token")
    Observable<AccessTokenResponse> postOAuthToken(@Field("grant_type") String grant_type,
                                                   @Field("username") String username,
                                                   @Field("password") String password);
    @FormUrlEncoded
    @POST("/oauth/token")
    Observable<AccessTokenResponse> postRefreshToken(
            @Field("grant_type") String grant_type,
            @Field("refresh_token") String refreshToken
    );

}
