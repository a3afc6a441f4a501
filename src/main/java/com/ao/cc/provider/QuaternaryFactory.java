/*
 * Supplies the shared QuaternaryHolder module each time it is called as a Callable.
 */
package com.ao.cc.provider;

import java.util.concurrent.Callable;

final class QuaternaryFactory implements Callable {
    @Override
    public final Object call() {
        return QuaternaryHolder.instance;
    }
}
