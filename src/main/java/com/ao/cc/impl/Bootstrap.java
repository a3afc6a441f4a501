package com.ao.cc.impl;

public final class Bootstrap {
    private Bootstrap() {
    }

    /**
     * Called once from ServiceLocator's static block.
     */
    public static void init() {
        // Nothing to set up: each module creates its threads on first use.
    }
}
