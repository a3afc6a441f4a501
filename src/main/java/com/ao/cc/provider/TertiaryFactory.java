/*
 * Supplies the shared TertiaryHolder module each time it is called as a Callable.
 */
package com.ao.cc.provider;

import java.util.concurrent.Callable;

final class TertiaryFactory implements Callable {
    @Override
    public final Object call() {
        return TertiaryHolder.instance;
    }
}
