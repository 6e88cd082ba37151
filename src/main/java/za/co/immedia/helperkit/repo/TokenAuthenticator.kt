package za.co.immedia.helperkit.repo

import android.content.Context

import com.google.gson.GsonBuilder

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import za.co.immedia.helperkit.helper.AppHelper
import za.co.immedia.helperkit.model.ApplicationUser
import za.co.immedia.helperkit.model.auth.AccessTokenResponse

/**
 * On a 401 it refreshes the token and returns the request with its Authorization header replaced
 * for the retry, or null when the refresh gave no new token.
 */
class TokenAuthenticator(
    private val appUser: ApplicationUser,
    private val context: Context,
    private val baseUrl: String
): Authenticator {
    /**
     * Captured once; the retry sends the current token only if it differs from this value.
     */
    private val originalToken = appUser.accessToken

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request

        if(response.code == 401) {
            // The refresh runs on this thread, so the header below carries its token.
            tryRefreshToken()
        }

        // While accessToken still equals originalToken, there is no new token and no retry.
        return request.newBuilder().header("Authorization", "Bearer " +
                if (originalToken != appUser.accessToken)
                    appUser.accessToken
                else
                    return null).build()
    }

    /**
     * A separate client without this authenticator, so the refresh call never re-enters
     * authenticate.
     */
    private fun getRetrofit(): Retrofit {
        val baseBuilder = getHttpClientBuilder()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(baseBuilder.build())
            .build()
    }

    private fun getHttpClientBuilder(): OkHttpClient.Builder {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        val logging: HttpLoggingInterceptor = HttpLoggingInterceptor()

        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.connectTimeout(30, TimeUnit.SECONDS)

        // Bodies carry refresh and access tokens, so only request lines are logged
        logging.level = HttpLoggingInterceptor.Level.BASIC
        builder.addInterceptor(logging)

        return builder
    }

    private fun tryRefreshToken() {
        val userClient: AuthTokenAPI =
            getRetrofit().create(AuthTokenAPI::class.java)
        val call: Call<AccessTokenResponse>? =
            userClient.refreshToken("refresh_token",appUser.refreshToken)
        try {
            val response = call?.execute()
            if (response != null && response.isSuccessful) {
                response.body()?.let { updateApplicationUser(it) }
            }
        } catch (e: IOException) {
            // Failures are ignored; appUser keeps its previous tokens.
        }
    }

    private fun updateApplicationUser(accessTokenResponse: AccessTokenResponse) {
        appUser.accessToken = accessTokenResponse.accessToken
        appUser.refreshToken = accessTokenResponse.refreshToken
        appUser.setAccessTokenExpiryTimeStamp(accessTokenResponse.expiresIn)

        // Persists the updated user through AppHelper so later requests pick up the new tokens.
        AppHelper.getInstance().setApplicationUser(appUser, context)
    }
}
