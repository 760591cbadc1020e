// Stand-in for Forge.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraftforge.event.RegistryEvent;

public class EventBus {
    private final List<Object[]> handlers = new ArrayList<>();

    // An object brings its @SubscribeEvent methods, a class its static ones.
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                // With a generic event, its type argument too.
                Type parameter = method.getGenericParameterTypes()[0];
                handlers.add(new Object[] {isClass ? null : target, method,
                        parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null});
            }
        }
        Main.show("event handler " + type.getSimpleName());
    }

    public boolean post(Event event) {
        // Every matching handler runs in registration order, even after one cancels; Forge orders
        // by priority and skips canceled events by default.
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event)
                    && (handler[2] == null || handler[2] == ((RegistryEvent.Register<?>) event).type)) {
                try {
                    method.invoke(handler[0], event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
