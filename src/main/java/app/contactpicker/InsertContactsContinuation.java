/*
 * Suspendable block that inserts one ContactData row through the view model's DAO. invoke makes a
 * fresh copy bound to the given completion through create, then runs its body at once with Unit.
 * The body rethrows a failed resume value before it touches the database.
 */
package app.contactpicker;

import app.contacts.dao.ContactData;
import app.util.coroutines.CoroutineHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltavio.groupcontacts.ui.contactpicker.ContactPickerViewModel$insert$2", f = "ContactPickerViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertContactsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactPickerViewModel viewModel;
    public final ContactData contact;

    public InsertContactsContinuation( ContactPickerViewModel viewModel,  ContactData contact,  Continuation<? super InsertContactsContinuation > completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.contact = contact;
    }

    @Override
    public final Object invokeSuspend( Object result) {
        // A failure passed in as the resume value is rethrown here, so the insert is skipped.
        CoroutineHelper.throwOnFailure(result);
        // Runs on whatever dispatcher the launching scope supplies; nothing here switches threads.
        viewModel.database.insert(contact);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke( Object firstArg,  Object secondArg) {
        return ((InsertContactsContinuation) (Continuation) this.create(firstArg, (Continuation<?>) secondArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create( Object value,  Continuation<?> completion) {
        // Copies viewModel and contact into the new instance, so each invoke runs with its own
        // continuation state.
        return (Continuation<Unit>) (Continuation) new InsertContactsContinuation(viewModel, contact , (Continuation) completion);
    }
}
