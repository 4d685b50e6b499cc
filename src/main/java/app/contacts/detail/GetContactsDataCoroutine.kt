/*
 * Queries the contacts of viewModel.groupId on the IO dispatcher into contactList, then pushes
 * that list to contactArray and sets isLoading to true.
 */
package app.contacts.detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetContactsDataCoroutine(private val viewModel: ContactViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ContactViewModel, completion: Continuation<*>?) : this(viewModel)
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * function to get all contacts in particular group
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {

            viewModel.contactList = viewModel.database.getContactsByGroup(viewModel.groupId)

        }
        // This is published after withContext returns, so contactList holds the fresh query
        // result, and isLoading turns true only after the data is set.
        viewModel.contactArray.value = viewModel.contactList
            viewModel.isLoading.value = true

    }

}
