package com.ao.cc.subscription;

import com.ao.cc.stream.Subscription;

import java.util.function.Consumer;

/**
 * Requests everything as soon as the subscription arrives, which starts the work.
 */
public enum SubscribeHandler implements Consumer<Subscription> {
    INSTANCE;

    @Override
    public void accept(Subscription subscription) {
        subscription.request(Long.MAX_VALUE);
    }
}
