package com.ao.cc.hooks;

import com.ao.cc.api.Module;

import java.util.concurrent.Callable;

/**
 * Creates the shared modules from their factories and hands out the module to use.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static Module initQuaternary(Callable<?> factory) {
        return create(factory);
    }

    public static Module initBase(Callable<?> factory) {
        return create(factory);
    }

    public static Module initSecondary(Callable<?> factory) {
        return create(factory);
    }

    public static Module initTertiary(Callable<?> factory) {
        return create(factory);
    }

    /**
     * Returns module unchanged.
     */
    public static Module applyModule(Module module) {
        return module;
    }

    /**
     * An exception thrown by the factory comes back wrapped in a RuntimeException.
     */
    private static Module create(Callable<?> factory) {
        try {
            return (Module) factory.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
