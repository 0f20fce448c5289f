/*
 * Stand-in for Mosby's MvpNullObjectBasePresenter (mvp-nullobject-presenter is not served; the
 * served mosby3 mvp 3.1.1 supplies MvpPresenter/MvpView). While no view is attached, getView()
 * answers a null object: a dynamic proxy over the view interface that does nothing.
 */
package com.hannesdorfmann.mosby3.mvp;

import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MvpNullObjectBasePresenter<V extends MvpView> implements MvpPresenter<V> {
    private WeakReference<V> viewRef;
    private V nullView;

    @Override
    public void attachView(@NonNull V view) {
        viewRef = new WeakReference<>(view);
    }

    /** The attached view, or a view that does nothing when none is attached: never null. */
    @NonNull
    public V getView() {
        V view = viewRef == null ? null : viewRef.get();
        if (view != null) {
            return view;
        }
        if (nullView == null) {
            nullView = createNullView();
        }
        return nullView;
    }

    @Override
    public void detachView(boolean retainInstance) {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    @Override
    public void detachView() {
        detachView(true);
    }

    @Override
    public void destroy() {
        detachView(false);
    }

    @SuppressWarnings("unchecked")
    private V createNullView() {
        List<Class<?>> interfaces = new ArrayList<>();
        Class<?> viewType = findViewType();
        if (viewType.isInterface()) {
            interfaces.add(viewType);
        } else {
            collectViewInterfaces(viewType, interfaces);
        }
        if (interfaces.isEmpty()) {
            interfaces.add(MvpView.class);
        }
        InvocationHandler noOp = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                switch (method.getName()) {
                    case "equals":
                        return args != null && args.length == 1 && proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "toString":
                        return "NullView@" + Integer.toHexString(System.identityHashCode(proxy));
                    default:
                        return defaultValue(method.getReturnType());
                }
            }
        };
        return (V) Proxy.newProxyInstance(getClass().getClassLoader(),
                interfaces.toArray(new Class<?>[0]), noOp);
    }

    /** Resolves V through the presenter's class hierarchy, following type variables on the way. */
    private Class<?> findViewType() {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> cls = getClass();
        while (cls != null && cls != MvpNullObjectBasePresenter.class) {
            Type superType = cls.getGenericSuperclass();
            Class<?> superClass = cls.getSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] actual = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] vars = superClass.getTypeParameters();
                for (int i = 0; i < vars.length && i < actual.length; i++) {
                    Type t = actual[i];
                    while (t instanceof TypeVariable && bound.containsKey(t)) {
                        t = bound.get(t);
                    }
                    bound.put(vars[i], t);
                }
            }
            cls = superClass;
        }
        // When V can't be resolved to a class, this stub falls back to MvpView and builds the null
        // view lazily on the first getView call; Mosby instead resolves V in the presenter's
        // constructor and throws IllegalArgumentException when it can't.
        Type v = bound.get(MvpNullObjectBasePresenter.class.getTypeParameters()[0]);
        Class<?> raw = rawType(v);
        return raw != null ? raw : MvpView.class;
    }

    private static Class<?> rawType(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return rawType(((ParameterizedType) t).getRawType());
        }
        if (t instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) t).getBounds();
            return bounds.length > 0 ? rawType(bounds[0]) : null;
        }
        return null;
    }

    private static void collectViewInterfaces(Class<?> cls, List<Class<?>> out) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (MvpView.class.isAssignableFrom(i) && !out.contains(i)) {
                    out.add(i);
                }
            }
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return (char) 0;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        return 0d;
    }
}
