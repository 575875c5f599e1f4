package io.bidmachine

/**
 * A piece of work run with a value.
 */
interface Executable<T> {

    /**
     * Implementations decide what to do with t from their own state, as InitRequestStringSetter
     * does by kind.
     */
    fun execute(t: T)
}
