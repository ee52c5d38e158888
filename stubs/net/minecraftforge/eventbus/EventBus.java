// Stand-in for Forge's event bus implementation (net.minecraftforge.eventbus.EventBus): dispatch by event type, priority and cancellation.
package net.minecraftforge.eventbus;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class EventBus implements IEventBus {

    /** Both generations of the handler annotation are accepted. */
    private static final String[] SUBSCRIBE_ANNOTATIONS = {
        "net.minecraftforge.eventbus.api.SubscribeEvent",
        "net.minecraftforge.fml.common.eventhandler.SubscribeEvent"
    };

    private static final class Listener {
        final Class<?> eventType;
        final Type genericFilter;
        final EventPriority priority;
        final boolean receiveCanceled;
        final Consumer<Event> call;
        final Object consumer;
        final boolean untyped;
        final long order;
        /** Event classes an untyped listener was found not to take; it is not called with them again. */
        final Set<Class<?>> mismatched = ConcurrentHashMap.newKeySet();

        Listener(Class<?> eventType, Type genericFilter, EventPriority priority, boolean receiveCanceled,
                 Consumer<Event> call, Object consumer, boolean untyped, long order) {
            this.eventType = eventType;
            this.genericFilter = genericFilter;
            this.priority = priority;
            this.receiveCanceled = receiveCanceled;
            this.call = call;
            this.consumer = consumer;
            this.untyped = untyped;
            this.order = order;
        }
    }

    private final List<Listener> listeners = new ArrayList<>();
    private long counter;

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> cls = statics ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) != statics) {
                continue;
            }
            // Unlike Forge's bus, which looks only for
            // net.minecraftforge.eventbus.api.SubscribeEvent, this stub also takes the 1.12
            // annotation, matched by class name.
            Annotation sub = findSubscribe(m);
            if (sub == null) {
                continue;
            }
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take exactly one Event");
            }
            EventPriority priority = EventPriority.NORMAL;
            boolean receiveCanceled = false;
            try {
                priority = EventPriority.valueOf(((Enum<?>) sub.annotationType().getMethod("priority").invoke(sub)).name());
                receiveCanceled = (Boolean) sub.annotationType().getMethod("receiveCanceled").invoke(sub);
            } catch (ReflectiveOperationException e) {
                // an annotation without these members keeps the defaults
            }
            m.setAccessible(true);
            Object instance = statics ? null : target;
            Consumer<Event> call = event -> {
                try {
                    m.invoke(instance, event);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            };
            add(new Listener(params[0], genericFilterOf(m.getGenericParameterTypes()[0], params[0]),
                    priority, receiveCanceled, call, m, false, 0));
        }
    }

    private static Annotation findSubscribe(Method m) {
        for (Annotation a : m.getAnnotations()) {
            String name = a.annotationType().getName();
            for (String n : SUBSCRIBE_ANNOTATIONS) {
                if (n.equals(name)) {
                    return a;
                }
            }
        }
        return null;
    }

    /** For a handler of, e.g., AttachCapabilitiesEvent<Entity>, the generic type Entity; null when unfiltered. */
    private static Type genericFilterOf(Type param, Class<?> raw) {
        if (!(param instanceof ParameterizedType) || !GenericEvent.class.isAssignableFrom(raw)) {
            return null;
        }
        Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
        if (arg instanceof Class<?>) {
            return arg;
        }
        if (arg instanceof ParameterizedType) {
            return ((ParameterizedType) arg).getRawType();
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        // Forge's bus works out the event type from the consumer's generic signature when the
        // listener is added; this stub records Event.class and marks the listener untyped, so post
        // tries it with every matching event and relies on the failing cast to skip the wrong
        // ones.
        add(new Listener(Event.class, null, EventPriority.NORMAL, false, e -> consumer.accept((T) e), consumer, true, 0));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        add(new Listener(eventType, null, priority, receiveCancelled, e -> consumer.accept((T) e), consumer, false, 0));
    }

    private synchronized void add(Listener l) {
        listeners.add(new Listener(l.eventType, l.genericFilter, l.priority, l.receiveCanceled, l.call,
                l.consumer, l.untyped, counter++));
        listeners.sort(Comparator.<Listener>comparingInt(x -> x.priority.ordinal()).thenComparingLong(x -> x.order));
    }

    @Override
    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(listeners);
        }
        for (Listener l : snapshot) {
            if (!l.eventType.isInstance(event)) {
                continue;
            }
            if (l.genericFilter != null && ((GenericEvent<?>) event).getGenericType() != l.genericFilter) {
                continue;
            }
            if (event.isCanceled() && !l.receiveCanceled) {
                continue;
            }
            if (!l.untyped) {
                l.call.accept(event);
                continue;
            }
            if (l.mismatched.contains(event.getClass())) {
                continue;
            }
            try {
                l.call.accept(event);
            } catch (ClassCastException e) {
                // Only a cast failure traced to the listener's own argument cast is swallowed, and
                // that event class is then skipped for this listener; Forge would never have
                // called the listener with it at all.
                if (!isParameterMismatch(e, l)) {
                    throw e;
                }
                // the untyped listener takes another event type: skip it, now and later (a cast that
                // fails often is thrown by the JIT without the stack trace the check reads)
                l.mismatched.add(event.getClass());
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    /**
     * A lambda or method reference given to addListener(Consumer) casts its argument first thing; when
     * that cast fails the exception's top frame is the lambda class itself or (its frame hidden) this bus.
     */
    private static boolean isParameterMismatch(ClassCastException e, Listener l) {
        StackTraceElement[] trace = e.getStackTrace();
        if (trace.length == 0) {
            return false;
        }
        String top = trace[0].getClassName();
        return top.equals(EventBus.class.getName()) || top.startsWith(EventBus.class.getName() + "$")
                || top.equals(l.consumer.getClass().getName());
    }
}
