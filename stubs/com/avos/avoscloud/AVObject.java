package com.avos.avoscloud;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the cloud data service's object, kept in an in-memory store: it holds only what a
 * test's own call has saved there.
 */
public class AVObject {

    static final Map<String, AVObject> STORE = new ConcurrentHashMap<>();

    private final String mClassName;
    private String mObjectId;
    private final Map<String, Object> mValues = new HashMap<>();

    public AVObject(String className) {
        mClassName = className;
    }

    static String key(String className, String objectId) {
        return className + "/" + objectId;
    }

    public void setObjectId(String objectId) {
        mObjectId = objectId;
    }

    public void put(String key, Object value) {
        mValues.put(key, value);
    }

    public void save() {
        STORE.put(key(mClassName, mObjectId), this);
    }

    public void delete() {
        STORE.remove(key(mClassName, mObjectId));
    }

    public int getInt(String key) {
        Object value = mValues.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String getString(String key) {
        Object value = mValues.get(key);
        return value == null ? null : value.toString();
    }

    public AVFile getAVFile(String key) {
        return (AVFile) mValues.get(key);
    }
}
