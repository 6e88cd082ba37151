/*
 * Room database over the mix-content table, storing Meta via MetaConvertor, handed out as a lazily
 * built singleton.
 */
package za.co.immedia.alchemy.mixcontent.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import za.co.immedia.alchemy.mixcontent.database.convertors.MetaConvertor
import za.co.immedia.alchemy.mixcontent.model.MixContentModel

@Database(entities = [MixContentModel::class], version = 1, exportSchema = false)
@TypeConverters(MetaConvertor::class)
abstract class MixContentDatabase : RoomDatabase() {

    abstract fun mixContentDao(): MixContentDao

    companion object {
        private var instance: MixContentDatabase? = null

        /**
         * Synchronized so concurrent first calls build one instance; applicationContext avoids
         * holding an Activity.
         */
        @Synchronized
        fun getInstance(context: Context): MixContentDatabase? {
            if (instance == null) {
                // A version bump without a migration drops and recreates tables, losing cached
                // rows.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    MixContentDatabase::class.java,
                    "table_mix_content"
                ).fallbackToDestructiveMigration().build()
            }
            return instance
        }
    }
}
