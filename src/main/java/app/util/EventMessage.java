package app.util;

/**
 * An event on the app's EventBus: a tag that receivers switch on and the data that goes with it.
 */
public class EventMessage<T> {

    private final String tag;
    private final T data;

    /**
     * Tag and data may both be null; nothing is checked.
     */
    public EventMessage(String tag, T data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public T getData() {
        return data;
    }
}
