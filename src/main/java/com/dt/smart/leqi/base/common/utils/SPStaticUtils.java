package com.dt.smart.leqi.base.common.utils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;

import java.util.Map;
import java.util.Set;

/**
 * Static facade over SPUtils. Overloads without an SPUtils argument use the default instance, and
 * the others forward to the instance they are given.
 */
public final class SPStaticUtils {

    /**
     * Null until setDefaultSPUtils is called. Until then, SPUtils.getInstance() is used.
     */
    private static SPUtils sDefaultSPUtils;

    /**
     * Set the default {@link SPUtils}.
     *
     * @param spUtils The spUtils.
     */
    public static void setDefaultSPUtils(SPUtils spUtils) {
        // Affects every later call that uses the default instance, not values that are already
        // stored. Passing null restores the SPUtils.getInstance() fallback.
        sDefaultSPUtils = spUtils;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Methods using the default SPUtils
    ///////////////////////////////////////////////////////////////////////////

    /**
     * SharedPreferences put string.
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    public static void put(@NonNull final String key, @NonNull final String value) {
        // Without isCommit, the choice between commit and apply is left to SPUtils.put.
        put(key, value, getDefaultSPUtils());
    }

    /**
     * SharedPreferences put string.
     *
     * @param key      The key of sp.
     * @param value    The value of sp.
     * @param isCommit True to use commit, false to use apply.
     */
    public static void put(@NonNull final String key,
                           @NonNull final String value,
                           final boolean isCommit) {
        put(key, value, isCommit, getDefaultSPUtils());
    }

    /**
     * SharedPreferences getString string.
     *
     * @param key The key of sp.
     * @return the value of key if sp contains the key,
     * null otherwise.
     */
    public static String getString(@NonNull final String key) {
        return getString(key, getDefaultSPUtils());
    }

    /**
     * SharedPreferences getString string.
     *
     * @param key          The key of sp.
     * @param defaultValue The value of sp.
     * @return Return the value of key if sp contains
     * the key, default value otherwise.
     */
    public static String getString(@NonNull final String key,
                                   @NonNull final String defaultValue) {
        return getString(key, defaultValue, getDefaultSPUtils());
    }

    /**
     * SharedPreferences put int.
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    public static void put(@NonNull final String key, final int value) {
        put(key, value, getDefaultSPUtils());
    }

    /**
     * SharedPreferences put int.
     *
     * @param key      The key of sp.
     * @param value    The value of sp.
     * @param isCommit True to use commit, false to use apply.
     */
    public static void put(@NonNull final String key,
                           final int value,
                           final boolean isCommit) {
        put(key, value, isCommit, getDefaultSPUtils());
    }

    /**
     * SharedPreferences getInt int.
     *
     * @param key The key of sp.
     * @return the value of key if sp contains the key,
     * {@code -1} otherwise.
     */
    public static int getInt(@NonNull final String key) {
        // The fallback -1 cannot be told apart from a stored -1. Use contains to tell them apart.
        return getInt(key, getDefaultSPUtils());
    }

    /**
     * SharedPreferences getInt int.
     *
     * @param key          The key of sp.
     * @param defaultValue The value of sp.
     * @return Return the value of key if sp contains
     * the key, default value otherwise.
     */
    public static int getInt(@NonNull final String key,
                             final int defaultValue) {
        return getInt(key, defaultValue, getDefaultSPUtils());
    }

    /**
     * SharedPreferences put long.
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    public static void put(@NonNull final String key, final long value) {
        put(key, value, getDefaultSPUtils());
    }

    /**
     * SharedPreferences put long.
     *
     * @param key      The key of sp.
     * @param value    The value of sp.
     * @param isCommit True to use commit, false to use apply.
     */
    public static void put(@NonNull final String key,
                           final long value,
                           final boolean isCommit) {
        put(key, value, isCommit, getDefaultSPUtils());
    }

    /**
     * SharedPreferences getLong long.
     *
     * @param key The key of sp.
     * @return the value of key if sp contains the key,
     * {@code -1} otherwise.
     */
    public static long getLong(@NonNull final String key) {
        // Same -1 ambiguity as getInt.
        return getLong(key, getDefaultSPUtils());
    }

    /**
     * SharedPreferences getLong long.
     *
     * @param key          The key of sp.
     * @param defaultValue The value of sp.
     * @return the value of key if sp contains the key,
     * {@code defaultValue} otherwise.
     */
    public static long getLong(@NonNull final String key,
                               final long defaultValue) {
        return getLong(key, defaultValue, getDefaultSPUtils());
    }

    /**
     * SharedPreferences put float.
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    public static void put(@NonNull final String key, final float value) {
        put(key, value, getDefaultSPUtils());
    }

    /**
     * SharedPreferences put float.
     *
     * @param key      The key of sp.
     * @param value    The value of sp.
     * @param isCommit True to use commit, false to use apply.
     */
    public static void put(@NonNull final String key,
                           final float value,
                           final boolean isCommit) {
        put(key, value, isCommit, getDefaultSPUtils());
    }

    /**
     * SharedPreferences getFloat float.
     *
     * @param key The key of sp.
     * @return the value of key if sp contains the key,
     * {@code -1} otherwise.
     */
    public static float getFloat(@NonNull final String key) {
        // Same -1 ambiguity as getInt.
        return getFloat(key, getDefaultSPUtils());
    }

    /**
     * SharedPreferences getFloat float.
     *
     * @param key          The key of sp.
     * @param defaultValue The value of sp.
     * @return the value of key if sp contains the key,
     * {@code defaultValue} otherwise.
     */
    public static float getFloat(@NonNull final String key,
                                 final float defaultValue) {
        return getFloat(key, defaultValue, getDefaultSPUtils());
    }

    /**
     * SharedPreferences put boolean.
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    public static void put(@NonNull final String key, final boolean value) {
        put(key, value, getDefaultSPUtils());
    }

    /**
     * SharedPreferences put boolean.
     *
     * @param key      The key of sp.
     * @param value    The value of sp.
     * @param isCommit True to use commit, false to use apply.
     */
    public static void put(@NonNull final String key,
                           final boolean value,
                           final boolean isCommit) {
        put(key, value, isCommit, getDefaultSPUtils());
    }

    /**
     * SharedPreferences getBoolean boolean.
     *
     * @param key The key of sp.
     * @return the value of key if sp contains the key,
     * {@code false} otherwise.
     */
    public static boolean getBoolean(@NonNull final String key) {
        // A missing key and a stored false both return false.
        return getBoolean(key, getDefaultSPUtils());
    }

    /**
     * SharedPreferences getBoolean boolean.
     *
     * @param key          The key of sp.
     * @param defaultValue The value of sp.
     * @return the value of key if sp contains the key,
     * {@code defaultValue} otherwise.
     */
    public static boolean getBoolean(@NonNull final String key,
                                     final boolean defaultValue) {
        return getBoolean(key, defaultValue, getDefaultSPUtils());
    }

    /**
     * SharedPreferences put string set.
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    public static void put(@NonNull final String key,
                           @NonNull final Set<String> value) {
        put(key, value, getDefaultSPUtils());
    }

    /**
     * SharedPreferences put string set.
     *
     * @param key      The key of sp.
     * @param value    The value of sp.
     * @param isCommit True to use commit, false to use apply.
     */
    public static void put(@NonNull final String key,
                           @NonNull final Set<String> value,
                           final boolean isCommit) {
        put(key, value, isCommit, getDefaultSPUtils());
    }

    /**
     * SharedPreferences getStringSet set.
     *
     * @param key The key of sp.
     * @return the value of key if sp contains the key,
     * {@code null} otherwise.
     */
    public static Set<String> getStringSet(@NonNull final String key) {
        // May return null for a missing key, so callers must check before iterating.
        return getStringSet(key, getDefaultSPUtils());
    }

    /**
     * SharedPreferences getStringSet set.
     *
     * @param key          The key of sp.
     * @param defaultValue The value of sp.
     * @return the value of key if sp contains the key,
     * {@code defaultValue} otherwise.
     */
    public static Set<String> getStringSet(@NonNull final String key,
                                           @NonNull final Set<String> defaultValue) {
        return getStringSet(key, defaultValue, getDefaultSPUtils());
    }

    /**
     * SharedPreferences getAll map.
     *
     * @return all key-values of sp.
     */
    public static Map<String, ?> getAll() {
        return getAll(getDefaultSPUtils());
    }

    /**
     * SharedPreferences contains key.
     *
     * @param key The key of sp.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean contains(@NonNull final String key) {
        return contains(key, getDefaultSPUtils());
    }

    /**
     * SharedPreferences remove key.
     *
     * @param key The key of sp.
     */
    public static void remove(@NonNull final String key) {
        remove(key, getDefaultSPUtils());
    }

    /**
     * SharedPreferences remove key.
     *
     * @param key      The key of sp.
     * @param isCommit True to use commit, false to use apply.
     */
    public static void remove(@NonNull final String key, final boolean isCommit) {
        remove(key, isCommit, getDefaultSPUtils());
    }

    /**
     * SharedPreferences clear.
     */
    public static void clear() {
        // Clears only the default store, not other SPUtils instances.
        clear(getDefaultSPUtils());
    }

    /**
     * SharedPreferences clear.
     *
     * @param isCommit True to use commit, false to use apply.
     */
    public static void clear(final boolean isCommit) {
        clear(isCommit, getDefaultSPUtils());
    }

    ///////////////////////////////////////////////////////////////////////////
    // Methods with an explicit SPUtils instance
    ///////////////////////////////////////////////////////////////////////////

    /**
     * SharedPreferences put string.
     *
     * @param key    The key of sp.
     * @param value  The value of sp.
     * @param spUtils The instance of sp.
     */
    public static void put(@NonNull final String key,
                           @NonNull final String value,
                           SPUtils spUtils) {
        // spUtils is dereferenced without a null check. Every explicit-instance overload needs a
        // non-null instance.
        spUtils.put(key, value);
    }

    /**
     * SharedPreferences put string.
     *
     * @param key      The key of sp.
     * @param value    The value of sp.
     * @param isCommit True to use commit, false to use apply.
     * @param spUtils   The instance of sp.
     */
    public static void put(@NonNull final String key,
                           @NonNull final String value,
                           final boolean isCommit,
                           SPUtils spUtils) {
        spUtils.put(key, value, isCommit);
    }

    /**
     * SharedPreferences getString string.
     *
     * @param key   The key of sp.
     * @param spUtils The instance of sp.
     * @return the value of key if sp contains the key,
     * null otherwise.
     */
    public static String getString(@NonNull final String key, SPUtils spUtils) {
        return spUtils.getString(key);
    }

    /**
     * SharedPreferences getString string.
     *
     * @param key          The key of sp.
     * @param defaultValue The value of sp.
     * @param spUtils       The instance of sp.
     * @return Return the value of key if sp contains
     * the key, default value otherwise.
     */
    public static String getString(@NonNull final String key,
                                   @NonNull final String defaultValue,
                                   SPUtils spUtils) {
        return spUtils.getString(key, defaultValue);
    }

    /**
     * SharedPreferences put int.
     *
     * @param key    The key of sp.
     * @param value  The value of sp.
     * @param spUtils The instance of sp.
     */
    public static void put(@NonNull final String key, final int value, SPUtils spUtils) {
        spUtils.put(key, value);
    }

    /**
     * SharedPreferences put int.
     *
     * @param key      The key of sp.
     * @param value    The value of sp.
     * @param isCommit True to use commit, false to use apply.
     * @param spUtils   The instance of sp.
     */
    public static void put(@NonNull final String key,
                           final int value,
                           final boolean isCommit,
                           SPUtils spUtils) {
        spUtils.put(key, value, isCommit);
    }

    /**
     * SharedPreferences getInt int.
     *
     * @param key   The key of sp.
     * @param spUtils The instance of sp.
     * @return the value of key if sp contains the key,
     * {@code -1} otherwise.
     */
    public static int getInt(@NonNull final String key, SPUtils spUtils) {
        return spUtils.getInt(key);
    }

    /**
     * SharedPreferences getInt int.
     *
     * @param key          The key of sp.
     * @param defaultValue The value of sp.
     * @param spUtils       The instance of sp.
     * @return Return the value of key if sp contains
     * the key, default value otherwise.
     */
    public static int getInt(@NonNull final String key,
                             final int defaultValue,
                             SPUtils spUtils) {
        return spUtils.getInt(key, defaultValue);
    }

    /**
     * SharedPreferences put long.
     *
     * @param key    The key of sp.
     * @param value  The value of sp.
     * @param spUtils The instance of sp.
     */
    public static void put(@NonNull final String key, final long value, SPUtils spUtils) {
        spUtils.put(key, value);
    }

    /**
     * SharedPreferences put long.
     *
     * @param key      The key of sp.
     * @param value    The value of sp.
     * @param isCommit True to use commit, false to use apply.
     * @param spUtils   The instance of sp.
     */
    public static void put(@NonNull final String key,
                           final long value,
                           final boolean isCommit,
                           SPUtils spUtils) {
        spUtils.put(key, value, isCommit);
    }

    /**
     * SharedPreferences getLong long.
     *
     * @param key   The key of sp.
     * @param spUtils The instance of sp.
     * @return the value of key if sp contains the key,
     * {@code -1} otherwise.
     */
    public static long getLong(@NonNull final String key, SPUtils spUtils) {
        return spUtils.getLong(key);
    }

    /**
     * SharedPreferences getLong long.
     *
     * @param key          The key of sp.
     * @param defaultValue The value of sp.
     * @param spUtils       The instance of sp.
     * @return the value of key if sp contains the key,
     * {@code defaultValue} otherwise.
     */
    public static long getLong(@NonNull final String key,
                               final long defaultValue,
                               SPUtils spUtils) {
        return spUtils.getLong(key, defaultValue);
    }

    /**
     * SharedPreferences put float.
     *
     * @param key    The key of sp.
     * @param value  The value of sp.
     * @param spUtils The instance of sp.
     */
    public static void put(@NonNull final String key, final float value, SPUtils spUtils) {
        spUtils.put(key, value);
    }

    /**
     * SharedPreferences put float.
     *
     * @param key      The key of sp.
     * @param value    The value of sp.
     * @param isCommit True to use commit, false to use apply.
     * @param spUtils   The instance of sp.
     */
    public static void put(@NonNull final String key,
                           final float value,
                           final boolean isCommit,
                           SPUtils spUtils) {
        spUtils.put(key, value, isCommit);
    }

    /**
     * SharedPreferences getFloat float.
     *
     * @param key          The key of sp.
     * @param spUtils       The instance of spputils.
     * @return the value of key if sp contains the key,
     * {@code -1} otherwise.
     */
    public static float getFloat(@NonNull final String key, SPUtils spUtils) {
        return spUtils.getFloat(key);
    }

    /**
     * SharedPreferences getFloat float.
     *
     * @param key          The key of sp.
     * @param defaultValue The value of sp.
     * @param spUtils       The instance of sp.
     * @return the value of key if sp contains the key,
     * {@code defaultValue} otherwise.
     */
    public static float getFloat(@NonNull final String key,
                                 final float defaultValue,
                                 SPUtils spUtils) {
        return spUtils.getFloat(key, defaultValue);
    }

    /**
     * SharedPreferences put boolean.
     *
     * @param key    The key of sp.
     * @param value  The value of sp.
     * @param spUtils The instance of sp.
     */
    public static void put(@NonNull final String key, final boolean value, SPUtils spUtils) {
        spUtils.put(key, value);
    }

    /**
     * SharedPreferences put boolean.
     *
     * @param key      The key of sp.
     * @param value    The value of sp.
     * @param isCommit True to use commit, false to use apply.
     * @param spUtils   The instance of sp.
     */
    public static void put(@NonNull final String key,
                           final boolean value,
                           final boolean isCommit,
                           SPUtils spUtils) {
        spUtils.put(key, value, isCommit);
    }

    /**
     * SharedPreferences getBoolean boolean.
     *
     * @param key          The key of sp.
     * @param spUtils       The instance of spputils.
     * @return the value of key if sp contains the key,
     * {@code false} otherwise.
     */
    public static boolean getBoolean(@NonNull final String key, SPUtils spUtils) {
        return spUtils.getBoolean(key);
    }

    /**
     * SharedPreferences getBoolean boolean.
     *
     * @param key          The key of sp.
     * @param defaultValue The value of sp.
     * @param spUtils       The instance of sp.
     * @return the value of key if sp contains the key,
     * {@code defaultValue} otherwise.
     */
    public static boolean getBoolean(@NonNull final String key,
                                     final boolean defaultValue,
                                     SPUtils spUtils) {
        return spUtils.getBoolean(key, defaultValue);
    }

    /**
     * SharedPreferences put string set.
     *
     * @param key    The key of sp.
     * @param value  The value of sp.
     * @param spUtils The instance of sp.
     */
    public static void put(@NonNull final String key,
                           @NonNull final Set<String> value,
                           SPUtils spUtils) {
        spUtils.put(key, value);
    }

    /**
     * SharedPreferences put string set.
     *
     * @param key      The key of sp.
     * @param value    The value of sp.
     * @param isCommit True to use commit, false to use apply.
     * @param spUtils   The instance of sp.
     */
    public static void put(@NonNull final String key,
                           @NonNull final Set<String> value,
                           final boolean isCommit,
                           SPUtils spUtils) {
        spUtils.put(key, value, isCommit);
    }

    /**
     * SharedPreferences getStringSet set.
     *
     * @param key   The key of sp.
     * @param spUtils The instance of sp.
     * @return the value of key if sp contains the key,
     * {@code null} otherwise.
     */
    public static Set<String> getStringSet(@NonNull final String key, SPUtils spUtils) {
        return spUtils.getStringSet(key);
    }

    /**
     * SharedPreferences getStringSet set.
     *
     * @param key          The key of sp.
     * @param defaultValue The value of sp.
     * @param spUtils       The instance of sp.
     * @return the value of key if sp contains the key,
     * {@code defaultValue} otherwise.
     */
    public static Set<String> getStringSet(@NonNull final String key,
                                           @NonNull final Set<String> defaultValue,
                                           SPUtils spUtils) {
        return spUtils.getStringSet(key, defaultValue);
    }

    /**
     * SharedPreferences getAll map.
     *
     * @param spUtils The instance of sp.
     * @return all key-values of sp.
     */
    public static Map<String, ?> getAll(SPUtils spUtils) {
        return spUtils.getAll();
    }

    /**
     * SharedPreferences contains key.
     *
     * @param key   The key of sp.
     * @param spUtils The instance of sp.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean contains(@NonNull final String key, SPUtils spUtils) {
        return spUtils.contains(key);
    }

    /**
     * SharedPreferences remove key.
     *
     * @param key    The key of sp.
     * @param spUtils The instance of sp.
     */
    public static void remove(@NonNull final String key, SPUtils spUtils) {
        spUtils.remove(key);
    }

    /**
     * SharedPreferences remove key.
     *
     * @param key      The key of sp.
     * @param isCommit True to use commit, false to use apply.
     * @param spUtils   The instance of sp.
     */
    public static void remove(@NonNull final String key, final boolean isCommit, SPUtils spUtils) {
        spUtils.remove(key, isCommit);
    }

    /**
     * SharedPreferences clear.
     *
     * @param spUtils The instance of sp.
     */
    public static void clear(SPUtils spUtils) {
        spUtils.clear();
    }

    /**
     * SharedPreferences clear.
     *
     * @param isCommit True to use commit, false to use apply.
     * @param spUtils   The instance of sp.
     */
    public static void clear(final boolean isCommit, SPUtils spUtils) {
        spUtils.clear(isCommit);
    }

    private static SPUtils getDefaultSPUtils() {
        // The instance is resolved on each call rather than cached, so setDefaultSPUtils takes
        // effect on the next call.
        return sDefaultSPUtils == null ? SPUtils.getInstance() : sDefaultSPUtils;
    }
}
