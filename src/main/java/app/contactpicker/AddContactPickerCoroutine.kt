/*
 * Turns each selected contact into a new ContactData with id 0 and passes it to
 * InsertContactsContinuation inside withContext(Dispatchers.IO), one at a time, then sets
 * loadingState to true; the scope overload leads to the same no-argument invoke.
 */
package app.contactpicker

import app.contacts.dao.ContactData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddContactPickerCoroutine(private val viewModel: ContactPickerViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ContactPickerViewModel, completion: Continuation<*>?) : this(viewModel)
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Copies every selected contact into the group in the background
     */
    suspend operator fun invoke() {

        for (i in 0..viewModel.selectedContacts.lastIndex){
            val contact = ContactData(
                0,
                viewModel.selectedContacts[i].groupNumber,
                viewModel.selectedContacts[i].name,
                viewModel.selectedContacts[i].number,
                viewModel.selectedContacts[i].email)
            withContext(Dispatchers.IO) {
                InsertContactsContinuation(viewModel, contact, null).invoke(this, null)

            }

        }
        // Reached after every insert block has returned; an empty selection gives the empty range
        // 0..-1, so this runs at once.
        viewModel.loadingState.value = true
    }

}
