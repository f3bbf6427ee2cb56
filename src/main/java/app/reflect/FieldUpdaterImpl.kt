/*
 * Implements the soo0083h7i_2 hooks without atomics. The two setters write a Waiter's next and
 * thread fields directly. Each of the three compare-and-set methods locks the WaitState object,
 * swaps head, tail or state only when the current value matches expect, and reports whether it
 * swapped.
 */
package app.reflect

import kotlin.jvm.internal.soo0083h7i_2

/**
 * 通过对象锁实现字段的比较并设置
 */
class FieldUpdaterImpl : soo0083h7i_2(0) {
    override fun soo00738hi(waiter: Waiter, next: Waiter?) { waiter.next = next }
    override fun soo00738ih(waiter: Waiter, thread: Thread?) { waiter.thread = thread }
    override fun soo00837hi(
        state: WaitState,
        expect: Waiter?,
        update: Waiter?
    ): Boolean = synchronized(state) {
        // The match uses reference identity (===), so an equal but distinct object is not a match
        // and leaves the field unchanged.
        if (state.head === expect) { state.head = update; true } else false
    }
    override fun soo0087i3h(
        state: WaitState,
        expect: LockState?,
        update: LockState?
    ): Boolean = synchronized(state) {
        if (state.tail === expect) { state.tail = update; true } else false
    }
    override fun soo0087ih3(
        state: WaitState,
        expect: Any?,
        update: Any?
    ): Boolean = synchronized(state) {
        if (state.state === expect) { state.state = update; true } else false
    }
}
