// Stand-in for FML (host; not the real mod loader): input events, posted on FML's bus by standin.Game.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class InputEvent extends Event
{
	public static class KeyInputEvent extends InputEvent {}
}
