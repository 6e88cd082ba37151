package za.co.immedia.alchemy.network;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import rx.Observable;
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
        return mAlchemyTokenGateway.postRefreshToken("refresh_token", refreshToken);
    }

    public Observable<List<String>> getPodcastCategories() {
        return mAlchemyGateway.getPodcastCategories();
    }

    public Observable<PodcastsPage> searchPodcasts(List<String> categories, String query, int page) {
        return mAlchemyGateway.getPodcasts(TextUtils.join(",", categories), query, page);
    }
}
