package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayDeque;

/**
 * Supplies the composable content of lazy list items by index. Also holds two static helpers:
 * redrawing a node whose look changed, and the text of a lambda for toString.
 */
public interface Renderer {
    /** Composes the item at index, whose key is key. */
    void render(int index, Object key, Composer composer, int changed);

    /** Asks for holder to be drawn again. */
    static void refresh(Object holder) {
        DrawNodes.invalidateDraw(holder);
    }

    /** The function type of lambda as text, such as "Function2<Object, Object, Object>". */
    static String renderLambda(Object lambda) {
        ArrayDeque<Type> pending = new ArrayDeque<>();
        for (Class c = lambda.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                pending.add(t);
            }
        }
        while (!pending.isEmpty()) {
            Type type = pending.poll();
            String name = type.getTypeName();
            if (name.startsWith("kotlin.jvm.functions.")) {
                return name.substring("kotlin.jvm.functions.".length());
            }
            Class raw = type instanceof Class ? (Class) type
                    : type instanceof java.lang.reflect.ParameterizedType ? (Class) ((java.lang.reflect.ParameterizedType) type).getRawType() : null;
            if (raw != null) {
                for (Type t : raw.getGenericInterfaces()) {
                    pending.add(t);
                }
            }
        }
        return lambda.getClass().getName();
    }
}
