/* Part of the in-memory Firestore replacement (see FirebaseFirestore): a copy of a document's fields. */
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data == null ? null : new HashMap<>(data);
    }

    public boolean exists() {
        return data != null;
    }

    public String getString(String field) {
        return exists() ? (String) data.get(field) : null;
    }

    /**
     * Sets every non-static field straight from the stored value by reflection, with no type
     * conversion, unlike Firestore, which maps through public fields, getters and setters and
     * converts number types.
     */
    public <T> T toObject(Class<T> type) {
        if (!exists()) {
            return null;
        }
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Field field : instanceFields(type)) {
                if (data.containsKey(field.getName())) {
                    field.set(object, data.get(field.getName()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't make " + type.getName() + " of document " + id, e);
        }
    }

    /** A document's fields: a map as it is, or an object's fields by name. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> fields(Object data) {
        if (data instanceof Map) {
            return new HashMap<>((Map<String, Object>) data);
        }
        Map<String, Object> fields = new HashMap<>();
        try {
            for (Field field : instanceFields(data.getClass())) {
                fields.put(field.getName(), field.get(data));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return fields;
    }

    private static List<Field> instanceFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
