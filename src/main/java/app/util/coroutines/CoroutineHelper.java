/*
 * Wraps kotlinx.coroutines builders in static methods that take Kotlin's default-argument mask.
 * Java callers can leave arguments out this way. Each method tests one bit per optional argument
 * and, when the bit is set, uses the default in place of the passed value. The trailing marker is
 * never read.
 */
package app.util.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.util.concurrent.CancellationException;

/**
 * The coroutine calls the view models make, with Kotlin's default arguments: a set bit of mask
 * stands for an argument left out.
 */
public final class CoroutineHelper {

    private CoroutineHelper() {
    }

    /**
     * Bit 1 drops the parent: newJob(p, 1, null) makes a root job even when p is given.
     */
    public static CompletableJob newJob(Job parent, int mask, Object marker) {
        return JobKt.Job((mask & 1) != 0 ? null : parent);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object marker) {
        // Bit 1 replaces the context with the empty context and bit 2 replaces start with DEFAULT.
        // Mask 3, as ContactViewModel passes, uses both defaults, so null arguments are never
        // handed on.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static void cancel(Job job, CancellationException cause, int mask, Object marker) {
        // Bit 1 drops the cause, so cancel(job, e, 1, null) cancels with no cause even when e is
        // given.
        job.cancel((mask & 1) != 0 ? null : cause);
    }

    public static void throwOnFailure(Object result) {
        // Throws the exception a failed Result value carries, and returns normally for a success.
        ResultKt.throwOnFailure(result);
    }
}
