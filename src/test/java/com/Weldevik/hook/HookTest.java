/*
 * Robolectric tests check that a proxy built on ProxyHandler hands the invoker the wrapped target
 * and returns the invoker's result. They also check that MainThreadScheduler runs posted blocks on
 * the main looper's thread only after their delay. Time moves only when the shadow main looper is
 * idled, so no test waits in real time. For postDelayedOrNow, the last argument 1 makes the block
 * run without its delay, while 2 keeps the delay. A block that throws must not break the looper.
 */
package com.Weldevik.hook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HookTest {

    @Test
    public void proxyCallReachesInvokerWithTargetAndItsResultReturns() throws Exception {
        final Object target = new Object();
        final List<Object> seen = new ArrayList<>();
        // The invoker records the first argument it receives, and the assertion below expects that
        // argument to be target rather than the proxy itself.
        Callable<?> proxy = (Callable<?>) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Callable.class}, new ProxyHandler((p, method, args) -> {
                    seen.add(p);
                    seen.add(method.getName());
                    return "result";
                }, target));

        assertEquals("result", proxy.call());
        assertArrayEquals(new Object[] {target, "call"}, seen.toArray());
    }

    @Test
    public void postedBlockRunsOnMainThreadOnlyAfterItsDelay() throws Exception {
        final List<Thread> ran = new ArrayList<>();
        // The block is posted from a separate thread, so the test shows it still runs on the main
        // looper's thread. join makes sure the post has happened before the clock is advanced.
        Thread poster = new Thread(() -> MainThreadScheduler.postDelayed(100, () -> {
            ran.add(Thread.currentThread());
            return null;
        }));
        poster.start();
        poster.join();

        // After 99 ms the 100 ms delay has not yet expired. The next 1 ms reaches it exactly, so
        // the block runs once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, ran.size());
        assertSame(Looper.getMainLooper().getThread(), ran.get(0));
    }

    @Test
    public void bitZeroRunsAtOnceOtherwiseTheDelayHolds() {
        final List<Integer> ran = new ArrayList<>();
        // idle() runs only tasks that are already due. With 1 the block runs, but with 2 the 1000
        // ms delay keeps block 2 queued, so only 1 appears.
        MainThreadScheduler.postDelayedOrNow(1000, () -> ran.add(1), 1);
        MainThreadScheduler.postDelayedOrNow(1000, () -> ran.add(2), 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1), ran);
    }

    @Test
    public void throwingBlockDoesNotEscape() {
        MainThreadScheduler.postDelayed(0, () -> {
            throw new IllegalStateException();
        });
        // an escaping exception would be rethrown here by the looper
        shadowOf(Looper.getMainLooper()).idle();
    }
}
