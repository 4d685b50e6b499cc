package app.group.edit

import app.contacts.dao.GroupData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * GroupAddCoroutine.
 * Executes inserting a new group on IO dispatcher.
 */
class GroupAddCoroutine(
    private val viewModel: AddGroupViewModel
) {
    suspend operator fun invoke() {
        val name = (viewModel.nameText.value ?: "").trim()
        // Seconds since the epoch as text, e.g. 1700000000123 ms becomes "1700000000".
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // A null name becomes empty, while a null image throws before any IO starts.
        val group = GroupData(
            groupNumber = 0,
            groupName = name,
            date = timestamp,
            groupImage = viewModel.imageBytes.value!!
        )
        withContext(Dispatchers.IO) {
            InsertGroupContinuation(viewModel, group)
        }
        viewModel.isLoading.value = true
    }
}
