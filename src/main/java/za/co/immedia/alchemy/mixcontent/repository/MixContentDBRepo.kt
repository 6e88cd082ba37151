/*
 * Wraps the DAO from the shared MixContentDatabase. Writes run on a background coroutine, and
 * reads return the DAO's LiveData directly.
 */
package za.co.immedia.alchemy.mixcontent.repository

import android.app.Application

import androidx.lifecycle.LiveData

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import za.co.immedia.alchemy.mixcontent.database.MixContentDao
import za.co.immedia.alchemy.mixcontent.database.MixContentDatabase
import za.co.immedia.alchemy.mixcontent.model.MixContentModel

class MixContentDBRepo(context: Application?) {

    /**
     * Throws NullPointerException at construction if the context is null, because the !! requires
     * a DAO to exist.
     */
    private val mixContentDao: MixContentDao = context?.let { MixContentDatabase.getInstance(it) }?.mixContentDao()!!


    fun insert(mixContent: MixContentModel) {
        // Runs in GlobalScope, so the insert is fire-and-forget. It can outlive the caller, and
        // failures are not reported back.
        GlobalScope.launch {
            mixContentDao.insert(mixContent)
        }
    }

    fun getAllData(): LiveData<List<MixContentModel>> {
        return mixContentDao.getAllData()
    }

    private var listMutableLiveData: LiveData<List<MixContentModel>>? = null


}
