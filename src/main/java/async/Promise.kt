package async

/**
 * A result that is delivered later; app.listener.Listener returns one from fetchResult.
 */
interface Promise<T>
