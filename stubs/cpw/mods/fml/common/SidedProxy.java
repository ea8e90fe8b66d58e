// Stand-in for FML (host; not the real mod loader): proxy class names, filled by standin.Loader.
package cpw.mods.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SidedProxy
{
	/**
	 * FML's also has modId.
	 */
	String clientSide() default "";

	String serverSide() default "";
}
