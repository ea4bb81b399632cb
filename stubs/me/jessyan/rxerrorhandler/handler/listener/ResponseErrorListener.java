// Replaces RxErrorHandler's me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener (not
// served): the app's reaction to an error that reached an ErrorHandleSubscriber.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
