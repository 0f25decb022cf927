package app.subjects;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.NotificationLite;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Processor that emits the latest value to each new Subscriber and then
 * relays subsequent items to all currently subscribed Subscribers.
 * <p>
 * A new instance can be created via the {@link #create()} method.
 *
 * @param <T>
 *            the type of item the Processor will emit
 */
public final class PublishSubject<T> extends BaseSubject<T> {

    /**
     * Latest notification. It changes only together with index, under writeLock.
     */
    final AtomicReference<Object> value;
    final ReadWriteLock rwLock;
    final Lock readLock;
    final Lock writeLock;
    /**
     * Copy-on-write array, replaced whole and never mutated in place. TERMINATED and
     * EMPTY_SUBSCRIBERS are both empty and are told apart only by identity.
     */
    final AtomicReference<PublishSubscription<T>[]> subscribers;

    /** The array indicating no subscribers. */
    @SuppressWarnings("rawtypes")
    static final PublishSubscription[] EMPTY_SUBSCRIBERS = new PublishSubscription[0];
    /** The array indicating termination with no value. */
    @SuppressWarnings("rawtypes")
    static final PublishSubscription[] TERMINATED = new PublishSubscription[0];
    /** The error, write before terminating and read after checking subscribers. */
    final AtomicReference<Throwable> error;
    /** Stores the latest index. */
    long index;
    static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Constructs a PublishSubject.
     * @param <T> the value type
     * @return the new PublishSubject
     */
    public static <T> PublishSubject<T> create() {
        return new PublishSubject<>();
    }

    PublishSubject() {
        this.value = new AtomicReference<>();
        ReadWriteLock rwLock = new ReentrantReadWriteLock();
        this.rwLock = rwLock;
        this.readLock = rwLock.readLock();
        this.writeLock = rwLock.writeLock();
        this.subscribers = new AtomicReference<>(EMPTY_SUBSCRIBERS);
        this.error = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(Subscription s) {
        // After termination the upstream is cancelled. Otherwise it is asked for everything,
        // because this subject buffers nothing per item.
        if (error.get() != null) {
            s.cancel();
        } else {
            s.request(Long.MAX_VALUE);
        }
    }
    @Override
    public void onComplete() {
        // Only the first terminal signal wins this CAS. The sentinel ExceptionHelper.TERMINATED marks completion and is
        // checked in subscribeActual.
        if (!error.compareAndSet(null, ExceptionHelper.TERMINATED)) {
            return;
        }
        Object terminal = NotificationLite.complete();

        for (PublishSubscription<T> inner : terminate(terminal)) {
            inner.emitNext(terminal, index);
        }
    }
    @Override
    public void onError(Throwable t) {
        ExceptionHelper.nullCheck(t, "onError called with a null Throwable.");
        // A later error loses the race. It goes to RxJavaPlugins.onError instead of the subscribers.
        if (!error.compareAndSet(null, t)) {
            RxJavaPlugins.onError(t);
            return;
        }
        Object terminal = NotificationLite.error(t);

        for (PublishSubscription<T> inner : terminate(terminal)) {
            inner.emitNext(terminal, index);
        }
    }
    @Override
    public void onNext(T t) {
        ExceptionHelper.nullCheck(t, "onNext called with a null value.");

        if (error.get() != null) {
            return;
        }

        Object next = NotificationLite.next(t);

        // The value is stored and the index bumped before fan-out. A subscriber that snapshots in
        // emitFirst can then skip the same item in emitNext.
        setValue(next);

        for (PublishSubscription<T> inner : subscribers.get()) {
            inner.emitNext(next, index);
        }
    }
    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        PublishSubscription<T> ps = new PublishSubscription<>(s, this);
        // onSubscribe runs before add so the subscriber can cancel early. A cancel before add
        // finds nothing to remove, which is why the check below exists.
        s.onSubscribe(ps);
        if (add(ps)) {
            // if cancellation happened while a successful add, the remove() didn't work
            // so we need to do it again
            if (ps.cancelled) {
                remove(ps);
            } else {
                ps.emitFirst();
            }
        } else {
            // add fails only once terminated, so error is already non-null here.
            Throwable ex = error.get();
            if (ex == ExceptionHelper.TERMINATED) {
                s.onComplete();
            } else {
                s.onError(ex);
            }
        }
    }

    /**
     * Tries to add the given subscriber to the subscribers array atomically
     * or returns false if the subject has terminated.
     * @param ps the subscriber to add
     * @return true if successful, false if the subject has terminated
     */
    @SuppressWarnings("unchecked")
    boolean add(PublishSubscription<T> ps) {
        // Retries until the CAS succeeds. Each attempt builds a fresh array, so a loop iterating
        // the old array is unaffected.
        for (;;) {
            PublishSubscription<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }

            int n = a.length;

            @SuppressWarnings("rawtypes")
            PublishSubscription[] b = new PublishSubscription[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;

            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    /**
     * Atomically removes the given subscriber if it is subscribed to the subject.
     * @param ps the subject to remove
     */
    @SuppressWarnings("unchecked")
    void remove(PublishSubscription<T> ps) {
        for (;;) {
            PublishSubscription<T>[] a = subscribers.get();
            int n = a.length;
            // Also covers TERMINATED, so removal after termination does nothing.
            if (n == 0) {
                return;
            }

            int j = -1;

            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            PublishSubscription<T>[] b;
            // Removing the last one reuses the shared empty array. For example, removing b from
            // [a,b,c] copies a and then c.
            if (n == 1) {
                b = EMPTY_SUBSCRIBERS;
            } else {
                b = new PublishSubscription[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }

            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    /**
     * Sets the new latest value and increments the version.
     * @param next the next value to set, not null
     */
    void setValue(Object next) {
        // The write lock keeps index and value consistent with the snapshot emitFirst takes under
        // the read lock.
        Lock wl = writeLock;
        wl.lock();
        index++;
        value.lazySet(next);
        wl.unlock();
    }

    /**
     * Atomically sets the terminal value and returns the current subscribers array.
     * @param terminalValue the terminal notification
     * @return the array of currently subscribed subscribers
     */
    @SuppressWarnings("unchecked")
    PublishSubscription<T>[] terminate(Object terminalValue) {

        // The terminal value is stored first, so subscribers added just before the swap still get
        // it through emitFirst.
        setValue(terminalValue);

        return subscribers.getAndSet(TERMINATED);
    }

    /**
     * Wraps the actual subscriber, tracks its requests and makes cancellation
     * to remove itself from the current subscribers array.
     *
     * @param <T> the value type
     */
    static final class PublishSubscription<T>
            extends AtomicLong
            implements Subscription, AppendOnlyLinkedArrayList.NonThrowingPredicate<Object> {
        /** The actual subscriber. */
        final Subscriber<? super T> actual;
        /** The subject state. */
        final PublishSubject<T> parent;

        /** The subject's index at the time the first value was taken. */
        long index;

        /**
         * Once set, emitNext skips synchronization for all later items.
         */
        boolean fastPath;
        boolean emitting;
        boolean missed;

        /**
         * Items that arrive while the first value is being delivered wait here, preserving order.
         */
        AppendOnlyLinkedArrayList<Object> queue;

        volatile boolean cancelled;

        PublishSubscription(Subscriber<? super T> actual, PublishSubject<T> parent) {
            this.actual = actual;
            this.parent = parent;
        }

        void emitFirst() {
            if (cancelled) {
                return;
            }
            Object o;
            synchronized (this) {
                if (cancelled) {
                    return;
                }
                if (emitting) {
                    return;
                }

                PublishSubject<T> s = parent;
                Lock lock = s.readLock;
                lock.lock();
                index = s.index;
                o = s.value.get();
                lock.unlock();

                // missed stays true until the queue is empty, forcing concurrent emitNext calls to
                // queue rather than overtake the first value.
                missed = o != null;
                emitting = true;
            }

            if (o != null) {
                // true means a terminal or cancelled state, so draining stops.
                if (test(o)) {
                    return;
                }

                drainLoop();
            }
        }

        void drainLoop() {
            for (; ;) {
                if (cancelled) {
                    return;
                }
                AppendOnlyLinkedArrayList<Object> q;

                synchronized (this) {
                    q = queue;
                    if (q == null) {
                        // missed is cleared under the lock only when nothing is queued, so the
                        // next emitNext may deliver directly.
                        missed = false;
                        return;
                    }
                    queue = null;
                }

                q.forEachWhile(this);
            }
        }

        void emitNext(Object value, long stateIndex) {
            if (cancelled) {
                return;
            }
            if (!fastPath) {
                synchronized (this) {
                    if (cancelled) {
                        return;
                    }

                    // Same index as the snapshot means emitFirst already delivered this item.
                    if (index == stateIndex) {
                        return;
                    }

                    if (missed) {
                        AppendOnlyLinkedArrayList<Object> q = queue;
                        if (q == null) {
                            // The queue starts with capacity 4.
                            q = new AppendOnlyLinkedArrayList<>(4);
                            queue = q;
                        }
                        q.add(value);
                        return;
                    }

                    emitting = true;
                }
                fastPath = true;
            }

            test(value);
        }

        @Override
        public void cancel() {
            if (!cancelled) {
                // The flag is set before removal, so emission paths stop even while this
                // subscription is still in the array.
                cancelled = true;

                parent.remove(this);
            }
        }

        @Override
        public void request(long n) {
            // Only a request accepted by SubscriptionHelper.validate is applied to this AtomicLong, via BackpressureHelper.add.
            if (SubscriptionHelper.validate(n)) {
              BackpressureHelper.add(this, n);
            }
        }

        @Override
        public boolean test(Object o) {
            // Returning true tells callers to stop emitting.
            if (cancelled) {
                return true;
            }

            if (NotificationLite.isComplete(o)) {
                actual.onComplete();
                return true;
            } else
            if (NotificationLite.isError(o)) {
                actual.onError(NotificationLite.getError(o));
                return true;
            }

            long r = get();
            if (r != 0L) {
                actual.onNext((T)NotificationLite.getValue(o));
                // Long.MAX_VALUE means unbounded and is never decremented.
                if (r != Long.MAX_VALUE) {
                    decrementAndGet();
                }
                return false;
            }
            // With zero outstanding requests the item cannot be held, so the subscription cancels
            // and fails with MissingBackpressureException.
            cancel();
            actual.onError(new MissingBackpressureException("Could not deliver value due to lack of requests"));
            return true;
        }
    }
}
