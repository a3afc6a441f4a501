/*
 * Runs a task that throws through TaskRunner, with its work on ServiceLocator's service and its
 * results observed on MainScheduler's main thread. It records every event and the thread of each
 * step. It then checks that exactly the thrown exception reaches onError, that neither next nor
 * complete fires, and that the error is handled on the main thread, away from the thread the task
 * ran on.
 */
package com.ao.cc.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ao.cc.provider.ServiceLocator;
import com.ao.cc.scheduler.MainScheduler;
import com.ao.cc.subscription.SubscribeHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The error path fillImage rests on: a failing task on the service module reports only onError,
 * on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    @Test
    public void failingTaskDeliversOnlyErrorOnMainThread() throws Exception {
        IOException failure = new IOException("down");
        List<Object> events = new CopyOnWriteArrayList<>();
        List<Thread> threads = new CopyOnWriteArrayList<>();
        // The lambda records its worker thread before throwing, so threads.get(0) is the task's
        // thread and threads.get(1) the error handler's.
        TaskRunner.run(() -> {
            threads.add(Thread.currentThread());
            throw failure;
        }).subscribeOn(ServiceLocator.getService())
                .observeOn(MainScheduler.getMainThread())
                .subscribe(value -> events.add("next"), error -> {
                    threads.add(Thread.currentThread());
                    events.add(error);
                }, () -> events.add("complete"), SubscribeHandler.INSTANCE);

        long deadline = System.currentTimeMillis() + 5_000;
        // Polls until the first event arrives, for up to 5 s, idling the main looper so the
        // observeOn delivery runs.
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A short extra wait and idle, so that a late next or complete would also be recorded
        // before events is compared.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(failure), events);
        assertEquals(2, threads.size());
        assertNotSame(Looper.getMainLooper().getThread(), threads.get(0));
        assertSame(Looper.getMainLooper().getThread(), threads.get(1));
    }
}
