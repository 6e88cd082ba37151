/*
 * Thin facade over the Retrofit gateway interfaces. Each method forwards to one gateway call,
 * sometimes shaping its arguments, and returns the Observable without subscribing, so no request
 * starts until a caller subscribes. Threading is left to callers such as the interactors, which
 * subscribe on a new thread. The gateway each call goes through decides whether the user's token
 * is attached.
 */
package za.co.immedia.alchemy.network;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import retrofit.client.Response;
import rx.Observable;
import za.co.immedia.alchemy.models.devices.DeviceCreateRequest;
import za.co.immedia.alchemy.models.devices.DeviceIdResponse;
import za.co.immedia.alchemy.models.user.ProfileFieldItem;
import za.co.immedia.alchemy.models.user.UserExistsResponse;
import za.co.immedia.alchemy.models.user.UserRequest;
import za.co.immedia.alchemy.models.user.UserResponse;
import za.co.immedia.alchemy.models.user.UserWithProfileKeysResponse;
import za.co.immedia.alchemy.models.video.VideoItem;
import za.co.immedia.alchemy.models.video.VideoItemDetail;
import za.co.immedia.alchemy.models.podcasts.PodcastsPage;
import za.co.immedia.alchemy.network.interfaces.AlchemyAuthorizedGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyStaticGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyTokenGateway;
import za.co.immedia.alchemy.network.interfaces.FabrikStoreGateway;
import za.co.immedia.helperkit.model.auth.AccessTokenResponse;
import za.co.immedia.smartbillboards.models.SmartBillboardModel;

/**
 * The app's calls to the tenant's servers, each through the gateway that serves it.
 */
public class NetworkManager {

    private final Context mContext;
    private final FabrikStoreGateway mFabrikStoreGateway;
    private final AlchemyGateway mAlchemyGateway;
    private final AlchemyTokenGateway mAlchemyTokenGateway;
    private final AlchemyAuthorizedGateway mAlchemyAuthorizedGateway;
    private final AlchemyStaticGateway mAlchemyStaticGateway;

    public NetworkManager(Context context, FabrikStoreGateway fabrikStoreGateway, AlchemyGateway alchemyGateway,
                          AlchemyTokenGateway alchemyTokenGateway, AlchemyAuthorizedGateway alchemyAuthorizedGateway,
                          AlchemyStaticGateway alchemyStaticGateway) {
        this.mContext = context;
        this.mFabrikStoreGateway = fabrikStoreGateway;
        this.mAlchemyGateway = alchemyGateway;
        this.mAlchemyTokenGateway = alchemyTokenGateway;
        this.mAlchemyAuthorizedGateway = alchemyAuthorizedGateway;
        this.mAlchemyStaticGateway = alchemyStaticGateway;
    }

    public Observable<List<SmartBillboardModel>> getBillboards(String deviceId) {
        return mAlchemyAuthorizedGateway.getBillboards(deviceId);
    }

    public Observable<AccessTokenResponse> refreshAccessToken(String refreshToken) {
        // The literal "refresh_token" is the OAuth 2 grant type for this exchange; the token is
        // passed through unchanged, null included.
        return mAlchemyTokenGateway.postRefreshToken("refresh_token", refreshToken);
    }

    public Observable<List<String>> getPodcastCategories() {
        return mAlchemyGateway.getPodcastCategories();
    }

    public Observable<PodcastsPage> searchPodcasts(List<String> categories, String query, int page) {
        // TextUtils.join puts commas between the names, so ["News", "Sport"] becomes "News,Sport"
        // and an empty list becomes an empty string; categories must not be null.
        return mAlchemyGateway.getPodcasts(TextUtils.join(",", categories), query, page);
    }

    public Observable<AccessTokenResponse> getAccessToken(String username, String password) {
        // Password grant: username and password are sent with the literal "password" grant type,
        // and the response carries the access and refresh tokens.
        return mAlchemyTokenGateway.postOAuthToken("password", username, password);
    }

    public Observable<UserExistsResponse> getUserExists(String phoneNumber, String username, String loginProvider) {
        return mAlchemyGateway.getUserExists(phoneNumber, username, loginProvider);
    }

    public Observable<Response> requestOtp(String phoneNumber, String deviceType) {
        // Returns the raw Retrofit Response, since nothing in the body is read.
        return mAlchemyGateway.requestOtp(phoneNumber, deviceType);
    }

    public Observable<UserWithProfileKeysResponse> registerUser(String deviceType, UserRequest userRequest) {
        return mAlchemyGateway.registerUser(deviceType, userRequest);
    }

    public Observable<UserResponse> getUser(String accessToken, String userId) {
        // Builds the Authorization header value by prefixing "Bearer " to the token, so "abc" is
        // sent as "Bearer abc".
        return mAlchemyGateway.getUser("Bearer " + accessToken, userId);
    }

    public Observable<List<ProfileFieldItem>> getProfileFields() {
        return mAlchemyGateway.getProfileFields();
    }

    public Observable<DeviceIdResponse> addDevice(DeviceCreateRequest deviceCreateRequest) {
        // Sent through the authorized gateway, unlike the user calls above.
        return mAlchemyAuthorizedGateway.addDevice(deviceCreateRequest);
    }

    public Observable<List<VideoItem>> getVideos() {
        return mAlchemyAuthorizedGateway.getVideos();
    }

    public Observable<VideoItemDetail> getVideoDetail(String id) {
        // The id comes from a VideoItem and fills the {id} path segment.
        return mAlchemyAuthorizedGateway.getVideoDetail(id);
    }
}
