// Stand-in for Minecraft 1.7.10 and Forge, written for this mod: only what it uses.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object> listeners = new ArrayList<Object>();
	private final List<Method> handlers = new ArrayList<Method>();

	public void register(Object listener)
	{
		for (Method method : listener.getClass().getMethods())
		{
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1)
			{
				listeners.add(listener);
				handlers.add(method);
			}
		}
	}

	/** Calls each handler whose parameter takes the event; returns whether the event ended canceled. */
	public boolean post(Event event)
	{
		for (int i = 0; i < handlers.size(); i++)
		{
			Method handler = handlers.get(i);
			if (handler.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					handler.invoke(listeners.get(i), event);
				}
				catch (InvocationTargetException e)
				{
					throw new RuntimeException(e.getCause());
				}
				catch (IllegalAccessException e)
				{
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}
}
