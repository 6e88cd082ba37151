package za.co.immedia.alchemy.rewind.model;

/**
 * One live stream of the list the live socket pushes; the app reads no field of it yet.
 */
public class LiveResponse {
}
