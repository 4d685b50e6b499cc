package app.group.edit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: AddGroupViewModel, nameHolder: Ref.ObjectRef<String>, groupType: Int, imageBytes: ByteArray?, completion: Continuation<*>?) :
        this(viewModel, nameHolder, groupType, imageBytes)
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Any exception, including one from a null imageBytes, is swallowed, and groupsLoaded is
        // set only once the save ran.
        try {
            val bytes = imageBytes!!
            withContext(Dispatchers.IO) {
                UpdateGroupContinuation(viewModel, nameHolder.element, groupType, bytes, null).invoke(this, null)
            }
            viewModel.groupsLoaded.value = true
        } catch (_: Exception) {
        }
    }
}
