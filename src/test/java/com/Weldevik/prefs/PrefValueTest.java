/*
 * Robolectric tests for PrefValue, whose get and put take a KProperty. A value put through one
 * instance must be read back by a fresh instance with the same key and description. The default
 * value's type picks the getter. Each description keeps its own preferences file. Null arguments
 * raise NullPointerException, and unsupported types raise IllegalArgumentException.
 */
package com.Weldevik.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefValueTest {

    /**
     * This one property reference is reused as the property argument everywhere, so only the
     * constructor arguments vary between cases.
     */
    private final KProperty<?> property = new PropertyReference0Impl(PrefValueTest.class, "pref",
            "getPref()Ljava/lang/Object;", 0);

    @Test
    public void putThenGetReturnsTheStoredValue() {
        PrefValue<Long> pref = new PrefValue<>("count", 1L, "settings", 0);
        assertEquals(1L, pref.get(property));
        pref.put(property, 42L);
        // A fresh instance reads 42, which shows the value is persisted in the settings file and
        // not held in the object.
        assertEquals(42L, new PrefValue<>("count", 1L, "settings", 0).get(property));
    }

    @Test
    public void defaultTypePicksTheGetter() {
        // Each pair is a default and a stored value of one type: String, Integer, Boolean or
        // Float. The keys differ by type name, so the cases do not overwrite each other in the
        // shared types file.
        Object[][] cases = {{"s", "b"}, {1, 2}, {false, true}, {1.5f, 2.5f}};
        for (Object[] c : cases) {
            PrefValue<Object> pref = new PrefValue<>("k" + c[0].getClass().getSimpleName(), c[0], "types", 0);
            pref.put(property, c[1]);
            assertEquals(c[1], pref.get(property));
        }
        // The loop has stored a String under kString, so reading it with a Long default is
        // expected to throw ClassCastException.
        PrefValue<Object> mismatched = new PrefValue<>("kString", 0L, "types", 0);
        assertThrows(ClassCastException.class, () -> mismatched.get(property));
    }

    @Test
    public void eachDescriptionKeepsItsOwnFile() {
        new PrefValue<>("name", "none", "first", 0).put(property, "set");
        assertEquals("none", new PrefValue<>("name", "none", "second", 0).get(property));
        assertEquals("set", new PrefValue<>("name", "none", "first", 0).get(property));
    }

    @Test
    public void nullsAreRefusedUnlessTheHintSuppliesTheDescription() {
        PrefValue<String> pref = new PrefValue<>("key", "v", "d", 0);
        assertThrows(NullPointerException.class, () -> pref.get(null));
        assertThrows(NullPointerException.class, () -> pref.put(null, "w"));
        assertThrows(NullPointerException.class, () -> new PrefValue<>("key", "v", null, 0));
        // With 4 as the last argument, a null description is accepted and put succeeds, while 0
        // refuses it.
        new PrefValue<>("key", "v", null, 4).put(property, "w");
    }

    @Test
    public void unsupportedTypesAreRefused() {
        // SharedPreferences has no Double getter or setter, so both reading with a Double default
        // and putting a Double are refused.
        PrefValue<Double> pref = new PrefValue<>("key", 1.0, "d", 0);
        assertThrows(IllegalArgumentException.class, () -> pref.get(property));
        PrefValue<String> text = new PrefValue<>("key", "v", "d", 0);
        assertThrows(IllegalArgumentException.class, () -> text.put(property, 1.0));
    }
}
