package app.group.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * GroupSaveCoroutine.
 * Saves a group in the database on IO dispatcher.
 */
class GroupSaveCoroutine(
    private val viewModel: AddGroupViewModel,
    private val nameHolder: Ref.ObjectRef<String>,
    private val groupType: Int,
    private val imageBytes: ByteArray?
) {
    suspend operator fun invoke() {
        // Any exception, including one from a null imageBytes, is swallowed, so groupsLoaded is
        // set whether or not the save ran.
        try {
            val bytes = imageBytes!!
            withContext(Dispatchers.IO) {
                UpdateGroupContinuation(viewModel, nameHolder.element, groupType, bytes)
            }
        } catch (_: Exception) {
        }
        viewModel.groupsLoaded.value = true
    }
}
