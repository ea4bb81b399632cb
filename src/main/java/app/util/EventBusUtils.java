package app.util;

import org.greenrobot.eventbus.EventBus;

/**
 * Registration and posting on the default greenrobot EventBus. Registering twice or unregistering
 * an object that is not registered does nothing.
 */
public class EventBusUtils {

    public static void registerSafely(Object subscriber) {
        // greenrobot throws when the same subscriber registers twice; this check turns that into a
        // no-op.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregisterSafely(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Posts the data as an {@link EventMessage} under the given tag.
     */
    public static void postKeyedEvent(String tag, Object data) {
        postEvent(new EventMessage<>(tag, data));
    }

    public static void postEvent(EventMessage<?> event) {
        // Only subscribers whose methods take EventMessage receive it, on the posting thread
        // unless their ThreadMode says otherwise.
        EventBus.getDefault().post(event);
    }
}
