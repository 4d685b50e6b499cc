/*
 * Builds a contact from the trimmed name, number and email inputs and the view model's groupId,
 * passes it to InsertContactCoroutine on the IO dispatcher, then sets updatedFlag to true.
 */
package app.contacts.detail

import app.contacts.dao.ContactData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddContactSheetCoroutine(private val viewModel: AddContactViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: AddContactViewModel, completion: Continuation<*>?) : this(viewModel)
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * function to insert a contact
     */
    suspend operator fun invoke() {

        val groupId = viewModel.groupId
        // Name and email must be non-null or !! throws NullPointerException; a null number becomes
        // an empty string.
        val name = viewModel.nameInput.value!!.trim()
        val number = viewModel.numberInput.value?.trim() ?: ""
        val email = viewModel.emailInput.value!!.trim()

        val contact = ContactData(0, groupId, name, number, email)

     withContext(Dispatchers.IO) {

         InsertContactCoroutine(viewModel, contact, null).invoke(this, null)

     }
        viewModel.updatedFlag.value = true

    }

}
