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
        final Object object = delegate.invoke(target, method, args);
        return object;
    }
    
    public ProxyHandler(final com.Weldevik.hook.Invoker delegate, final Object target) {
        super();
        this.delegate = delegate;
        this.target = target;
    }
}
