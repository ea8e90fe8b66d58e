// Stand-in for FML (host; not the real mod loader): marks events that may be canceled (subclasses too).
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.*;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Cancelable {}
