package com.test.quotegenerator.utils.listeners;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An Observer that hands each value to onResult. A failure, or completing without any value,
 * hands null, so callers treat null as failure.
 */
public abstract class SimpleObserver<T> implements Observer<T> {
    private boolean hasResult;

    public abstract void onResult(T result);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        hasResult = true;
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        onResult(null);
    }

    @Override
    public void onComplete() {
        if (!hasResult)
            onResult(null);
    }
}
