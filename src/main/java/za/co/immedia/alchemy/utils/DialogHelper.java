/*
 * Holds a GeneralHelper given at construction and has no other members.
 */
package za.co.immedia.alchemy.utils;

public class DialogHelper {

    private final GeneralHelper mGeneralHelper;

    public DialogHelper(GeneralHelper generalHelper) {
        this.mGeneralHelper = generalHelper;
    }
}
