package app.core;

import java.util.ArrayList;
import java.util.List;

/** An owner of subscriptions (unidentified library): subscribers.unsubscribe drops one. */
public final class SubscriberHost {
    public final Subscribers subscribers = new Subscribers();

    /** The subscriptions. */
    public static final class Subscribers {
        public final List<Object> subscribed = new ArrayList<>();

        public void unsubscribe(Object subscriber) {
            subscribed.remove(subscriber);
        }
    }
}
