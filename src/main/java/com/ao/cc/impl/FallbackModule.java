package com.ao.cc.impl;

/**
 * The general background module; one thread per CPU core, at least two.
 */
public class FallbackModule extends BaseModule {
    public FallbackModule() {
        super(Math.max(2, Runtime.getRuntime().availableProcessors()), "cc-fallback");
    }
}
