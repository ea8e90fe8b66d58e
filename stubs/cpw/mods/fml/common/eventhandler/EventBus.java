// Stand-in for FML (host; not the real mod loader): dispatches events to @SubscribeEvent methods by type and priority.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object[]> listeners = new ArrayList<Object[]>(); // {target, method, SubscribeEvent}

	/**
	 * Registering an object twice doubles its listeners; FML's EventBus ignores the repeat.
	 */
	public void register(Object target)
	{
		for (Method m : target.getClass().getMethods())
		{
			SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
			if (s == null || m.getParameterTypes().length != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) continue;
			m.setAccessible(true);
			listeners.add(new Object[] {target, m, s});
		}
		// stable sort: registration order is kept within a priority
		listeners.sort((a, b) -> ((SubscribeEvent) a[2]).priority().compareTo(((SubscribeEvent) b[2]).priority()));
	}

	public boolean post(Event event)
	{
		for (Object[] l : new ArrayList<Object[]>(listeners))
		{
			Method m = (Method) l[1];
			// A canceled event skips every later listener; there is no receiveCanceled.
			if (!m.getParameterTypes()[0].isInstance(event) || event.isCanceled()) continue;
			try
			{
				m.invoke(l[0], event);
			}
			catch (InvocationTargetException e)
			{
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
				if (e.getCause() instanceof Error) throw (Error) e.getCause();
				throw new RuntimeException(e.getCause());
			}
			catch (IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
