/*
 * Runs the flow's builder block against a SafeCollector that wraps the caller's collector and
 * current coroutine context, and releases its intercepted state even when the block throws.
 */
package kotlinx.coroutines.flow

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector

internal class SafeFlow<T>(private val block: suspend FlowCollector<T>.() -> Unit): Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.block()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
