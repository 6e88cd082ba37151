/*
 * Room type converters that persist a Meta as a string column via AppHelper and read it back.
 */
package za.co.immedia.alchemy.mixcontent.database.convertors

import androidx.room.TypeConverter
import za.co.immedia.alchemy.mixcontent.model.Meta
import za.co.immedia.helperkit.helper.AppHelper

class MetaConvertor {

    @TypeConverter
    fun metaToString(meta: Meta?): String? {
        return AppHelper.getInstance().convertObjectToString(meta)
    }

    @TypeConverter
    fun stringToMeta(json: String?): Meta? {
        // A null column yields null Meta without parsing.
        return json?.let {
            AppHelper.getInstance().convertStringToObject(it, Meta::class.java) as Meta
        }
    }
}
