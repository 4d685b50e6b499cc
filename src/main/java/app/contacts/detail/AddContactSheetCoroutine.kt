package app.contacts.detail

import app.contacts.dao.ContactData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddContactSheetCoroutine(private val viewModel: AddContactViewModel) {
    /**
     * function to insert a contact
     */
    suspend operator fun invoke() {

        val groupId = viewModel.groupId
        // Name and email must be non-null or this throws; a null number becomes an empty string.
        val name = viewModel.nameInput.value!!.trim()
        val number = viewModel.numberInput.value?.trim() ?: ""
        val email = viewModel.emailInput.value!!.trim()

        val contact = ContactData(id = 0, groupId = groupId, name = name, number = number, email = email)

     withContext(Dispatchers.IO) {

         InsertContactCoroutine(viewModel,contact)()

     }
        // Set only after the insert returns.
        viewModel.updatedFlag.value = true

    }

}
