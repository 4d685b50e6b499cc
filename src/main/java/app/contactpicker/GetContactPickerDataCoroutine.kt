package app.contactpicker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetContactPickerDataCoroutine(private val viewModel: ContactPickerViewModel) {
    /**
     * function to get all contacts in particular group
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {

            viewModel.contacts = viewModel.database.getContactsByGroup(viewModel.groupId)

        }
        // Published only after the query returns, on the caller's dispatcher rather than IO.
        viewModel._contacts.value = viewModel.contacts
        viewModel._loadingState.value =true

    }

}
