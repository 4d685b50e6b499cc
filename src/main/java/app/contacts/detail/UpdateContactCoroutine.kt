package app.contacts.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateContactCoroutine(
    private val viewModel: AddContactViewModel,
    private val name: String,
    private val number: String,
    private val email: String,
    private val id: Int
) {

    /**
     * this function is used to update a contact in the background
     */
    suspend operator fun invoke() {

        withContext(Dispatchers.IO) {

            viewModel.database.updateContact(name, number, email, id)

        }
        // Raised only once the update call returns; if it throws, the flag stays unset.
        viewModel.savedFlag.value = true

    }

}
