// Stand-in wiring (host; not the real game): the integrated game's worlds and players, set by the loader.
package standin;

import java.util.function.Consumer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

/**
 * Static slots that Loader.start fills; null until it runs.
 */
public class Link {
    public static World serverWorld, clientWorld;
    public static EntityPlayerMP serverPlayer;
    public static EntityPlayer clientPlayer;
    // set by the client loader: shows the screen the mod's IGuiHandler made for the client player (EntityPlayer.openGui)
    public static Consumer<Object> openScreen;
}
