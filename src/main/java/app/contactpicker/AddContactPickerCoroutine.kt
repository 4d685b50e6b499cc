package app.contactpicker

import app.contacts.dao.ContactData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddContactPickerCoroutine(private val viewModel: ContactPickerViewModel) {
    /**
     * Copies every selected contact into the group in the background
     */
    suspend operator fun invoke() {

        // Each contact is inserted in its own IO switch, one after another, so inserts follow
        // selection order.
        for (i in 0..viewModel.selectedContacts.lastIndex){
            val contact = ContactData(
                id = 0,
                groupId = viewModel.selectedContacts[i].groupId,
                name =    viewModel.selectedContacts[i].name,
                number =  viewModel.selectedContacts[i].number,
                email =   viewModel.selectedContacts[i].email)
            withContext(Dispatchers.IO) {
                InsertContactsContinuation(viewModel,contact)()

            }

        }
        // Set after every insert returns; an empty selection sets it at once.
        viewModel._contactsAdded.value = true
    }

}
