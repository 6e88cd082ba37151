/*
 * A class with no fields or methods.
 */
package za.co.immedia.alchemy.utils;

public class GeneralHelper {
}
