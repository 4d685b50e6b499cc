/*
 * Suspend block that inserts one GroupData row through the add-group view model's DAO. The
 * coroutine machinery calls create to get a fresh copy bound to a completion, then invokeSuspend,
 * which performs the insert; invoke performs the same insert straight away without going through
 * create.
 */
package app.group.edit;

import app.contacts.dao.GroupData;
import app.util.coroutines.CoroutineHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltavio.groupcontacts.ui.groups.AddGroupViewModel$insert$2",
        f = "AddGroupViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class InsertGroupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured view model; only its database field is used.
    public final AddGroupViewModel viewModel;
    public final GroupData group;

    @Override
    public Object invoke(Object o, Object o2) {
        Continuation completion = (Continuation) o2;
        AddGroupViewModel addGroupViewModel = viewModel;
        GroupData groupData = group;

        if (completion != null) {
            completion.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineHelper.throwOnFailure(unit);
        addGroupViewModel.database.insertGroup(groupData);
        return unit;
    }



    @Override
    public final Object invokeSuspend(Object result) {
        // Checks the resume value before touching the DAO; the block has no suspension point, so
        // one call inserts and returns Unit.
        CoroutineHelper.throwOnFailure(result);
        this.viewModel.database.insertGroup(this.group);
        return Unit.INSTANCE;
    }


    public InsertGroupContinuation(AddGroupViewModel addGroupViewModel, GroupData groupData, Continuation<? super InsertGroupContinuation> completion) {
        // Arity 2 matches Function2: the receiver and the completion.
        super(2, (Continuation) completion);
        this.viewModel = addGroupViewModel;
        this.group = groupData;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InsertGroupContinuation(this.viewModel, this.group, (Continuation) completion);
    }

}
