/*
 * An empty Serializable class with no fields or behaviour of its own.
 */
package za.co.immedia.alchemy.mixcontent.model

import java.io.Serializable

class FeedDataModel : Serializable
