/*
 * Replaces org.simple.eventbus.EventBus (AndroidEventBus, not served by any registry): a bus
 * where register(obj) collects obj's @Subscriber methods and post(event, tag) calls every
 * registered method whose tag matches and whose one parameter accepts the event, on the main
 * thread.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final List<Target> targets = new ArrayList<>();
    private Handler mainHandler;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null) return;
        List<Target> found = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) break;
            for (Method m : c.getDeclaredMethods()) {
                Subscriber s = m.getAnnotation(Subscriber.class);
                if (s == null || m.getParameterTypes().length != 1 || m.isBridge()) continue;
                m.setAccessible(true);
                found.add(new Target(subscriber, m, s.tag(), boxed(m.getParameterTypes()[0])));
            }
        }
        synchronized (targets) {
            unregisterLocked(subscriber);
            targets.addAll(found);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (targets) {
            unregisterLocked(subscriber);
        }
    }

    /**
     * Only tagged posts exist here, unlike AndroidEventBus's post(event) with a default tag; a
     * null tag matches no target.
     */
    public void post(Object event, String tag) {
        if (event == null) return;
        List<Target> matching = new ArrayList<>();
        synchronized (targets) {
            for (Target t : targets) {
                if (t.tag.equals(tag) && t.type.isInstance(event)) matching.add(t);
            }
        }
        for (Target t : matching) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                deliver(t, event);
            } else {
                mainHandler().post(() -> deliver(t, event));
            }
        }
    }

    private void deliver(Target t, Object event) {
        synchronized (targets) {
            if (!targets.contains(t)) return; // unregistered meanwhile
        }
        try {
            t.method.invoke(t.owner, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private void unregisterLocked(Object subscriber) {
        targets.removeIf(t -> t.owner == subscriber);
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    private static Class<?> boxed(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == boolean.class) return Boolean.class;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return Character.class;
    }

    private static final class Target {
        final Object owner;
        final Method method;
        final String tag;
        final Class<?> type;

        Target(Object owner, Method method, String tag, Class<?> type) {
            this.owner = owner;
            this.method = method;
            this.tag = tag;
            this.type = type;
        }
    }
}
