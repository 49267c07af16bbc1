/*
 * Provides fixed-capacity object pools for reusing instances. SimplePool keeps released objects in
 * an array used as a stack, so acquire hands back the most recently released one. It refuses
 * duplicates and stops accepting objects once full. SynchronizedPool runs the same operations
 * while holding a mutex, so several threads can share one pool.
 */
package cn.peldevo.tools.utils;

import cn.peldevo.tools.FlyLog;
import cn.peldevo.tools.proguard.PublicMemberKeeper;

import unnamed.CoroutineErrors;

public class FlyPools implements PublicMemberKeeper {

    /**
     * Interface for managing a pool of objects.
     *
     * @param <T> The pooled type.
     */
    public static interface Pool<T> extends PublicMemberKeeper {

        public T acquire();

        public boolean release(T instance);

    }

    /**
     * Simple (non-synchronized) pool of objects.
     *
     * @param <T> The pooled type.
     */
    public static class SimplePool<T> implements Pool<T> {

        /**
         * Slots 0 to size-1 hold the pooled objects, and every slot at or above size is null.
         */
        private final Object[] items;

        private int size;

        /**
         * Creates a new instance.
         *
         * @param maxPoolSize The max pool size.
         */
        public SimplePool(int maxPoolSize) {
            // Non-positive capacities are reported through CoroutineErrors.fail before the array
            // is allocated.
            if (maxPoolSize <= 0) {
                CoroutineErrors.fail("The max pool size must be > 0");
            }
            items = new Object[maxPoolSize];
        }

        @SuppressWarnings("unchecked")
        @Override
        public T acquire() {
            // The pool is last in, first out: after release(a) and then release(b), acquire
            // returns b, then a, then null.
            if (size > 0) {
                final int lastPooledIndex = size - 1;
                try {
                    T instance = (T) items[lastPooledIndex];
                    // The slot is cleared so the pool stops referencing an object that has been
                    // handed out.
                    items[lastPooledIndex] = null;
                    size--;
                    return instance;
                } catch (Throwable t) {
                    FlyLog.getInstance().d(t);
                }
                return null;
            }
            return null;
        }

        @Override
        public boolean release(T instance) {
            // The duplicate check compares references across the filled slots in time proportional
            // to size. A repeat release is reported and rejected.
            if (isInPool(instance)) {
                CoroutineErrors.reportError("Already in the pool!");
                return false;
            }
            // When the pool is full, release returns false and the instance is not kept.
            if (size < items.length) {
                items[size] = instance;
                size++;
                return true;
            }
            return false;
        }

        private boolean isInPool(T instance) {
            for (int i = 0; i < size; i++) {
                if (items[i] == instance) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Synchronized pool of objects.
     *
     * @param <T> The pooled type.
     */
    public static class SynchronizedPool<T> extends SimplePool<T> {

        /**
         * The two-argument constructor accepts an external mutex, letting several pools or other
         * code serialise on one lock.
         */
        private final Object mutex;

        /**
         * Creates a new instance.
         *
         * @param maxPoolSize The max pool size.
         */
        public SynchronizedPool(int maxPoolSize) {
            this(maxPoolSize, new Object());
        }

        public SynchronizedPool(int maxPoolSize, Object mutex) {
            super(maxPoolSize);
            this.mutex = mutex;
        }

        @Override
        public T acquire() {
            synchronized (mutex) {
                return super.acquire();
            }
        }

        @Override
        public boolean release(T element) {
            synchronized (mutex) {
                return super.release(element);
            }
        }
    }
}
