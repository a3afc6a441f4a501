package com.ao.cc.impl;

import com.ao.cc.api.Module;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A Module backed by its own fixed pool of daemon threads, started on first use.
 */
public class BaseModule implements Module {
    private final ExecutorService executor;

    public BaseModule() {
        this(1, "cc-base");
    }

    /**
     * Threads are named name-1, name-2, ...; daemon threads do not keep the process alive.
     */
    protected BaseModule(int threads, final String name) {
        final AtomicInteger count = new AtomicInteger();
        executor = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
