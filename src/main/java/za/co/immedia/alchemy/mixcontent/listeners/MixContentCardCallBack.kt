/*
 * Card callback adding menu clicks with the list position, and like, dislike or reaction removal
 * by content id.
 */
package za.co.immedia.alchemy.mixcontent.listeners

import za.co.immedia.alchemy.mixcontent.model.MixContentModel

interface MixContentCardCallBack: CardSelectedCallBack {

    fun onMenuClicked(mixContentItem: MixContentModel, position: Int)

    fun onContentReactionDelete(id: String)
    fun onContentLiked(id: String)
    fun onContentDisliked(id: String)
}
