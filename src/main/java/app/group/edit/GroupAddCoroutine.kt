/*
 * Builds a GroupData from the view model's trimmed name, a timestamp in seconds and its image
 * bytes. It then inserts the group through InsertGroupContinuation on the IO dispatcher and
 * afterwards sets isLoading on the caller's context.
 */
package app.group.edit

import app.contacts.dao.GroupData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * GroupAddCoroutine.
 * Executes inserting a new group on IO dispatcher.
 */
class GroupAddCoroutine(
    private val viewModel: AddGroupViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The Continuation argument is ignored, and this constructor yields the same object as the
     * primary one.
     */
    constructor(viewModel: AddGroupViewModel, completion: Continuation<*>?) : this(viewModel)
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // A null name becomes an empty string, and surrounding whitespace is dropped.
        val name = (viewModel.nameText.value ?: "").trim()
        // Whole seconds as a decimal string: 1700000000123 ms becomes "1700000000".
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // imageBytes.value must be set, or !! throws before any insert runs.
        val group = GroupData(
            0,
            name,
            timestamp,
            viewModel.imageBytes.value!!
        )
        withContext(Dispatchers.IO) {
            InsertGroupContinuation(viewModel, group, null).invoke(this, null)
        }
        viewModel.isLoading.value = true
    }
}
