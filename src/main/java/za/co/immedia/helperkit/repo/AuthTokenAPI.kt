/*
 * Describes a form-encoded POST to oauth/token, relative to the client's base URL, that trades a
 * refresh token for a new AccessTokenResponse. The caller picks the grant type.
 */
package za.co.immedia.helperkit.repo

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import za.co.immedia.helperkit.model.auth.AccessTokenResponse

interface AuthTokenAPI {

    @FormUrlEncoded
    @POST("oauth/token")
    fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String?
    ): Call<AccessTokenResponse>
}
