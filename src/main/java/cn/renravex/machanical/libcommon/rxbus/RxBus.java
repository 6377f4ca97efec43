/*
 * Process-wide event bus built on a serialized PublishSubject. register scans the subscriber's
 * class and its superclasses (not Object) for @Subscribe methods and gives each one its own
 * filtered subscription. These subscriptions are kept together per subscriber, so unregister ends
 * them all at once. send emits a code with no payload, and post emits an object with code -1.
 * Handlers receive only events emitted after registration, on the thread that emitted them.
 */
package cn.renravex.machanical.libcommon.rxbus;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：register 的对象里带 {@link Subscribe} 的方法在发送事件的线程上被调用，
 * 直到 unregister。
 */
public class RxBus {

    /**
     * Volatile so the double-checked locking in getDefault publishes a fully built instance.
     */
    private static volatile RxBus sDefault;

    /**
     * toSerialized lets send and post be called from several threads without overlapping
     * emissions.
     */
    private final Subject<Event> mBus = PublishSubject.<Event>create().toSerialized();
    /**
     * Keyed by the subscriber's equals and hashCode. Every access goes through a synchronized
     * method.
     */
    private final Map<Object, CompositeDisposable> mSubscribers = new HashMap<>();

    public static RxBus getDefault() {
        if (sDefault == null) {
            synchronized (RxBus.class) {
                if (sDefault == null) {
                    sDefault = new RxBus();
                }
            }
        }
        return sDefault;
    }

    /**
     * 发送事件码
     */
    public void send(int code) {
        mBus.onNext(new Event(code, null));
    }

    /**
     * 发送对象
     */
    public void post(Object object) {
        mBus.onNext(new Event(-1, object));
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return mSubscribers.containsKey(subscriber);
    }

    public synchronized void register(Object subscriber) {
        // Registering a second time does nothing, so no handler gets two subscriptions.
        if (isRegistered(subscriber)) {
            return;
        }
        CompositeDisposable disposables = new CompositeDisposable();
        // getDeclaredMethods covers only one class, so walking up the superclasses picks up
        // inherited handlers, including private ones.
        for (Class<?> clz = subscriber.getClass(); clz != null && clz != Object.class; clz = clz.getSuperclass()) {
            for (Method method : clz.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null) {
                    continue;
                }
                // Needed so that private and other non-public handlers can be invoked.
                method.setAccessible(true);
                // For example, post("hi") matches a code -1 handler taking String but not one
                // taking Integer. invoke catches handler exceptions itself, so one failing handler
                // does not end its own subscription.
                disposables.add(mBus.filter(event -> event.accepts(subscribe.code(), method))
                        .subscribe(event -> event.invoke(subscriber, method), Throwable::printStackTrace));
            }
        }
        mSubscribers.put(subscriber, disposables);
    }

    public synchronized void unregister(Object subscriber) {
        // For an unknown subscriber, remove returns null and nothing happens.
        CompositeDisposable disposables = mSubscribers.remove(subscriber);
        if (disposables != null) {
            disposables.dispose();
        }
    }

    private static class Event {
        final int code;
        final Object object;

        Event(int code, Object object) {
            this.code = code;
            this.object = object;
        }

        boolean accepts(int subscribeCode, Method method) {
            Class<?>[] types = method.getParameterTypes();
            // post(null) creates a code -1 event with no object, so it reaches no-argument code -1
            // handlers, just like send(-1).
            if (object == null) {
                return subscribeCode == code && types.length == 0;
            }
            // isInstance accepts subtypes. A primitive parameter type such as int never matches,
            // because isInstance returns false for primitive classes.
            return subscribeCode == code && types.length == 1 && types[0].isInstance(object);
        }

        void invoke(Object subscriber, Method method) {
            try {
                if (object == null) {
                    method.invoke(subscriber);
                } else {
                    method.invoke(subscriber, object);
                }
            } catch (Exception e) {
                // Exceptions thrown by the handler arrive wrapped in InvocationTargetException and
                // are only printed.
                e.printStackTrace();
            }
        }
    }
}
