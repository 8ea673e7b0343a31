/* Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by the registries):
 * reads the JSON value at a path of the database URL over HTTP (GET <url>.json) and maps it onto classes by @PropertyName.
 * The system property "sydezo.host" replaces the scheme and host of every database URL. */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private static final Gson GSON = new Gson();
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /** Null when the path holds no value. */
    public <T> T getValue(Class<T> valueType) {
        try {
            return valueType.cast(convert(value, valueType));
        } catch (ReflectiveOperationException e) {
            // Mapping failures come out here as IllegalStateException, where Firebase throws
            // DatabaseException.
            throw new IllegalStateException("Cannot map the value onto " + valueType.getName(), e);
        }
    }

    private static Object convert(JsonElement json, Type type) throws ReflectiveOperationException {
        if (json == null || json.isJsonNull()) return null;
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        if (Collection.class.isAssignableFrom(raw) && json.isJsonArray()) {
            Type element = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (JsonElement item : json.getAsJsonArray()) list.add(convert(item, element));
            return list;
        }
        if (!json.isJsonObject() || raw.isEnum() || Map.class.isAssignableFrom(raw) || raw == Object.class) {
            return GSON.fromJson(json, type);
        }
        return toBean(json.getAsJsonObject(), raw);
    }

    private static Object toBean(JsonObject json, Class<?> beanClass) throws ReflectiveOperationException {
        Object bean = beanClass.getDeclaredConstructor().newInstance();
        for (Class<?> c = beanClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                PropertyName name = field.getAnnotation(PropertyName.class);
                JsonElement item = json.get(name != null ? name.value() : field.getName());
                if (item == null) continue;
                // Private and transient fields are filled here too, while Firebase maps only
                // public fields and setters.
                field.setAccessible(true);
                field.set(bean, convert(item, field.getGenericType()));
            }
            for (Method method : c.getDeclaredMethods()) {
                PropertyName name = method.getAnnotation(PropertyName.class);
                // Only methods marked @PropertyName are called here, while Firebase also uses
                // plain setX setters.
                if (name == null || method.getParameterCount() != 1 || !json.has(name.value())) continue;
                method.setAccessible(true);
                method.invoke(bean, convert(json.get(name.value()), method.getGenericParameterTypes()[0]));
            }
        }
        return bean;
    }
}
