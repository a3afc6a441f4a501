/*
 * Supplies the shared SecondaryHolder module each time it is called as a Callable.
 */
package com.ao.cc.provider;

import java.util.concurrent.Callable;

final class SecondaryFactory implements Callable {
    @Override
    public final Object call() {
        return SecondaryHolder.instance;
    }
}
