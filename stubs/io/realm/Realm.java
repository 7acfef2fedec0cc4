// Stands in for the Realm library's io.realm.Realm (in-memory, for the JVM): one process-wide
// store holding the stored objects themselves, one table per class.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

public class Realm {
    /** Guards TABLES; a write transaction holds it from begin to commit or cancel. */
    static final ReentrantLock LOCK = new ReentrantLock();
    private static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();
    /** Shared by every Realm reference, so a remove on one reference matches an add on another. */
    private static final Set<RealmChangeListener<Realm>> LISTENERS = new CopyOnWriteArraySet<>();
    private static volatile Context application;
    private static volatile RealmConfiguration defaultConfiguration;

    /** Which objects each table held when this reference began its write transaction. */
    private Map<Class<?>, List<Object>> before;

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The store lives as long as the application: a different application starts it empty. */
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        LOCK.lock();
        try {
            if (app != application) {
                application = app;
                TABLES.clear();
                LISTENERS.clear();
            }
        } finally {
            LOCK.unlock();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (application == null)
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return new Realm();
    }

    /** Releases this reference; the store and the listeners stay. */
    public void close() {
    }

    public void beginTransaction() {
        LOCK.lock();
        before = new HashMap<>();
        for (Map.Entry<Class<?>, List<Object>> table : TABLES.entrySet())
            before.put(table.getKey(), new ArrayList<>(table.getValue()));
    }

    public void commitTransaction() {
        before = null;
        LOCK.unlock();
        Handler main = new Handler(Looper.getMainLooper());
        for (RealmChangeListener<Realm> listener : LISTENERS)
            main.post(() -> {
                if (LISTENERS.contains(listener)) listener.onChange(this);
            });
    }

    /** Restores which objects each table holds; field values changed meanwhile can't be restored. */
    public void cancelTransaction() {
        TABLES.clear();
        TABLES.putAll(before);
        before = null;
        LOCK.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable t) {
            cancelTransaction();
            throw t;
        }
        commitTransaction();
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /** Throws when an object with the same primary key value is already stored. */
    public <E> E copyToRealm(E object) {
        return store(object, false);
    }

    /** Replaces the stored object with the same primary key value. */
    public <E> E copyToRealmOrUpdate(E object) {
        return store(object, true);
    }

    public <E> E createObject(Class<E> clazz) {
        try {
            return store(clazz.getDeclaredConstructor().newInstance(), false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create " + clazz.getName(), e);
        }
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        LISTENERS.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        LISTENERS.remove(listener);
    }

    private static <E> E store(E object, boolean update) {
        Field key = null;
        for (Class<?> c = object.getClass(); c != null && key == null; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields())
                if (f.isAnnotationPresent(PrimaryKey.class)) key = f;
        LOCK.lock();
        try {
            List<Object> table = TABLES.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
            for (int i = 0; i < table.size(); i++) {
                Object stored = table.get(i);
                if (stored == object) return object;
                if (key != null && Objects.equals(RealmQuery.read(stored, key), RealmQuery.read(object, key))) {
                    if (!update)
                        throw new IllegalArgumentException("Primary key value already exists: " + RealmQuery.read(object, key));
                    table.set(i, object);
                    return object;
                }
            }
            table.add(object);
            return object;
        } finally {
            LOCK.unlock();
        }
    }

    /** A copy of the objects the class's table holds now. */
    static List<Object> rows(Class<?> clazz) {
        LOCK.lock();
        try {
            List<Object> table = TABLES.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>(table);
        } finally {
            LOCK.unlock();
        }
    }

    /** Removes this very instance from its table. */
    static void delete(Object object) {
        LOCK.lock();
        try {
            List<Object> table = TABLES.get(object.getClass());
            if (table != null) table.removeIf(stored -> stored == object);
        } finally {
            LOCK.unlock();
        }
    }
}
