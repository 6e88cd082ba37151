package za.co.immedia.alchemy.network.interfaces;

/**
 * The tenant's static content.
 */
public interface AlchemyStaticGateway {
}
