package functions

import base.FunctionBase

/**
 * A function taking two arguments.
 */
interface BinaryFunction<P1, P2, R> : FunctionBase<R> {
    /**
     * Two-argument form of FunctionBase, returning a result of type R.
     */
    fun invoke(arg1: P1, arg2: P2): R
}
