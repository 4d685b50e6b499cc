/*
 * Reads all groups on the IO dispatcher into the view model's groupList field. It then publishes
 * that list to groups and sets updated, both back on the caller's context.
 */
package app.group.edit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * GroupsLoadCoroutine.
 * Executes loading of groups list on IO dispatcher.
 */
class GroupsLoadCoroutine(
    private val viewModel: GroupViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: GroupViewModel, completion: Continuation<*>?) : this(viewModel)
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    class GroupsLoadAction(
        private val viewModel: GroupViewModel
    ) {
        /** Loads the list of all groups from the database. */
        fun run() {
            // Written on the IO thread and read only after withContext returns, so the write comes
            // before the read.
            viewModel.groupList = viewModel.database.getAllGroups()
        }
    }

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            GroupsLoadAction(viewModel).run()
        }
        // groups is assigned before updated, so an observer of updated finds the new list already
        // there.
        viewModel.groups.value = viewModel.groupList
        viewModel.updated.value = true
    }
}
