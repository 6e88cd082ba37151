/*
 * Nested category node; its own children list makes the tree recursive.
 */
package za.co.immedia.alchemy.mixcontent.model

data class Children(
    val children: ArrayList<Children>,
    val id: String,
    val image: String,
    val thumbImage: String,
    val title: String
)
