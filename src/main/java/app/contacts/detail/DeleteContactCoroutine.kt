package app.contacts.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteContactCoroutine(
    private val viewModel: ContactViewModel,
    private val contactId: Int
) {
    /**
     * Deletes a contact with a particular id from the database
     * in background
     */
    suspend operator fun invoke(){
        withContext(Dispatchers.IO) {

            viewModel.database.deleteByDayNumber(contactId)

        }
        // Set after the delete returns; an exception from the database leaves it unchanged.
        viewModel.isDeleted.value = true

    }

}
