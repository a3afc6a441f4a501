package com.ao.cc.callback;

/**
 * Receives the result of a task.
 */
public interface Callback {
    public abstract void applyBitmap(Object t);
}
