// Stand-in for the maker's smart-billboards library model (not public): one billboard (campaign)
// as the billboard endpoint returns it.
package za.co.immedia.smartbillboards.models;

public class SmartBillboardModel {

    public String id;
    public String title;
    public String sponsor;
}
