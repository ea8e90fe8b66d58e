// Stand-in for FML (host; not the real mod loader): lifecycle event, no data.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {}
