package com.ao.cc.task;

import com.ao.cc.api.Module;
import com.ao.cc.callback.Callback;
import com.ao.cc.stream.Publisher;
import com.ao.cc.stream.Subscriber;
import com.ao.cc.stream.Subscription;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * Publishes the single result of a Callable. Nothing runs until the subscriber requests it; each
 * subscription calls the Callable again. Instances are immutable: subscribeOn and observeOn return
 * a new TaskRunner.
 */
public final class TaskRunner<T> implements Publisher<T> {
    private final Callable<? extends T> callable;
    /** Runs the callable; null runs it on the thread that calls request. */
    private final Module workModule;
    /** Delivers the signals; null delivers them on the thread that ran the callable. */
    private final Module deliveryModule;

    private TaskRunner(Callable<? extends T> callable, Module workModule, Module deliveryModule) {
        this.callable = callable;
        this.workModule = workModule;
        this.deliveryModule = deliveryModule;
    }

    public static <T> TaskRunner<T> run(Callable<? extends T> callable) {
        return new TaskRunner<T>(callable, null, null);
    }

    public TaskRunner<T> subscribeOn(Module module) {
        return new TaskRunner<T>(callable, module, deliveryModule);
    }

    public TaskRunner<T> observeOn(Module module) {
        return new TaskRunner<T>(callable, workModule, module);
    }

    /**
     * onSubscribe runs at once on the calling thread; the work starts when it calls request(n > 0).
     * On success onNext then onComplete run, on failure only onError.
     */
    public void subscribe(Callback onNext, Consumer<? super Throwable> onError, Runnable onComplete,
            Consumer<? super Subscription> onSubscribe) {
        subscribe(new CallbackSubscriber(onNext, onError, onComplete, onSubscribe));
    }

    @Override
    public void subscribe(Subscriber<? super T> subscriber) {
        subscriber.onSubscribe(new TaskSubscription<T>(this, subscriber));
    }

    private static final class TaskSubscription<T> implements Subscription, Runnable {
        private final TaskRunner<T> runner;
        private final Subscriber<? super T> subscriber;
        private final AtomicBoolean started = new AtomicBoolean();
        private volatile boolean cancelled;

        TaskSubscription(TaskRunner<T> runner, Subscriber<? super T> subscriber) {
            this.runner = runner;
            this.subscriber = subscriber;
        }

        /**
         * The first request with n > 0 starts the work; later requests and n <= 0 do nothing.
         */
        @Override
        public void request(long n) {
            if (n <= 0 || cancelled || !started.compareAndSet(false, true)) {
                return;
            }
            if (runner.workModule == null) {
                run();
            } else {
                runner.workModule.execute(this);
            }
        }

        /**
         * No signal is delivered after this; a callable already running is not interrupted.
         */
        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            final T value;
            try {
                value = runner.callable.call();
            } catch (final Exception e) {
                deliver(() -> subscriber.onError(e));
                return;
            }
            deliver(() -> {
                subscriber.onNext(value);
                if (!cancelled) {
                    subscriber.onComplete();
                }
            });
        }

        private void deliver(final Runnable signal) {
            Runnable guarded = () -> {
                if (!cancelled) {
                    signal.run();
                }
            };
            if (runner.deliveryModule == null) {
                guarded.run();
            } else {
                runner.deliveryModule.execute(guarded);
            }
        }
    }

    /**
     * Forwards each signal to its handler.
     */
    private static final class CallbackSubscriber implements Subscriber<Object> {
        private final Callback onNext;
        private final Consumer<? super Throwable> onError;
        private final Runnable onComplete;
        private final Consumer<? super Subscription> onSubscribe;

        CallbackSubscriber(Callback onNext, Consumer<? super Throwable> onError, Runnable onComplete,
                Consumer<? super Subscription> onSubscribe) {
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
            this.onSubscribe = onSubscribe;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            onSubscribe.accept(subscription);
        }

        @Override
        public void onError(Throwable throwable) {
            onError.accept(throwable);
        }

        @Override
        public void onNext(Object t) {
            onNext.applyBitmap(t);
        }

        @Override
        public void onComplete() {
            onComplete.run();
        }
    }
}
