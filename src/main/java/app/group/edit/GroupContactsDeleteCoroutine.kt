/*
 * Deletes every contact of one group. GroupContactsDeleteAction fetches the group's contacts and
 * removes each by its dayNumber on the IO dispatcher, and then the deleted flag is set on the
 * caller's context. The same GroupViewModel supplies the contacts database and receives that flag.
 */
package app.group.edit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * GroupContactsDeleteCoroutine.
 * Executes deletion of contacts for a group on IO dispatcher.
 */
class GroupContactsDeleteCoroutine(
    private val viewModel: GroupViewModel,
    private val groupId: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: GroupViewModel, groupId: Int, completion: Continuation<*>?) : this(viewModel, groupId)
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    class GroupContactsDeleteAction(
        private val viewModel: GroupViewModel,
        private val groupId: Int
    ) {
        /** Deletes all contacts of the group in the database. */
        fun run() {
            // The list is fetched once before the loop; an empty group deletes nothing, but
            // deleted is still set.
            for (contact in viewModel.databaseContacts.getContactsByGroup(groupId)) {
                viewModel.databaseContacts.deleteByDayNumber(contact.dayNumber)
            }
        }
    }

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            GroupContactsDeleteAction(viewModel, groupId).run()
        }
        // Reached only if no exception escaped the IO block.
        viewModel.deleted.value = true
    }
}
