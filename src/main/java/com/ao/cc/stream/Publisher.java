/*
 * Declares a source of items of type T that accepts subscribers.
 */
package com.ao.cc.stream;

public interface Publisher<T> {
    public abstract void subscribe(Subscriber<? super T> subscriber);
}
