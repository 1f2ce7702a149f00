/*
 * Declares a contract for registering a callback, fetching a string result asynchronously, and
 * reading a token.
 */
package app.listener;

import async.Promise;

public interface Listener {
    interface Callback {}

    void register(Listener.Callback callback);

    Promise<String> fetchResult();

    String getToken();
}
