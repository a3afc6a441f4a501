/*
 * Declares the callbacks a consumer receives: its subscription, each item, an error or completion.
 */
package com.ao.cc.stream;

public interface Subscriber<T> {

    public abstract void onSubscribe(Subscription subscription);

    public abstract void onError(Throwable throwable);

    public abstract void onNext(T t);

    public abstract void onComplete();
}
