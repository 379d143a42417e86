package com.avos.avoscloud;

/**
 * Stand-in for the cloud data service's query: looks an object up in the in-memory store.
 */
public class AVQuery<T extends AVObject> {

    private final String mClassName;

    public AVQuery(String className) {
        mClassName = className;
    }

    @SuppressWarnings("unchecked")
    public T get(String objectId) throws AVException {
        AVObject object = AVObject.STORE.get(AVObject.key(mClassName, objectId));
        if (object == null) {
            throw new AVException("Object not found: " + mClassName + " " + objectId);
        }
        return (T) object;
    }
}
