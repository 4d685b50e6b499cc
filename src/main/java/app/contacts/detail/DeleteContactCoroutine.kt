/*
 * Removes the record for contactId through database.deleteByDayNumber on the IO dispatcher, then
 * sets isDeleted to true on the ContactViewModel.
 */
package app.contacts.detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteContactCoroutine(
    private val viewModel: ContactViewModel,
    private val contactId: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ContactViewModel, contactId: Int, completion: Continuation<*>?) : this(viewModel, contactId)
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Deletes a contact with a particular id from the database
     * in background
     */
    suspend operator fun invoke(){
        withContext(Dispatchers.IO) {

            viewModel.database.deleteByDayNumber(contactId)

        }
        // This is reached only if the delete call returns without throwing; an exception from it
        // skips this flag.
        viewModel.isDeleted.value = true

    }

}
