/*
 * Presenter base: T is the type of the view (the activity or fragment) that owns the presenter.
 * BaseActivity and BaseFragment create the presenter from their first type argument and attach
 * themselves to it; it detaches when the view's lifecycle reaches ON_DESTROY. loadData delivers
 * each result with the view on the Android main thread while the view is attached and drops the
 * subscriptions on detach, so nothing arrives after the view is destroyed; its failures go to
 * handlerErro with the view. loadDataWithNoLifecyle delivers the result alone, on the main thread,
 * whether or not the view is still there. getApiServer returns the Retrofit proxy of a service.
 */
package com.android.baselib.ui.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.android.baselib.network.RetrofitClient;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

public abstract class BasePresent<T> {
    private T view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
                detachView();
            }
        }
    };

    /**
     * A view that is a LifecycleOwner detaches itself on its ON_DESTROY.
     */
    public void attachView(T view) {
        this.view = view;
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void detachView() {
        view = null;
        disposables.clear();
    }

    public T getView() {
        return view;
    }

    public <S> S getApiServer(Class<S> service) {
        return RetrofitClient.getApiServer(service);
    }

    public <R> void loadData(Observable<R> observable, BiConsumer<T, R> onNext) {
        disposables.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    T v = view;
                    if (v != null) {
                        onNext.accept(v, result);
                    }
                }, error -> handlerErro(view, error)));
    }

    public <R> void loadDataWithNoLifecyle(Observable<R> observable, Consumer<R> onNext) {
        observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, error -> handlerErro(view, error));
    }

    /**
     * 错误处理；view is null once the view has gone.
     */
    public void handlerErro(T view, Throwable error) {
        error.printStackTrace();
    }

    /**
     * Makes the presenter named by the first type argument of base as viewClass binds it, following
     * the type arguments up through the classes between them: for
     * class A : NovelBaseActivity<SearchModel, ActivitySearchBinding>() over BaseActivity<P> it
     * makes a SearchModel. Returns null when the argument is left open (a type variable).
     */
    static BasePresent<?> create(Class<?> viewClass, Class<?> base) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> c = viewClass;
        while (c != base) {
            Type superType = c.getGenericSuperclass();
            Map<TypeVariable<?>, Type> next = new HashMap<>();
            if (superType instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType) superType;
                c = (Class<?>) pt.getRawType();
                TypeVariable<?>[] vars = c.getTypeParameters();
                Type[] args = pt.getActualTypeArguments();
                for (int i = 0; i < vars.length; i++) {
                    Type arg = args[i];
                    next.put(vars[i], bound.containsKey(arg) ? bound.get(arg) : arg);
                }
            } else {
                c = (Class<?>) superType;
            }
            bound = next;
        }
        Type p = bound.get(base.getTypeParameters()[0]);
        if (p instanceof ParameterizedType) {
            p = ((ParameterizedType) p).getRawType();
        }
        if (!(p instanceof Class)) {
            return null;
        }
        try {
            return (BasePresent<?>) ((Class<?>) p).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the presenter " + p, e);
        }
    }
}
