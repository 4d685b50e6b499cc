package app.contacts.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetContactsDataCoroutine(private val viewModel: ContactViewModel) {
    /**
     * function to get all contacts in particular group
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {

            viewModel.contactList = viewModel.database.getContactsByGroup(viewModel.groupId)

        }
        // Both values are set on the caller's dispatcher, after the IO query completes.
        viewModel.contactArray.value = viewModel.contactList
            viewModel.isLoading.value = true

    }

}
