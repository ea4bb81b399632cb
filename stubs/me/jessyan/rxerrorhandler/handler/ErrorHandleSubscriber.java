// Replaces RxErrorHandler's me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber (not served): an
// Observer whose errors go to the RxErrorHandler it was made with; subclasses handle onNext.
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler mErrorHandler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mErrorHandler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        // A presenter whose handler was never injected still gets its error printed.
        if (mErrorHandler != null) {
            mErrorHandler.handleError(t);
        }
    }
}
