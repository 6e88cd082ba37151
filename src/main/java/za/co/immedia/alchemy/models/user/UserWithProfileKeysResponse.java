package za.co.immedia.alchemy.models.user;

/**
 * The registration response; no field of it is read.
 */
public class UserWithProfileKeysResponse {
}
