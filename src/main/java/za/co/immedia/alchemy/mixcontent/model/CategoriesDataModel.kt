/*
 * Category node whose nested Children form a tree; parent is untyped.
 */
package za.co.immedia.alchemy.mixcontent.model

data class CategoriesDataModel(
    val children: ArrayList<Children>,
    val id: String,
    val image: String,
    val parent: Any,
    val thumbImage: String,
    val title: String
)
