/*
 * Room data-access contract for cached mix-content rows: single-row writes plus an observable
 * query over the whole table.
 */
package za.co.immedia.alchemy.mixcontent.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import za.co.immedia.alchemy.mixcontent.model.MixContentModel

@Dao
interface MixContentDao {

    /**
     * An existing row with the same primary key is replaced instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mixContent: MixContentModel)

    @Update
    fun update(mixContentModel: MixContentModel)

    @Delete
    fun delete(mixContentModel: MixContentModel)

    @Query("SELECT * FROM table_mix_content")
    fun getAllData(): LiveData<List<MixContentModel>>
}
