// Stand-in for FML (host; not the real mod loader): marks a listener method for EventBus.register.
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent
{
	/**
	 * FML's also has receiveCanceled.
	 */
	EventPriority priority() default EventPriority.NORMAL;
}
