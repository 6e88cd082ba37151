@file:JvmName("MixContentCardViewKt")

package za.co.immedia.alchemy.mixcontent.component

/**
 * Indices into the list passed to setTagsList, one per tag view: start, middle, end.
 */
const val TAG_START = 0

const val TAG_MIDDLE = 1

const val TAG_END = 2
