/*
 * Retrofit 1 interface for the token-bearing calls. Retrofit builds the implementation, and each
 * method returns an Observable that sends the HTTP request when subscribed.
 */
package za.co.immedia.alchemy.network.interfaces;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;
import rx.Observable;
import za.co.immedia.alchemy.models.devices.DeviceCreateRequest;
import za.co.immedia.alchemy.models.devices.DeviceIdResponse;
import za.co.immedia.alchemy.models.video.VideoItem;
import za.co.immedia.alchemy.models.video.VideoItemDetail;
import za.co.immedia.smartbillboards.models.SmartBillboardModel;

/**
 * The API calls that carry the signed-in user's access token (when there is one).
 */
public interface AlchemyAuthorizedGateway {

    @GET("/billboards")
    Observable<List<SmartBillboardModel>> getBillboards(@Query("deviceId") String deviceId);

    @POST("/devices")
    Observable<DeviceIdResponse> addDevice(@Body DeviceCreateRequest deviceCreateRequest);

    @GET("/videos")
    Observable<List<VideoItem>> getVideos();

    @GET("/videos/{id}")
    Observable<VideoItemDetail> getVideoDetail(@Path("id") String id);
}
