package com.ao.cc.api;

/**
 * Runs work on the thread or threads this module owns.
 */
public interface Module {
    /**
     * Queues task to run later on one of this module's threads; returns at once.
     */
    public abstract void execute(Runnable task);
}
