// Stand-in for Bukkit's PluginManager: registers listeners' @EventHandler methods and calls them by priority.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	private record Handler(Listener listener, Method method, EventPriority priority) {}

	private final List<Handler> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler handler = method.getAnnotation(EventHandler.class);
			if (handler != null && method.getParameterCount() == 1) handlers.add(new Handler(listener, method, handler.priority()));
		}
		handlers.sort(Comparator.comparing(Handler::priority));
	}

	public void callEvent(Event event) {
		for (Handler handler : handlers) {
			if (!handler.method.getParameterTypes()[0].isInstance(event)) continue;
			// A failing handler throws and stops the rest; Bukkit logs it and goes on.
			try { handler.method.invoke(handler.listener, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
		}
	}
}
