/*
 * Writes the given name, number and email to the contact with the given id through
 * database.updateContact on the IO dispatcher, then sets savedFlag to true on the
 * AddContactViewModel.
 */
package app.contacts.detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateContactCoroutine(
    private val viewModel: AddContactViewModel,
    private val name: String,
    private val number: String,
    private val email: String,
    private val id: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is accepted and dropped, and the call delegates to the primary
     * constructor.
     */
    constructor(viewModel: AddContactViewModel, name: String, number: String, email: String, id: Int, completion: Continuation<*>?) :
        this(viewModel, name, number, email, id)
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    /**
     * this function is used to update a contact in the background
     */
    suspend operator fun invoke() {

        withContext(Dispatchers.IO) {

            viewModel.database.updateContact(name, number, email, id)

        }
        // This is set only after updateContact returns; if it throws, savedFlag keeps its value.
        viewModel.savedFlag.value = true

    }

}
