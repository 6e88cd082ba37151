/*
 * Builds a Retrofit MixContentApiRepo over OkHttp with 30-second timeouts and full body logging,
 * adding a Bearer header and token re-authentication when a user is supplied. Everything happens
 * in init, so apiService is ready once the constructor returns, and a null baseUrl makes
 * construction throw.
 */
package za.co.immedia.alchemy.mixcontent.model

import android.content.Context
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import za.co.immedia.alchemy.mixcontent.repository.MixContentApiRepo
import za.co.immedia.helperkit.model.ApplicationUser
import za.co.immedia.helperkit.repo.TokenAuthenticator

class APIClientMixContent(baseUrl: String? = null, appUser: ApplicationUser? = null, val context: Context? = null) {

    private var retrofit: Retrofit? = null
    var apiService: MixContentApiRepo

    init {
        val builder = OkHttpClient.Builder()
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.connectTimeout(30, TimeUnit.SECONDS)

        // This is added before the header interceptor, so logged requests do not show the
        // Authorization header.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(logging)

        appUser?.apply {
            // The token is read once here, and every later request reuses this value.
            accessToken?.let {
                builder.addInterceptor { chain ->
                    val request = chain.request()
                        .newBuilder()
                        .addHeader("Authorization", "Bearer $it")
                        .build()

                    chain.proceed(request)
                }
            }
        }

        appUser?.apply {
            // With a user supplied, context and baseUrl must be non-null or construction throws;
            // OkHttp consults this authenticator on 401 responses.
            builder.authenticator(TokenAuthenticator(this, this@APIClientMixContent.context!!, baseUrl!!))
        }

        baseUrl?.apply {
            retrofit = Retrofit.Builder()
                .baseUrl(this)
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder().setLenient().create()
                    )
                )
                .client(builder.build())
                .build()
        }

        apiService = retrofit?.create(MixContentApiRepo::class.java)!!
    }
}
