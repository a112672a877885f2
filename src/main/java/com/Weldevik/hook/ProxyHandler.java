package com.Weldevik.hook;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Handler for a dynamic proxy: the delegate decides each call's result and receives the wrapped
 * target, not the proxy instance.
 */
public final class ProxyHandler implements InvocationHandler {
    
    public final Invoker delegate;
    
    public final Object target;
    
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // forward the call to the delegate, with the wrapped target in place of the proxy
        return delegate.invoke(target, method, args);
    }
    
    public ProxyHandler(final Invoker delegate, final Object target) {
        this.delegate = delegate;
        this.target = target;
    }
}
