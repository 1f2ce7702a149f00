package functions

import base.FunctionBase

/**
 * A function taking one argument.
 */
interface UnaryFunction<P1, R> : FunctionBase<R> {
    /**
     * Single-argument form of FunctionBase, returning a result of type R.
     */
    fun invoke(arg: P1): R
}
