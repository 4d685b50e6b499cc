/*
 * Loads the contacts of viewModel.groupNumber on the IO dispatcher into viewModel.contacts, then
 * publishes them to contactsLiveData and sets resetSignal to true.
 */
package app.contactpicker

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetContactPickerDataCoroutine(private val viewModel: ContactPickerViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ContactPickerViewModel, completion: Continuation<*>?) : this(viewModel)
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * function to get all contacts in particular group
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {

            viewModel.contacts = viewModel.database.getContactsByGroup(viewModel.groupNumber)

        }
        // This runs after withContext returns, so contacts already holds the query result when it
        // is published, and resetSignal is raised after it.
        viewModel.contactsLiveData.value = viewModel.contacts
        viewModel.resetSignal.value =true

    }

}
