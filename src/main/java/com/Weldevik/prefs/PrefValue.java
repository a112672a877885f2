/*
 * Typed preference entry that pairs a key and a default value with a description and reads or
 * writes that key in SharedPreferences. Reads go through get, which returns the stored value or
 * the default when the key is absent. Writes go through put, which commits at once. The
 * preferences come lazily from a PreferenceProvider built with this instance. Only Long, String,
 * Integer, Boolean and Float values are handled, and any other value makes get or put throw
 * IllegalArgumentException.
 */
package com.Weldevik.prefs;

import android.content.SharedPreferences;

import com.Weldevik.helper.HookHelper;
import com.Weldevik.hook.HookUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

/**
 * T is applied only by an unchecked cast, while get and put branch on runtime classes, so an
 * unsupported type fails at call time, not at construction.
 */
public final class PrefValue<T> {
  public static int seed = -31;
  /**
   * Every message in this class comes from HookUtils.decode over this array, with three integer
   * arguments choosing each message.
   */
  private static final short[] encodedChars = {773, 829, 826, 819, 813, 821, 826, 2850, 2871, 2865, 3303, 3292, 3285, 3270,
    3281, 3280, 3300, 3270, 3281, 3282, 3281, 3270, 3281, 3290, 3287, 3281, 3271, 3220, 3287, 3285, 3290, 3219,
    3264, 3220, 3286, 3281, 3220, 3283, 3281, 3264, 3220, 3264, 3292, 3293, 3271, 3220, 3264, 3277, 3268, 3281,
    2997, 2999, 2986, 2997, 2976, 2999, 2993, 3004, 2354, 2313, 2304, 2323, 2308, 2309, 2353, 2323, 2308, 2311,
    2308, 2323, 2308, 2319, 2306, 2308, 2322, 2369, 2306, 2304, 2319, 2374, 2325, 2369, 2307, 2308, 2369, 2322,
    2304, 2327, 2308, 2369, 2325, 2313, 2312, 2322, 2369, 2325, 2328, 2321, 2308, 1961, 1963, 1974, 1961, 1980,
    1963, 1965, 1952};
  /**
   * Only the bit with value 4 of mask is read. When it is set, the description argument is ignored
   * even if it is non-null.
   */
  public PrefValue(String key, Object value, String description, int mask)
  {
    String descriptionOrDefault;

    // bit 2 (value 4) of mask selects the built-in default description
    if ((mask & 4) != 0) {
      descriptionOrDefault = HookUtils.decode(encodedChars, 0x1a8cfe ^ HookUtils.keyOf("\u06d8\u06e1\u06e7"),
          0x1a94da ^ HookUtils.keyOf("\u06da\u06e4\u06e7"), 0x1abf87 ^ HookUtils.keyOf("\u06e5\u06d9\u06e7"));
    } else {
      descriptionOrDefault = description;
    }

    // If throwParameterIsNull returns, throw null raises a NullPointerException, so this branch
    // never reaches the field assignments.
    if (descriptionOrDefault == null) {
      HookHelper.throwParameterIsNull(HookUtils.decode(encodedChars, 0x1ac7ae ^ HookUtils.keyOf("\u06e8\u06d6\u06d7"),
          0x1ac199 ^ HookUtils.keyOf("\u06e6\u06e2\u06d6"), 0x1ab1ef ^ HookUtils.keyOf("\u06e4\u06e7\u06dc")));
      throw null;
    }

    this.key = key;
    this.value = (T) value;
    this.description = descriptionOrDefault;
    // The SharedPreferences are fetched on the first get or put, and provider keeps them.
    this.provider = LazyKt.lazy(new PreferenceProvider(this));
  }

  /**
   * Returns the stored value for key, or the default when the key is absent. For example, a
   * default of 5 with nothing stored makes getInt return 5.
   */
  public final Object get(KProperty<?> property)
  {
    // The property is only null-checked here. Nothing else in get or put reads it.
    if (property == null) {
      HookHelper.throwParameterIsNull(HookUtils.decode(encodedChars, 0x1a96c2 ^ HookUtils.keyOf("\u06db\u06d6\u06eb"),
          0x1a9335 ^ HookUtils.keyOf("\u06da\u06d7\u06da"), 0x1ad934 ^ HookUtils.keyOf("\u06eb\u06d6\u06dc")));
      throw null;
    }

    SharedPreferences prefs = this.provider.getValue();
    Object result;

    // The branch follows the default's runtime class, so an Integer default reads with getInt even
    // if another type was stored under the key.
    if (value instanceof Long) {
      result = prefs.getLong(key, ((Number) value).longValue());
    } else if (value instanceof String) {
      result = prefs.getString(key, (String) value);
    } else if (value instanceof Integer) {
      result = prefs.getInt(key, ((Number) value).intValue());
    } else if (value instanceof Boolean) {
      result = prefs.getBoolean(key, (Boolean) value);
    } else if (value instanceof Float) {
      result = prefs.getFloat(key, ((Number) value).floatValue());
    } else {
      throw new IllegalArgumentException(HookUtils.decode(encodedChars, 0x1a8d61 ^ HookUtils.keyOf("\u06d8\u06e5\u06d8"),
          0x1a8f8a ^ HookUtils.keyOf("\u06d9\u06d8\u06e1"), 0x1aa179 ^ HookUtils.keyOf("\u06e1\u06d9\u06e5")));
    }
    return result;
  }

  /**
   * The branch follows the argument's type, not the field's, so the stored type can differ from
   * the default's.
   */
  public final void put(KProperty<?> property, Object value)
  {
    if (property == null) {
      HookHelper.throwParameterIsNull(HookUtils.decode(encodedChars, 0x1ad88b ^ HookUtils.keyOf("\u06ec\u06e8\u06e4"),
          0x1a94f8 ^ HookUtils.keyOf("\u06da\u06e5\u06db"), 0x1aacda ^ HookUtils.keyOf("\u06e0\u06e1\u06e4")));
      throw null;
    }

    // Each put opens a new Editor and so writes only this one key.
    SharedPreferences.Editor editor = provider.getValue().edit();

    if (value instanceof Long) {
      editor.putLong(key, ((Number) value).longValue());
    } else if (value instanceof String) {
      editor.putString(key, (String) value);
    } else if (value instanceof Integer) {
      editor.putInt(key, ((Number) value).intValue());
    } else if (value instanceof Boolean) {
      editor.putBoolean(key, (Boolean) value);
    } else if (value instanceof Float) {
      editor.putFloat(key, ((Number) value).floatValue());
    } else {
      throw new IllegalArgumentException(HookUtils.decode(encodedChars, 0x1a8aac ^ HookUtils.keyOf("\u06d7\u06ec\u06eb"),
          0x1abe43 ^ HookUtils.keyOf("\u06e5\u06e6\u06eb"), 0x1a8d04 ^ HookUtils.keyOf("\u06d6\u06d8\u06e7")));
    }
    // commit writes synchronously, so a get right after put sees the new value.
    editor.commit();
  }

  public final String key;
  public final T value;
  public final String description;
  public final Lazy<SharedPreferences> provider;

  /**
   * Returns false whatever state this class holds.
   */
  public static boolean isEnabled() {
    return false;
  }
}
