/*
 * Declares how a subscriber asks for more items or stops receiving them.
 */
package com.ao.cc.stream;

public interface Subscription {
    public abstract void request(long n);

    public abstract void cancel();
}
