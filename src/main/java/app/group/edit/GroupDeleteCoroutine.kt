/*
 * Removes one group by its id through the view model's database on the IO dispatcher, with
 * GroupDeleteAction wrapping that single call.
 */
package app.group.edit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * GroupDeleteCoroutine.
 * Executes deletion of a group on IO dispatcher.
 */
class GroupDeleteCoroutine(
    private val viewModel: GroupViewModel,
    private val groupId: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The Continuation parameter is unused; construction delegates to the primary constructor.
     */
    constructor(viewModel: GroupViewModel, groupId: Int, completion: Continuation<*>?) : this(viewModel, groupId)
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    class GroupDeleteAction(
        private val viewModel: GroupViewModel,
        private val groupId: Int
    ) {
        /** Deletes the group by id in the database. */
        fun run() {
            viewModel.database.deleteByGroupNumber(groupId)
        }
    }

    /**
     * Unlike the contacts deletion, no view model flag is set afterwards, so completion shows only
     * as this suspend call returning.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            GroupDeleteAction(viewModel, groupId).run()
        }
    }
}
