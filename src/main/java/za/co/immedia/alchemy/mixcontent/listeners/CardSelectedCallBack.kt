/*
 * Callback for a card tap, passing its content type and model.
 */
package za.co.immedia.alchemy.mixcontent.listeners

import za.co.immedia.alchemy.mixcontent.model.MixContentModel

interface CardSelectedCallBack {

    fun onCardSelected(contentType: String, mixcontentModel: MixContentModel)
}
