/*
 * Shows a client-side screen that reports whether the item in slot 0 of an
 * EntityTeleporterConfigurator holds a teleport target, and writes the block's position into it.
 * Guns and swords store the target under teleportx_, teleporty_ and teleportz_ plus the slot
 * number of their "teleport" effect. An ItemEffectBase item is always treated as a teleport effect
 * with plain x, y and z keys. The Set button needs a tool in slot 1; it edits the stack, stores it
 * back in slot 0 and sends a PacketTeleportConfigurator with the item type. Failures set errortxt
 * and errorcounter, shown while counting down.
 */
package lorvolin.gui;

import lorvolin.containers.ContainerTeleporterConfigurator;
import lorvolin.items.ItemEffectBase;
import lorvolin.items.ItemGunBase;
import lorvolin.items.ItemSwordBase;
import lorvolin.network.PacketManager;
import lorvolin.network.PacketTeleportConfigurator;
import lorvolin.tileentity.EntityTeleporterConfigurator;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiTeleporterConfigurator  extends GuiContainer 
{
	public EntityTeleporterConfigurator tileentity;
	
	public final int xSizeOfTexture = 256;
    public final int ySizeOfTexture = 256;
    
    /**
     * Foreground draws left to show errortxt; each draw with a positive count paints the message
     * and decrements it.
     */
    public int errorcounter;
    public String errortxt;
    
    private ResourceLocation backgroundtexture = new ResourceLocation ("sampledev_lorvolin:textures/gui/GuiTeleporterConfigurator.png");
    
    /**
     * Builds the slots through ContainerTeleporterConfigurator and keeps the tile entity for the
     * slot reads and the position values used below.
     */
    public GuiTeleporterConfigurator(InventoryPlayer inventoryPlayer, EntityTeleporterConfigurator tileEntity) 
    {
        super(new ContainerTeleporterConfigurator(inventoryPlayer, tileEntity));
        errorcounter = 0;
        errortxt = "";
        tileentity = tileEntity;
    }
    
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) 
    {
    	GL11.glColor4f(1.0F,  1.0F,  1.0F,  1.0F);
    	this.field_146297_k.func_110434_K().func_110577_a(backgroundtexture);
        int left = (this.field_146294_l - this.field_146999_f) / 2;
        int top  = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	// With slot 0 empty, only a pending error message is drawn.
    	if (tileentity.func_70301_a(0) != null)
    	{
    		ItemStack telestack;
    		telestack = tileentity.func_70301_a(0);
    		
    		boolean hasteleport = false;
    		boolean iseffect = false;
    		boolean isgun = false;
    		boolean issword = false;
    		
    		int slotindex = 0;
        	double valX = 0;
        	double valY = 0;
        	double valZ = 0;
        	
    		// The three instanceof checks are independent, but the branches below try gun first,
    		// then sword, then effect.
    		if (telestack.func_77973_b() instanceof ItemGunBase)
    		{
    			isgun = true;
    		}
    		if (telestack.func_77973_b() instanceof ItemSwordBase)
    		{
    			issword = true; 
    		}
    		if (telestack.func_77973_b() instanceof ItemEffectBase)
    		{
    			iseffect = true;
    			// Effect items count as teleporters without any check of their properties.
    			hasteleport = true;
    		}
    		
    		if (isgun)
    		{
    			ItemGunBase gun = (ItemGunBase) telestack.func_77973_b();
    			// The teleport effect's slot number picks the property keys, e.g. slot 2 reads
    			// teleportx_2, teleporty_2 and teleportz_2.
    			if (gun.isEffectInGun(telestack, "teleport") == true) //Teleport effects names: teleport, teleportx_ slot_number, teleporty_ slot_number, teleportz_ slot_number
    			{
    				hasteleport = true;
    				slotindex = gun.GetEffectSlotNum(telestack, "teleport");
    				valX = gun.getGunPropertyDouble(telestack, "teleportx_" + slotindex);
    				valY = gun.getGunPropertyDouble(telestack, "teleporty_" + slotindex);
    				valZ = gun.getGunPropertyDouble(telestack, "teleportz_" + slotindex);
    			}
    		}
    		else if (issword)
    		{
    			ItemSwordBase sword  = (ItemSwordBase) telestack.func_77973_b();
    			if (sword.isEffectInSword(telestack, "teleport") == true)
    			{
    				hasteleport = true;
    				slotindex = sword.GetEffectSlotNum(telestack, "teleport");
    				valX = sword.getSwordPropertyDouble(telestack, "teleportx_" + slotindex);
    				valY = sword.getSwordPropertyDouble(telestack, "teleporty_" + slotindex);
    				valZ = sword.getSwordPropertyDouble(telestack, "teleportz_" + slotindex);
    			}
    		}
    		else if (iseffect)
    		{
    			ItemEffectBase effect = (ItemEffectBase) telestack.func_77973_b();
    			valX = effect.getEffectPropertyDouble(telestack, "x");
				valY = effect.getEffectPropertyDouble(telestack, "y");
				valZ = effect.getEffectPropertyDouble(telestack, "z");
    		}
    		
    		// A gun or sword without a teleport effect shows False and no coordinates.
    		if (hasteleport)
    		{
    			this.field_146289_q.field_78288_b = 5; //Line height for this screen; set back to 9 below
    			this.field_146289_q.func_78276_b("True", 95, 40, 4210752);
        		
    			// Coordinates print as doubles, e.g. a target of 10, 65, -3 shows 10.0, 65.0 and
    			// -3.0.
    			this.field_146289_q.func_78276_b(""+valX, 49, 50, 4210752);
    			this.field_146289_q.func_78276_b(""+valY, 49, 60, 4210752);
    			this.field_146289_q.func_78276_b(""+valZ, 49, 70, 4210752);
    			this.field_146289_q.field_78288_b = 9;
        	}
    		else
    		{
    			this.field_146289_q.func_78276_b("False", 95, 40, 4210752);
    		}
    	}
    	
    	if (errorcounter > 0)
    	{
    		// Centred on x 86 by subtracting half the text width, e.g. a 100-pixel message starts
    		// at 36.
    		this.field_146289_q.func_78276_b(errortxt, 86 - this.field_146289_q.func_78256_a(errortxt)/2, 166, 0xFF0000); //VERY RED
    		errorcounter--;
    	}
    	
    }
    
    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        this.field_146292_n.clear();
        
        // Buttons are placed against a centred 256 by 256 box, e.g. a screen 456 wide puts Set at
        // x 270.
        int posX = (this.field_146294_l - xSizeOfTexture) / 2; 
        int posY = (this.field_146295_m - ySizeOfTexture) / 2; 
        
        GuiButton setButton = new GuiButton(0, posX + 170, posY + 100, 40, 20, "Set");
     
        this.field_146292_n.add(setButton);
    }
    
    public void func_146284_a(GuiButton button) 
    {
    	if (button.field_146127_k == 0)
         {
    		// Slot 0 holds the item to configure and slot 1 must hold a configurator tool; the
    		// tool stack is only checked for presence.
    		ItemStack itemStackGun  = tileentity.func_70301_a(0); //Container gun/sword/effect
      		ItemStack itemStackTool = tileentity.func_70301_a(1); //Configurator
      		
      		if (itemStackGun != null && itemStackTool != null)
      		{
      			boolean hasteleport = false;
        		boolean iseffect = false;
        		boolean isgun = false;
        		boolean issword = false;
        		
        		// type records the item kind sent to the server: 1 for gun, 2 for sword, 3 for
        		// effect; 0 means none of these and leads to the not-found error.
        		int type = 0;
        		int slotindex = 0;
            	double valX = 0;
            	double valY = 0;
            	double valZ = 0;
            	
            	if (itemStackGun.func_77973_b() instanceof ItemGunBase)
        		{
            		isgun = true;
            		type = 1;
        		}
        		if (itemStackGun.func_77973_b() instanceof ItemSwordBase)
        		{
        			issword = true; 
        			type = 2;
        		}
        		if (itemStackGun.func_77973_b() instanceof ItemEffectBase)
        		{
        			iseffect = true;
        			hasteleport = true;
        			type = 3;
        		}
        		
        		// These reads repeat the foreground draw's; here they set hasteleport, which gates
        		// the write below.
        		if (isgun)
        		{
        			ItemGunBase gun = (ItemGunBase) itemStackGun.func_77973_b();
        			if (gun.isEffectInGun(itemStackGun, "teleport") == true) //Teleport effects names: teleport, teleportx_ slot_number, teleporty_ slot_number, teleportz_ slot_number
        			{
        				hasteleport = true;
        				slotindex = gun.GetEffectSlotNum(itemStackGun, "teleport");
        				valX = gun.getGunPropertyDouble(itemStackGun, "teleportx_" + slotindex);
        				valY = gun.getGunPropertyDouble(itemStackGun, "teleporty_" + slotindex);
        				valZ = gun.getGunPropertyDouble(itemStackGun, "teleportz_" + slotindex);
        			}
        		}
        		else if (issword)
        		{
        			ItemSwordBase sword  = (ItemSwordBase) itemStackGun.func_77973_b();
        			if (sword.isEffectInSword(itemStackGun, "teleport") == true)
        			{
        				hasteleport = true;
        				slotindex = sword.GetEffectSlotNum(itemStackGun, "teleport");
        				valX = sword.getSwordPropertyDouble(itemStackGun, "teleportx_" + slotindex);
        				valY = sword.getSwordPropertyDouble(itemStackGun, "teleporty_" + slotindex);
        				valZ = sword.getSwordPropertyDouble(itemStackGun, "teleportz_" + slotindex);
        			}
        		}
        		else if (iseffect)
        		{
        			ItemEffectBase effect = (ItemEffectBase) itemStackGun.func_77973_b();
        			valX = effect.getEffectPropertyDouble(itemStackGun, "x");
    				valY = effect.getEffectPropertyDouble(itemStackGun, "y");
    				valZ = effect.getEffectPropertyDouble(itemStackGun, "z");
        		}
        		
        		if (hasteleport && type > 0)
        		{
            		//Change values
        			
        			if (type == 1)
        			{
        				ItemGunBase gun = (ItemGunBase) itemStackGun.func_77973_b();
        				// The slot number is looked up again, so the written keys match the ones
        				// read, e.g. slot 1 writes teleportx_1.
        				int effectindex = gun.GetEffectSlotNum(itemStackGun, "teleport");
        			
        				String xvarname = "teleportx_"+effectindex;
        				String yvarname = "teleporty_"+effectindex;
        				String zvarname = "teleportz_"+effectindex;
            		
        				gun.addGunProperty(itemStackGun, xvarname, (double) tileentity.field_145851_c);
        				// The target is the tile entity's position with the height raised by one,
        				// e.g. a block at 10, 64, -3 stores 10.0, 65.0 and -3.0.
        				gun.addGunProperty(itemStackGun, yvarname, tileentity.field_145848_d+1.0D);
        				gun.addGunProperty(itemStackGun, zvarname, (double) tileentity.field_145849_e);
            		
        				// Each branch stores the edited stack back into slot 0 and then calls
        				// func_70296_d.
        				tileentity.func_70299_a(0, itemStackGun);
        				tileentity.func_70296_d();
        			}
        			else if (type == 2)
        			{
        				ItemSwordBase sword  = (ItemSwordBase) itemStackGun.func_77973_b();
        				int effectindex = sword.GetEffectSlotNum(itemStackGun, "teleport");
        			
        				String xvarname = "teleportx_"+effectindex;
        				String yvarname = "teleporty_"+effectindex;
        				String zvarname = "teleportz_"+effectindex;
            		
        				sword.addSwordProperty(itemStackGun, xvarname, (double) tileentity.field_145851_c);
        				sword.addSwordProperty(itemStackGun, yvarname, tileentity.field_145848_d+1.0D);
        				sword.addSwordProperty(itemStackGun, zvarname, (double) tileentity.field_145849_e);
        				
        				tileentity.func_70299_a(0, itemStackGun);
        				tileentity.func_70296_d();
        			}
        			else if (type == 3)
        			{
        				ItemEffectBase effect = (ItemEffectBase) itemStackGun.func_77973_b();

        				// Effect items take plain x, y and z keys rather than slot-numbered ones.
        				effect.addEffectProperty(itemStackGun, "x", (double) tileentity.field_145851_c);
        				effect.addEffectProperty(itemStackGun, "y", tileentity.field_145848_d+1.0D);
        				effect.addEffectProperty(itemStackGun, "z", (double) tileentity.field_145849_e);
					
        				tileentity.func_70299_a(0, itemStackGun);
        				tileentity.func_70296_d();
        			}
        			
        			// The packet carries the tile entity's three position values and the type, not
        			// the written coordinates.
        			PacketManager.sendToServer(new PacketTeleportConfigurator(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e, type));
        		}
        		else
        		{
        			// Reached for a gun or sword without a teleport effect, and for any item that
        			// is none of the three kinds.
        			errortxt = "Error: Teleport effect not found";
        			errorcounter = 100;
        		}
      		}
      		else
      		{
      			// Names each missing stack, e.g. with both slots empty the text is "Missing
      			// Weapon/Effect Tool".
      			errortxt = "Missing";
      			if (itemStackGun == null)
      			{
      				errortxt = errortxt + " Weapon/Effect";
      			}
      			if (itemStackTool == null)
      			{
      				errortxt = errortxt + " Tool";
      				
      			}
      			errorcounter = 100;
      		}
         }
    }
}
