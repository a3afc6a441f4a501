package com.ao.cc.impl;

/**
 * One thread, so tasks run one at a time in submission order.
 */
public class PrimaryModule extends BaseModule {
    public PrimaryModule() {
        super(1, "cc-primary");
    }
}
