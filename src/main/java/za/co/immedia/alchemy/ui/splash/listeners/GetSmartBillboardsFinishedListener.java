/*
 * Three outcomes for fetching smart billboards: a list, an error, or nothing to show.
 */
package za.co.immedia.alchemy.ui.splash.listeners;

import java.util.List;

import za.co.immedia.smartbillboards.models.SmartBillboardModel;

public interface GetSmartBillboardsFinishedListener {

    void onSuccess(List<SmartBillboardModel> smartBillboards);

    void onError(Throwable e);

    void onEmpty();
}
