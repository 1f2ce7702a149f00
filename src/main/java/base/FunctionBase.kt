package base

/**
 * Common type of the function interfaces in package functions, each returning an R.
 */
interface FunctionBase<R>
