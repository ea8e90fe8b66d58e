/*
 * Draws the cleaning bench screen for a tile entity's container. The background pass binds one
 * texture and draws it centered. The foreground pass reads the gun stack at index 0 of the bench.
 * While the bench's isactive flag is set, it shows how dirty the gun is as a percentage; otherwise
 * it shows a status word. The button list is emptied on init and the button handler does nothing.
 */
package lorvolin.gui;

import lorvolin.containers.ContainerGunCleaningBench;
import lorvolin.items.ItemGunBase;
import lorvolin.tileentity.EntityGunCleaningBench;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GunCleaningBenchGUI extends GuiContainer
{
	public EntityGunCleaningBench tileentity;
	public final int xSizeOfTexture = 256;
	public final int ySizeOfTexture = 256;
	
    private ResourceLocation backgroundtexture = new ResourceLocation("sampledev_lorvolin:textures/gui/GuiGunCleaningBench.png");
	
	public GunCleaningBenchGUI(InventoryPlayer inventoryPlayer, EntityGunCleaningBench tileEntity) 
	{       
        super(new ContainerGunCleaningBench(inventoryPlayer, tileEntity));
        this.tileentity = tileEntity;
	}
	
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(backgroundtexture);
		// left and top split the leftover space evenly on both sides, so the panel sits centered.
		int left = (this.field_146294_l - this.field_146999_f) / 2;
		int top = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
    }
    
	protected void func_146979_b(int mouseX, int mouseY) 
    {
		ItemStack gunstack = tileentity.func_70301_a(0);
        // Only a stack whose item is an ItemGunBase has its shotsfired and maxdirty properties
        // read below; an empty slot or any other item draws no text at all.
        if (gunstack != null && gunstack.func_77973_b() instanceof ItemGunBase) 
        {	        	
			int currcounter = ((ItemGunBase)gunstack.func_77973_b()).getGunPropertyInt(gunstack, "shotsfired");
			int maxcounter = ((ItemGunBase)gunstack.func_77973_b()).getGunPropertyInt(gunstack, "maxdirty");
			
    		boolean isactive = tileentity.isactive;

    		if(isactive)
    		{    	
    			// Integer percent, multiplied by 100 before dividing so that small ratios are not
    			// truncated to 0: 30 shots with maxdirty 120 gives 3000/120 = 25.
    			int currpercent = (currcounter * 100)/maxcounter;
    			
    			String currpercenttxt = "" + currpercent + "% Dirty";
    			int x = 95;
    			int y = 10;        	
    			this.field_146289_q.func_78276_b(currpercenttxt, x, y, 4210752);
    		}
    		else
    		{
    			String inactivetxt = "InActive";
    			int color = 0xEB1822;
    			// When inactive, a nonzero shot count switches to grey "Cleaning"; a count of zero
    			// keeps the red "InActive".
    			if(currcounter > 0)
    			{
    				inactivetxt = "Cleaning";
    				color = 0x404040;
    			}
        			
    			int x = 75;
    			int y = 10;     	
    			this.field_146289_q.func_78276_b(inactivetxt, x, y, color);
    		}

		}
    }
    
    @Override
    public void func_73866_w_()
    {
    	super.func_73866_w_();
        this.field_146292_n.clear();
    }
       
    @Override
	public void func_146284_a(GuiButton button)
    {
    }
}
