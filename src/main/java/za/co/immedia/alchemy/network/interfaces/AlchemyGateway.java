package za.co.immedia.alchemy.network.interfaces;

/**
 * The API calls that need no signed-in user.
 */
public interface AlchemyGateway {
}
