// Stand-in for MVVMLight's Messenger (not served): a process-wide message bus. Registrations are
// keyed by recipient and token; send and sendNoMsg deliver synchronously, on the caller's thread,
// to every registration with an equal token, in registration order. Registrations stay until
// unregister(recipient).
package com.kelin.mvvmlight.messenger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import rx.functions.Action0;
import rx.functions.Action1;

public class Messenger {

    private static final Messenger DEFAULT = new Messenger();

    private final List<Registration> mRegistrations = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    /** Registers an action run by sendNoMsg(token). */
    public void register(Object recipient, Object token, Action0 action) {
        synchronized (mRegistrations) {
            mRegistrations.add(new Registration(recipient, token, null, action, null));
        }
    }

    /** Registers an action run by send(message, token) for messages that are instances of tClass. */
    public <T> void register(Object recipient, Object token, Class<T> tClass, Action1<T> action) {
        synchronized (mRegistrations) {
            mRegistrations.add(new Registration(recipient, token, tClass, null, action));
        }
    }

    /** Delivers message to the typed registrations under token whose class accepts it. */
    @SuppressWarnings("unchecked")
    public void send(Object message, Object token) {
        for (Registration r : snapshot()) {
            if (r.action1 != null && Objects.equals(r.token, token) && r.type.isInstance(message)) {
                ((Action1<Object>) r.action1).call(message);
            }
        }
    }

    /** Runs the message-less registrations under token. */
    public void sendNoMsg(Object token) {
        for (Registration r : snapshot()) {
            if (r.action0 != null && Objects.equals(r.token, token)) {
                r.action0.call();
            }
        }
    }

    /** Drops every registration made for recipient. */
    public void unregister(Object recipient) {
        synchronized (mRegistrations) {
            Iterator<Registration> it = mRegistrations.iterator();
            while (it.hasNext()) {
                if (it.next().recipient == recipient) {
                    it.remove();
                }
            }
        }
    }

    private List<Registration> snapshot() {
        synchronized (mRegistrations) {
            return new ArrayList<>(mRegistrations);
        }
    }

    private static final class Registration {
        final Object recipient;
        final Object token;
        final Class<?> type;
        final Action0 action0;
        final Action1<?> action1;

        Registration(Object recipient, Object token, Class<?> type, Action0 action0, Action1<?> action1) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action0 = action0;
            this.action1 = action1;
        }
    }
}
