// Stand-in for rxlife's lifecycle converter (not served): c(owner) binds a request to the owner.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Callable;

public class h_2 {
    private final LifecycleOwner owner;

    private h_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static h_2 c(LifecycleOwner owner) {
        return new h_2(owner);
    }

    public f_2 bind(Callable<?> request) {
        return new f_2(request, owner);
    }
}
