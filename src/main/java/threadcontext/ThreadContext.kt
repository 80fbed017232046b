/*
 * Saves and restores per-thread values for the ThreadContextElements of a coroutine context.
 * countThreadContextElements folds the context into a compact marker: 0 for none, the element
 * itself when there is exactly one, or an Int count when there are several.
 * updateThreadContextState turns that marker into the state to keep, and restoreThreadContext must
 * later receive that same returned value to undo the update.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlinx.coroutines.ThreadContextElement

private val ZERO = Symbol("ZERO")

private val countAll: (Any?, Element) -> Any? = { count, element ->
    if (element is ThreadContextElement<*>) {
        // Found thread context element
        val existingStates = when (count) {
            is Int -> count
            else -> 1 // init count
        }
        // Starting from 0, the first element is returned as itself; a second sees a non-Int count,
        // treated as 1, and yields 2, and a third yields 3.
        if (existingStates == 0) element else existingStates + 1
    } else {
        // Do not count other elements
        count
    }
}

private val findOne: (ThreadContextElement<*>?, Element) -> ThreadContextElement<*>? =
    { found, element ->
        found ?: (element as? ThreadContextElement<*>)
    }

private val updateState: (ThreadState, Element) -> ThreadState =
    { state, element ->
        if (element is ThreadContextElement<*>)
            state.append((element as ThreadContextElement<Any>).updateThreadContext(state.context))
        state
    }

private val restoreState: (ThreadState, Element) -> ThreadState =
    { state, element ->
        if (element is ThreadContextElement<*>)
            (element as ThreadContextElement<Any?>).restoreThreadContext(state.context, state.take())
        state
    }

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // Nothing was updated, so there is nothing to restore
    if (oldState === ZERO) return
    // reset runs before the fold, which visits elements in the same order updateState used when
    // appending.
    if (oldState is ThreadState) {
        oldState.reset()
        context.fold<ThreadState>(oldState, restoreState)
        return
    }
    // Otherwise, it must be the single element
    val one = context.fold(null as ThreadContextElement<Any?>?, findOne) as ThreadContextElement<Any?>
    one.restoreThreadContext(context, oldState)
}


internal fun countThreadContextElements(context: CoroutineContext): Any {
    return context.fold<Any?>(0, countAll)!!
}

internal fun updateThreadContextState(context: CoroutineContext, oldState: Any?): Any? {
    val states = oldState ?: countThreadContextElements(context)
    when (states) {
        0 -> return ZERO
        is Int -> return context.fold(ThreadState(context, states), updateState)
        else -> return (states as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
