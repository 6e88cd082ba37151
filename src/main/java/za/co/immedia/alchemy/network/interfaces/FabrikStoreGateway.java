package za.co.immedia.alchemy.network.interfaces;

/**
 * The store's calls, with the signed-in user's access token.
 */
public interface FabrikStoreGateway {
}
