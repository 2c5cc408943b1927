// Stand-in for Forge's EventBus (not Forge's code): handlers found by @SubscribeEvent, called in priority order.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {

	private final List<Handler> handlers = new ArrayList<>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			SubscribeEvent subscription = method.getAnnotation(SubscribeEvent.class);
			if (subscription != null)
				handlers.add(new Handler(target, method, subscription.priority()));
		}
		handlers.sort(Comparator.comparing(handler -> handler.priority));
	}

	/** Calls the handlers whose parameter accepts the event until one cancels it; true if it was cancelled. */
	public boolean post(Event event) {
		for (Handler handler : handlers) {
			if (event.isCanceled())
				break;
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.target, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return event.isCanceled();
	}

	private static final class Handler {

		private final Object target;
		private final Method method;
		private final EventPriority priority;

		private Handler(Object target, Method method, EventPriority priority) {
			this.target = target;
			this.method = method;
			this.priority = priority;
		}
	}
}
