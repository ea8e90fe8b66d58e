/*
 * Shows a client-side screen for an EntityGoldConverter with the player's credit total. It also
 * previews what the stack in slot 0 is worth, at 1 credit per gold nugget, 10 per ingot and 100
 * per gold block. Its single Convert button plays a coin sound locally and sends a
 * PacketGoldConverter so the server performs the conversion; the screen itself changes no stack or
 * credit value.
 */
package lorvolin.gui;

import lorvolin.containers.ContainerGoldConverter;
import lorvolin.network.PacketGoldConverter;
import lorvolin.network.PacketManager;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityGoldConverter;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GoldConverterGUI  extends GuiContainer 
{
	public EntityGoldConverter tileentity;
	
	public final int xSizeOfTexture = 256;
    public final int ySizeOfTexture = 256;

    private ResourceLocation backgroundtexture = new ResourceLocation ("sampledev_lorvolin:textures/gui/GuiGoldConverter.png");
    
    public GoldConverterGUI(InventoryPlayer inventoryPlayer, EntityGoldConverter tileEntity) 
    {
        super(new ContainerGoldConverter(inventoryPlayer, tileEntity));
        tileentity = tileEntity;
    }
    
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) 
    {
    	GL11.glColor4f(1.0F,  1.0F,  1.0F,  1.0F);
    	this.field_146297_k.func_110434_K().func_110577_a(backgroundtexture);
    	
        // Centres the background by splitting the spare width and height evenly on both sides.
        int left = (this.field_146294_l - this.field_146999_f) / 2;
        int top  = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	//Check if the client player is available
    	if (Minecraft.func_71410_x().field_71439_g != null)
    	{
    		ExtendedPlayerStats stats  = ExtendedPlayerStats.get(Minecraft.func_71410_x().field_71439_g);

    		String currgptxt = "" + stats.getTotalCredits();

    		int conversionamount = 0;
    		int convertnum = 0;
    		int itemcount = 0;
    		
        	this.field_146289_q.field_78288_b = 6; //Line height for this screen; set back to 9 below
        	this.field_146289_q.func_78276_b(currgptxt, 58, 55, 4210752);
        	// The preview appears only while slot 0 holds a stack.
        	if (tileentity.func_70301_a(0) != null)
        	{
        		itemcount = tileentity.func_70301_a(0).field_77994_a;
        		if (tileentity.func_70301_a(0).func_77973_b() == Items.field_151043_k)
        		{
        			convertnum =  10; //Gold ingot
        		}
        		else if (tileentity.func_70301_a(0).func_77973_b() == Items.field_151074_bl)
        		{
        			convertnum = 1; //Gold nugget
        		}
        		else if (tileentity.func_70301_a(0).func_77973_b() instanceof ItemBlock && Block.func_149634_a(tileentity.func_70301_a(0).func_77973_b()) == Blocks.field_150340_R)
        		{
        			convertnum = 100; //Block of gold
        		}
        		// Any other item leaves convertnum at 0 and previews 0; e.g. 12 ingots preview 120
        		// and 3 gold blocks preview 300.
        		conversionamount = itemcount*convertnum;
        		String conversionamounttxt = "" + conversionamount;
        		this.field_146289_q.func_78276_b(conversionamounttxt, 120, 10, 4210752);
        	}
        	this.field_146289_q.field_78288_b = 9;
    	}
    	
    }
    
    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        this.field_146292_n.clear();
        
        int posX = (this.field_146294_l - xSizeOfTexture) / 2;
        // Positions use a centred 256 by 256 box, e.g. a height of 356 gives posY 50 and puts
        // Convert at y 160.
        int posY = (this.field_146295_m - ySizeOfTexture) / 2;
        
        GuiButton convertButton = new GuiButton(0, posX+102, posY+110, 50, 15, "Convert");
        
        this.field_146292_n.add(convertButton);
    }
    
    public void func_146284_a(GuiButton button) 
    {
    	// Id 0 is the Convert button; nothing happens unless slot 0 holds a stack and a client
    	// player exists.
    	if (button.field_146127_k == 0)
    	{
    		if (tileentity.func_70301_a(0) != null)
    		{
    			if (Minecraft.func_71410_x().field_71439_g != null)
    			{
    				//Play the coin sound and ask the server to do the conversion
    				if (Minecraft.func_71410_x().field_71439_g != null)
                	{
                		Minecraft.func_71410_x().field_71439_g.func_85030_a("sampledev_lorvolin:coins2", 1.0F, 1.0F);
                	}
    				
    				// The packet carries only the tile entity's field_145851_c, field_145848_d and
    				// field_145849_e values, not the stack or the previewed amount.
    				PacketManager.sendToServer(new PacketGoldConverter(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e));
    			}
    		}
    	}
    }
}
