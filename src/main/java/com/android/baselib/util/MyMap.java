/*
 * Keeps entries in insertion order using two parallel lists, where the value for keyList[i] is
 * always valueList[i]. Every method is synchronized on the instance, and lookups scan keyList with
 * equals.
 */
package com.android.baselib.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的Map类,能保证存入的顺序和取出的顺序一样
 */
public class MyMap<K, V> {
    private final List<K> keyList = new ArrayList<K>();
    private final List<V> valueList = new ArrayList<V>();

    synchronized public void put(K key, V value) {
        // Putting a key that already exists replaces its value but keeps its original position.
        if (keyList.contains(key)) {
            int index = keyList.indexOf(key);
            valueList.set(index, value);
        } else {
            keyList.add(key);
            valueList.add(value);
        }
    }

    synchronized public V get(K key) {
        // A missing key and a stored null value both return null.
        V value = null;
        if (keyList.contains(key)) {
            int index = keyList.indexOf(key);
            value = valueList.get(index);

        }
        return value;
    }

    /**
     * 返回保存顺序的钥匙列表
     */
    synchronized public List<K> getKeyList() {
        // Returns a copy, so callers can change the list without touching the map.
        return new ArrayList<K>(keyList);
    }

    /**
     * 返回保存顺序的value列表
     */
    synchronized public List<V> getValueList() {
        return new ArrayList<V>(valueList);
    }

    synchronized public boolean containsKey(K key) {
        return keyList.contains(key);
    }

    synchronized public void remove(K key) {
        if (keyList.contains(key)) {
            // The index is read before the key is removed so that the matching value is removed
            // from the same slot.
            int index = keyList.indexOf(key);
            keyList.remove(key);
            valueList.remove(index);
        }
    }

    synchronized public int size() {
        return keyList.size();
    }

    synchronized public void clear() {
        keyList.clear();
        valueList.clear();
    }


}
