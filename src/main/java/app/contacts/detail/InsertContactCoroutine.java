/*
 * A suspend block that inserts one contact through the view model's DAO. The coroutine machinery
 * calls create to get a fresh instance bound to a new completion, then calls invokeSuspend.
 * invokeSuspend rethrows a failed resumption result, calls insert and returns Unit without ever
 * suspending, so the insert runs on whatever dispatcher started it. invoke skips both create and
 * invokeSuspend and performs the same insert directly on the calling thread.
 */
package app.contacts.detail;

import app.contacts.dao.ContactData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltavio.groupcontacts.ui.contacts.AddContactBottomSheetViewModel$insert$2", f = "AddContactBottomSheetViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertContactCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddContactViewModel viewModel;
    public final ContactData contact;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public InsertContactCoroutine(AddContactViewModel viewModel, ContactData contact, Continuation<? super InsertContactCoroutine> completion) {
        // Arity 2 matches Function2: a receiver scope and a continuation.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.contact = contact;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InsertContactCoroutine(viewModel, contact, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.database.insert(contact);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation<?> continuation = (Continuation<?>) completion;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        viewModel.database.insert(contact);
        return unit;
    }
}
