/*
 * Suspend block that updates a group's name, image bytes and update time through the add-group
 * view model's DAO, keyed by the group number. create copies the captured values into a fresh
 * instance bound to a completion and invokeSuspend runs the update; invoke performs the same
 * update directly.
 */
package app.group.edit;

import app.util.coroutines.CoroutineHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltavio.groupcontacts.ui.groups.AddGroupViewModel$update$2",
        f = "AddGroupViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class UpdateGroupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddGroupViewModel viewModel;
    public final String name;
    public final int number;
    public final byte[] imageData;

    @Override
    public Object invoke(Object o, Object o2) {
        Continuation completion = (Continuation) o2;
        AddGroupViewModel addGroupViewModel = viewModel;
        String name = this.name;
        int number = this.number;
        byte[] imageData = this.imageData;

        if (completion != null) {
            completion.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineHelper.throwOnFailure(unit);
        // the last argument is the update time in seconds
        addGroupViewModel.database.updateGroup(name, number, imageData, String.valueOf(System.currentTimeMillis() / 1000));
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        // Checks the resume value first; with no suspension point the block runs the update and
        // returns Unit in one call.
        CoroutineHelper.throwOnFailure(result);
        // Worked example: a clock reading of 12345678 ms becomes 12345678 / 1000 = 12345 by
        // integer division and is sent as the string "12345"; the milliseconds are dropped.
        this.viewModel.database.updateGroup(this.name, this.number, this.imageData, String.valueOf(System.currentTimeMillis() / 1000));
        return Unit.INSTANCE;
    }


    public UpdateGroupContinuation(AddGroupViewModel addGroupViewModel, String name, int number, byte[] imageData, Continuation<? super UpdateGroupContinuation> completion) {
        // Arity 2 matches Function2: the receiver and the completion.
        super(2, (Continuation) completion);
        this.viewModel = addGroupViewModel;
        this.name = name;
        this.number = number;
        this.imageData = imageData;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UpdateGroupContinuation(this.viewModel, this.name, this.number, this.imageData, (Continuation) completion);
    }

}
