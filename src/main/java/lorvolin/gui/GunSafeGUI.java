/*
 * Shows one page of a three-page gun safe whose contents live in the client player's
 * ExtendedPlayerStats.inv array, 27 slots per page, with the tile entity's 27 slots acting as a
 * window onto the current page. Opening the screen copies the current page into the tile. The next
 * and previous buttons write the tile back to the array, clear it, step the page and copy in the
 * new page. Closing writes the page back and clears the tile, and each of these steps saves the
 * player data and sends a packet with the tile's coordinates to the server.
 */
package lorvolin.gui;

import lorvolin.containers.ContainerGunSafe;
import lorvolin.network.PacketGunSafeChangePage;
import lorvolin.network.PacketLoadGunSafe;
import lorvolin.network.PacketManager;
import lorvolin.network.PacketSaveGunSafe;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityGunSafe;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GunSafeGUI extends GuiContainer
{
	public EntityGunSafe tileentity;
	public final int xSizeOfTexture = 256;
	public final int ySizeOfTexture = 256;
	
    private ResourceLocation backgroundtexture = new ResourceLocation("sampledev_lorvolin:textures/gui/GuiGunSafe.png");
	
	public GunSafeGUI(InventoryPlayer inventoryPlayer, EntityGunSafe tileEntity) 
	{       
        super(new ContainerGunSafe(inventoryPlayer, tileEntity));
        this.tileentity = tileEntity;
	}

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(backgroundtexture);
		int left = (this.field_146294_l - this.field_146999_f) / 2;
		int top = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
    }
    
	protected void func_146979_b(int mouseX, int mouseY) 
    {
		if(tileentity != null)
		{
			// The page number drawn here runs from 1 to 3, the range the button handler wraps
			// within.
			int page = tileentity.getCurrPage();
						
			String pageText = "" + page;
			field_146289_q.field_78288_b = 6;
			field_146289_q.func_78276_b(pageText, 150, 5, 0x404040);
		}
    }
    
    @Override
    public void func_73866_w_()
    {
    	super.func_73866_w_();
        this.field_146292_n.clear();

        // Buttons are placed against a 256x256 area centered on the screen, not against the
        // container size used for the background.
        int posX = (this.field_146294_l - xSizeOfTexture) / 2;
        int posY = (this.field_146295_m - ySizeOfTexture) / 2;
        
    	// Button id 0 is next and id 1 is previous; the click handler branches on these ids.
    	GuiButton nextbutton = new GuiButton(0, posX + 192, posY + 59, 10, 10,">");
    	GuiButton prevbutton = new GuiButton(1, posX + 180, posY + 59, 10, 10,"<");

        this.field_146292_n.add(nextbutton);
        this.field_146292_n.add(prevbutton);
        
        //on gui open, load the inventory slots
        if ((this.field_146297_k.field_71439_g != null)&&(tileentity != null))
        {
        	int page = tileentity.getCurrPage();
        	
        	ExtendedPlayerStats stats = ExtendedPlayerStats.get(Minecraft.func_71410_x().field_71439_g);

			for(int i  = 0; i < 27; i++)
			{
				// Page p maps to array indices 27*(p-1) through 27*(p-1)+26, so page 2 loads
				// stats.inv[27..53]; page 3 needs the array to hold at least 81 entries.
				tileentity.func_70299_a(i, stats.inv[i + (27 * (page-1))]);
			}
			
			tileentity.func_70296_d();
			
			PacketManager.sendToServer(new PacketLoadGunSafe(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e));
        }
    }
	
    @Override	
	public void func_146284_a(GuiButton button)
    {
    	//next button
    	if(button.field_146127_k == 0)
    	{
    		int page = tileentity.getCurrPage();
    		int newpage = page + 1;
    		
    		// Wraps forward: from page 3 or above the next page is 1, otherwise it is page+1.
    		if(page >= 3)
    		{
    			newpage = 1;
    		}
    		
            if ((this.field_146297_k.field_71439_g != null)&&(tileentity != null))
            {
            	ExtendedPlayerStats stats = ExtendedPlayerStats.get(Minecraft.func_71410_x().field_71439_g);
    			//save the current page
    			for(int i  = 0; i < 27; i++)
    			{
    				// The current page is written back before each slot is cleared, so while the
    				// tile is empty those items exist only in the array.
    				stats.inv[i + (27 * (page-1))] = tileentity.getInventoryStack()[i];
    				
    				//clear the selected slot
    				tileentity.func_70299_a(i, null);
    			}
    			
    			tileentity.incrCurrPage();
    			
    			//load the other page
    			for(int i  = 0; i < 27; i++)
    			{
    				tileentity.func_70299_a(i, stats.inv[i + (27 * (newpage-1))]);
    			}

    			// Saving and marking the tile changed happen only after the new page is loaded;
    			// the true flag here and false in the previous branch tell the server which way
    			// the page moved.
    			ExtendedPlayerStats.saveProxyData(Minecraft.func_71410_x().field_71439_g);
    			
    			tileentity.func_70296_d();
    			PacketManager.sendToServer(new PacketGunSafeChangePage(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e, true));
            }
    	}
    	//prev button
    	else if(button.field_146127_k == 1)
    	{
    		int page = tileentity.getCurrPage();
    		int newpage = page - 1;
    		
    		// Wraps backward: from page 1 or below the previous page is 3, otherwise it is page-1.
    		if(page <= 1)
    		{
    			newpage = 3;
    		}

            if ((this.field_146297_k.field_71439_g != null)&&(tileentity != null))
            {
            	ExtendedPlayerStats stats = ExtendedPlayerStats.get(Minecraft.func_71410_x().field_71439_g);
    			//save the current page
    			for(int i  = 0; i < 27; i++)
    			{
    				stats.inv[i + (27 * (page-1))] = tileentity.getInventoryStack()[i];
    				
    				//clear the selected slot
    				tileentity.func_70299_a(i, null);

    			}

    			tileentity.decrCurrPage();

    			//load the other page
    			for(int i  = 0; i < 27; i++)
    			{
    				tileentity.func_70299_a(i, stats.inv[i + (27 * (newpage-1))]);
    			}

    			ExtendedPlayerStats.saveProxyData(Minecraft.func_71410_x().field_71439_g);
    			
    			tileentity.func_70296_d();
    			PacketManager.sendToServer(new PacketGunSafeChangePage(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e, false));
            }
    	}
    }
    
    @Override
    public void func_146281_b()
    {
        super.func_146281_b();

        //on gui close, save the inventory slots
        if ((this.field_146297_k.field_71439_g != null)&&(tileentity != null))
        {
        	// On close the current page is saved and the tile emptied, so the tile holds no items
        	// between openings; the next open refills it from the array.
        	int page = tileentity.getCurrPage();
        	
        	ExtendedPlayerStats stats = ExtendedPlayerStats.get(Minecraft.func_71410_x().field_71439_g);

			//save the current page
			for(int i  = 0; i < 27; i++)
			{
				stats.inv[i + (27 * (page-1))] = tileentity.getInventoryStack()[i];
				
				//clear the selected slot
				tileentity.func_70299_a(i, null);
			}

			ExtendedPlayerStats.saveProxyData(Minecraft.func_71410_x().field_71439_g);
			
			tileentity.func_70296_d();
			PacketManager.sendToServer(new PacketSaveGunSafe(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e));
        }
        
    }
}
