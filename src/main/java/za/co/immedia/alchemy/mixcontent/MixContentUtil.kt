/*
 * Picks one URL from a Content by fixed priority (HLS, then share, then DASH, else the plain url),
 * treating null and empty strings alike as missing; a null Content gives null.
 */
package za.co.immedia.alchemy.mixcontent

import android.text.TextUtils
import kotlin.jvm.JvmStatic
import za.co.immedia.alchemy.mixcontent.model.Content

class MixContentUtil {
    companion object {
        @JvmStatic
        fun getContentUrl(content: Content?): String? {
            return when {
                content == null -> null
                !TextUtils.isEmpty(content.hlsUrl) -> content.hlsUrl
                !TextUtils.isEmpty(content.shareUrl) -> content.shareUrl
                !TextUtils.isEmpty(content.dashStreamUrl) -> content.dashStreamUrl
                else -> content.url
            }
        }
    }
}
