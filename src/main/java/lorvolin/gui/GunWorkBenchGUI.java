/*
 * Draws the gun workbench screen and sends the tile's coordinates to the server when the Go button
 * is pressed. The foreground pass lists the properties of the ItemGunBase stack at index 0 (style,
 * damage, accuracy, recoil, gunslots) down a column at x 44, and shows a red error line while
 * errorcounter is above zero. The packet is sent only when the gun, tool and upgrade slots are all
 * filled; otherwise the button builds a message naming each empty slot and starts the counter.
 */
package lorvolin.gui;

import lorvolin.containers.ContainerGunWorkBench;
import lorvolin.items.ItemGunBase;
import lorvolin.network.PacketGunWorkBench;
import lorvolin.network.PacketManager;
import lorvolin.tileentity.EntityGunWorkBench;

import java.math.BigDecimal;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GunWorkBenchGUI extends GuiContainer
{
	EntityGunWorkBench tileentity;
	public final int xSizeOfTexture = 256;
	public final int ySizeOfTexture = 256;
	
	/**
	 * Set to 100 by a failed Go press; while above zero, errortxt is drawn.
	 */
	public int errorcounter = 0;
	public String errortxt = "";
	
    private ResourceLocation backgroundtexture = new ResourceLocation("sampledev_lorvolin:textures/gui/GuiGunWorkBench.png");
	
	public GunWorkBenchGUI(InventoryPlayer inventoryPlayer, EntityGunWorkBench tileEntity) 
	{       
        super(new ContainerGunWorkBench(inventoryPlayer, tileEntity));
        this.tileentity = tileEntity;
	}
	
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F); //reset the colors to normal (so our gui is not tinted black)
		field_146297_k.func_110434_K().func_110577_a(backgroundtexture);
		int left = (this.field_146294_l - this.field_146999_f) / 2;
		int top = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
    }
    
    protected void func_146979_b(int mouseX, int mouseY) 
    {
		ItemStack gunstack = tileentity.func_70301_a(0);
        if (gunstack != null && gunstack.func_77973_b() instanceof ItemGunBase) 
        {
        	field_146289_q.field_78288_b = 5;
        	
        	String text = "" + ((ItemGunBase)gunstack.func_77973_b()).getGunPropertyString(gunstack, "style");
        	field_146289_q.func_78276_b(text, 44, 29, 0x404040);
        	
        	text = "" + ((ItemGunBase)gunstack.func_77973_b()).getGunPropertyInt(gunstack, "damage");
        	field_146289_q.func_78276_b(text, 44, 40, 0x404040);
        	
        	BigDecimal accurracyamt = new BigDecimal(((ItemGunBase)gunstack.func_77973_b()).getGunPropertyFloat(gunstack, "accuracy"));
        	// Rounds to four decimals half-up, so 0.123456 becomes 0.1235; negative values are
        	// clamped to 0.0000 below.
        	accurracyamt = accurracyamt.setScale(4, BigDecimal.ROUND_HALF_UP);

    		if(accurracyamt.doubleValue() < 0)
    		{
    			accurracyamt = new BigDecimal(0).setScale(4, BigDecimal.ROUND_HALF_UP);
    		}

        	// Shown as 10 minus the rounded value, so accuracy 0.25 displays as 9.75 and a clamped
        	// value displays as 10.0.
        	double accdispl = (10 - (accurracyamt.doubleValue()));
        	text = "" + accdispl;
        	field_146289_q.func_78276_b(text, 44, 51, 0x404040);

        	BigDecimal recoilamt = new BigDecimal(((ItemGunBase)gunstack.func_77973_b()).getGunPropertyFloat(gunstack, "recoil"));
        	recoilamt = recoilamt.setScale(4, BigDecimal.ROUND_HALF_UP);

    		if(recoilamt.doubleValue() < 0)
    		{
    			recoilamt = new BigDecimal(0).setScale(4, BigDecimal.ROUND_HALF_UP);
    		}

        	// toPlainString keeps the four-decimal scale, so a recoil of 1.5 shows as 1.5000.
        	text = "" + recoilamt.toPlainString();
        	field_146289_q.func_78276_b(text, 44, 61, 0x404040);

        	text = "" + ((ItemGunBase)gunstack.func_77973_b()).getGunPropertyInt(gunstack, "gunslots");
        	field_146289_q.func_78276_b(text, 44, 71, 0x404040);
        }
        
        if(errorcounter > 0)
        {
            // Centered on x 86 by subtracting half the string width; the counter drops once per
            // foreground draw, so the message lasts 100 draws.
            field_146289_q.func_78276_b(errortxt, 86 - (field_146289_q.func_78256_a(errortxt)/2), 166, 0xFF0000);
            errorcounter--;
        }
    }
    
    @Override
    public void func_73866_w_()
    {
    	super.func_73866_w_();
        this.field_146292_n.clear();
        
        int posX = (this.field_146294_l - xSizeOfTexture) / 2;
        int posY = (this.field_146295_m - ySizeOfTexture) / 2;
        
    	GuiButton button = new GuiButton(0, posX + 180, posY + 100, 30, 20,"Go");
        this.field_146292_n.add(button);
    }
       
    @Override
	public void func_146284_a(GuiButton button)
    {
    	if(button.field_146127_k == 0)
    	{
        	ItemStack itemStackGun = tileentity.func_70301_a(0);
        	// Slot 2 is the tool and slot 1 is the upgrade, matching the words used in the error
        	// message below.
        	ItemStack itemStackTool = tileentity.func_70301_a(2);
        	ItemStack itemStackUpgrade = tileentity.func_70301_a(1);
    		
    		if((itemStackGun != null)&&(itemStackTool != null)&&(itemStackUpgrade != null))
    		{
    	    	PacketManager.sendToServer(new PacketGunWorkBench(this.tileentity.field_145851_c, this.tileentity.field_145848_d, this.tileentity.field_145849_e));
    		}
    		else
    		{
    			// Each missing slot appends its own word, so an empty gun slot and an empty
    			// upgrade slot give "Missing Gun Upgrade".
    			errortxt = "Missing";

    			if(itemStackGun == null)
    			{
    				errortxt += " Gun";
    			}
    			
    			if(itemStackTool == null)
    			{
    				errortxt += " Tool";
    			}

    			if(itemStackUpgrade == null)
    			{
    				errortxt += " Upgrade";
    			}
    			
    			errorcounter = 100;
    		}
    	}
    }
    
    @Override
    public void func_73876_c()
    {
    	super.func_73876_c();
    }   
}
