/*
 * Exposes the local mix-content store to the UI by passing inserts and the all-items query
 * straight to a MixContentDBRepo. That repository is built from the application context and lives
 * as long as this view model.
 */
package za.co.immedia.alchemy.mixcontent.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import za.co.immedia.alchemy.mixcontent.model.MixContentModel
import za.co.immedia.alchemy.mixcontent.repository.MixContentDBRepo

class MixContentDatabaseViewModel (application: Application) : AndroidViewModel(application) {

    private val repository = MixContentDBRepo(application)


    /**
     * Returns at once, because the write happens later on a background coroutine in the
     * repository.
     */
    fun insert(mixContent: MixContentModel) {
        repository.insert(mixContent)
    }

    // Returns all mix content saved in the local database
    fun getAllData(): LiveData<List<MixContentModel>> {
        return repository.getAllData()
    }

}
