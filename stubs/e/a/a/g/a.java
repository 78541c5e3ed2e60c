// Stand-in for RxJava's resource observer (not served): g() the value, b() completion, onError().
package e.a.a.g;

public abstract class a<T> {
    public abstract void g(T value);

    public abstract void b();

    public abstract void onError(Throwable e);
}
