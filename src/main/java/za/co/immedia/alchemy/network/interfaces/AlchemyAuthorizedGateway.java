package za.co.immedia.alchemy.network.interfaces;

import java.util.List;

import retrofit.http.GET;
import retrofit.http.Query;
import rx.Observable;
import za.co.immedia.smartbillboards.models.SmartBillboardModel;

/**
 * The API calls that carry the signed-in user's access token (when there is one).
 */
public interface AlchemyAuthorizedGateway {

    @GET("/billboards")
    Observable<List<SmartBillboardModel>> getBillboards(@Query("deviceId") String deviceId);
}
