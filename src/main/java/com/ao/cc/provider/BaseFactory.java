/*
 * Supplies the shared BaseHolder module each time it is called as a Callable.
 */
package com.ao.cc.provider;

import java.util.concurrent.Callable;

final class BaseFactory implements Callable {
    @Override
    public final Object call() {
        return BaseHolder.instance;
    }
}
