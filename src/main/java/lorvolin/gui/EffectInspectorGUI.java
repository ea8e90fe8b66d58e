/*
 * Shows a client-side shop screen for the effect card in slot 0 of an EntityEffectInspector. It
 * draws the player's credit total and the card's name, AP, level and AP still needed for the next
 * level. It also draws an AP amount chosen with buttons, priced at 25 credits per AP. Each press
 * checks the change against the player's credits from ExtendedPlayerStats, updates the tile
 * entity's amount locally and sends a PacketEffectInspectorChangeAmount; Buy sends the full cost
 * and resets the amount. Failed presses set errortxt and errorcounter, which the foreground draw
 * shows while counting down.
 */
package lorvolin.gui;

import lorvolin.containers.ContainerEffectInspector;
import lorvolin.items.ItemEffectBase;
import lorvolin.network.PacketEffectInspectorChangeAmount;
import lorvolin.network.PacketManager;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityEffectInspector;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class EffectInspectorGUI  extends GuiContainer
{
	public EntityEffectInspector tileentity;
	
	public final int xSizeOfTexture = 256;
    public final int ySizeOfTexture = 256;
    
    /**
     * Foreground draws left to show errortxt; each draw with a positive count paints the message
     * and subtracts one, so a value of 100 keeps it up for 100 draws.
     */
    public int errorcounter;
    public String errortxt;
	
    private ResourceLocation backgroundtexture = new ResourceLocation ("sampledev_lorvolin:textures/gui/GuiEffectInspector.png");
    
    /**
     * Builds the slot layout through ContainerEffectInspector and keeps the tile entity, so later
     * draws and presses can read its slot 0 and its AP amount.
     */
    public EffectInspectorGUI(InventoryPlayer inventoryPlayer, EntityEffectInspector tileEntity) 
    {
        super(new ContainerEffectInspector(inventoryPlayer, tileEntity));
        errorcounter = 0;
        errortxt = "";
        tileentity = tileEntity;
    }
    
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) 
    {
    	GL11.glColor4f(1.0F,  1.0F,  1.0F,  1.0F);
    	this.field_146297_k.func_110434_K().func_110577_a(backgroundtexture);
        // Centres the texture by taking half the spare space on each axis, e.g. 200 spare pixels
        // give an offset of 100.
        int left = (this.field_146294_l - this.field_146999_f) / 2;
        int top  = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	// Nothing is drawn for the card without a client player, because the credit total comes
    	// from that player's ExtendedPlayerStats.
    	if (Minecraft.func_71410_x().field_71439_g != null)
    	{
    		ExtendedPlayerStats stats  = ExtendedPlayerStats.get(Minecraft.func_71410_x().field_71439_g);
    		String currgptxt = "" + stats.getTotalCredits();
    		this.field_146289_q.field_78288_b = 5;
        	this.field_146289_q.func_78276_b(currgptxt, 67, 39, 4210752);
        	
        	ItemStack effectcard = tileentity.func_70301_a(0);
        	
        	if (effectcard != null)
        	{
        		// An item that is not an ItemEffectBase leaves only the credit total on screen.
        		if (effectcard.func_77973_b() instanceof ItemEffectBase)
        		{
        			ItemEffectBase itemeffectcard = (ItemEffectBase) effectcard.func_77973_b();
        			String name = "";
        			int level = 1;
        			int nextlvl = 0;
        			int ap = 0;
        			int apamount = tileentity.getApAmount();
        			// The price shown is 25 credits per selected AP, e.g. 8 AP costs 200; the
        			// button handler uses the same rate.
        			int cost = apamount*25;
        		
        			String leveltxt = "";
        			String nextlvltxt = "";
        			String aptxt = "";
        			String apamounttxt = "" + apamount;
        			String costtxt = "" + cost;
        		
        			name = itemeffectcard.getEffectPropertyString(effectcard, "name");
        	
        			level = itemeffectcard.getEffectPropertyInt(effectcard, "level");
        			leveltxt = "" + level;
        		
        			ap = itemeffectcard.getEffectPropertyInt(effectcard, "ap");
        			aptxt = "" + ap;
        		
        			nextlvl = itemeffectcard.getEffectPropertyInt(effectcard, "nextlevel");
        			// AP still needed for the next level, e.g. nextlevel 300 with 120 AP shows
        			// 180.
        			int tonextlevel = nextlvl - ap;
        			nextlvltxt = "" + tonextlevel;
        		
        			// Capitalises the first letter, e.g. "speed" shows as "Speed"; substring(0, 1)
        			// needs a name of at least one character.
        			this.field_146289_q.func_78276_b(name.substring(0, 1).toUpperCase() + name.substring(1), 67, 3, 4210752);
        			this.field_146289_q.func_78276_b(aptxt, 67, 12, 4210752);
        			this.field_146289_q.func_78276_b(leveltxt, 67, 20, 4210752);
        			this.field_146289_q.func_78276_b(nextlvltxt, 67, 29, 4210752);
        		
        			this.field_146289_q.func_78276_b(apamounttxt, 73, 53, 0x000000);
            	
        			this.field_146289_q.func_78276_b(costtxt, 50, 64, 0xEB1822);
        		}
        	}
    	}
    	
    	if (errorcounter > 0)
    	{
    		// Centred on x 86 by subtracting half the text width, e.g. a 60-pixel message starts
    		// at 56.
    		this.field_146289_q.func_78276_b(errortxt, 86 - this.field_146289_q.func_78256_a(errortxt)/2, 166, 0xFF0000); //VERY RED
    		errorcounter--;
    	}
    	
    }
    
    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        // Clearing first means each call leaves exactly these seven buttons.
        this.field_146292_n.clear();
        
        // Buttons are placed against a centred 256 by 256 box, e.g. a width of 456 gives posX 100
        // and puts Buy at x 273.
        int posX = (this.field_146294_l - xSizeOfTexture) / 2;
        int posY = (this.field_146295_m - ySizeOfTexture) / 2;
        
        // The first argument is the id the handler tests: 0 buys, ids 1, 3 and 5 add 1, 5 and 25
        // AP, and ids 2, 4 and 6 remove the same steps.
        GuiButton buyButton = new GuiButton(0, posX+173, posY+106, 30, 12, "Buy");
        
        GuiButton plusOneButton = new GuiButton(1, posX+173, posY+91, 19, 12, "+1"); 
        GuiButton minusOneButton = new GuiButton(2, posX+193, posY+91, 19, 12, "-1"); 
        
        GuiButton plusFiveButton = new GuiButton(3, posX+173, posY+78, 19, 12, "+5"); 
        GuiButton minusFiveButton = new GuiButton(4, posX+193, posY+78, 19, 12, "-5"); 
        
        GuiButton plusTwentyFiveButton = new GuiButton(5, posX+173, posY+65, 19, 12, "+25"); 
        GuiButton minusTwentyFiveButton = new GuiButton(6, posX+193, posY+65, 19, 12, "-25"); 
        
        this.field_146292_n.add(buyButton);
        this.field_146292_n.add(plusOneButton);
        this.field_146292_n.add(minusOneButton);
        this.field_146292_n.add(plusFiveButton);
        this.field_146292_n.add(minusFiveButton);
        this.field_146292_n.add(plusTwentyFiveButton);
        this.field_146292_n.add(minusTwentyFiveButton);
    }
    
    /**
     * Handles a press of one of the buttons above, told apart by field_146127_k, the id passed as
     * the first GuiButton argument.
     */
    public void func_146284_a(GuiButton button) 
    {
    	if (tileentity.func_70301_a(0) != null)
    	{
    		if (Minecraft.func_71410_x().field_71439_g != null)
    		{
    			ExtendedPlayerStats stats  = ExtendedPlayerStats.get(Minecraft.func_71410_x().field_71439_g);
        	
    			ItemStack effectcard = tileentity.func_70301_a(0);
    			
    			if (effectcard != null && effectcard.func_77973_b() instanceof ItemEffectBase)
    			{
    				ItemEffectBase itemeffectcard = (ItemEffectBase) effectcard.func_77973_b();
    				
    				int apamount = tileentity.getApAmount();
    				// Each step's bound is the current cost plus or minus step times 25: +1/-1 use
    				// 25, +5/-5 use 125 and +25/-25 use 625.
    				int cost = apamount*25;
    				long availablecredits = stats.getTotalCredits();
        		
    				int addedcost = cost+25;
    				int minuscost = cost-25;
        		
    				int addedcost5 = cost+125;
    				int minuscost5 = cost-125;
        		
    				int addedcost25 = cost+625;
    				int minuscost25 = cost-625;
        		
    				// Buy is tested apart from the chain below; since the ids are distinct, only
    				// one branch runs per press.
    				if (button.field_146127_k == 0)
    				{
    					//Only buy a positive amount the player can afford
    					if (cost > 0 && cost <= availablecredits)
    					{
    						// Sends the total credit cost, not the AP amount, with mode 3, and
    						// only when that cost is above zero and within the player's credits;
    						// the local amount is reset afterwards.
    						PacketManager.sendToServer(new PacketEffectInspectorChangeAmount(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e,
    								cost, 3));
            			
    						//Reset the selected amount
    						tileentity.resetApAmount();
    					}
    				}
        		
    				if (button.field_146127_k == 1)
    				{
    					//Checking if user has enough credits
    					if (addedcost <= availablecredits)
    					{
    						// Adding is refused when the new price would exceed the player's
    						// credits, e.g. at 4 AP (100) a player with 120 credits cannot add 1,
    						// since 125 is more than 120; the packet carries the step with mode 1,
    						// matching incrApAmount.
    						tileentity.incrApAmount(1);
    						PacketManager.sendToServer(new PacketEffectInspectorChangeAmount(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e,
    								1, 1));
    					}
    				}
    				else if (button.field_146127_k == 2)
    				{
    					//Checking if the amount stays non-negative
    					if (minuscost >= 0)
    					{
    						// Removing is allowed only while the amount is at least the step, e.g.
    						// at 3 AP minuscost5 is -50, so -5 is refused; mode 2 pairs with
    						// decrApAmount.
    						tileentity.decrApAmount(1);
    						PacketManager.sendToServer(new PacketEffectInspectorChangeAmount(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e,
    								1, 2));
    					}
    				}
    				else if (button.field_146127_k == 3)
    				{
    					//Checking if user has enough credits
    					if (addedcost5 <= availablecredits)
    					{
    						tileentity.incrApAmount(5);
    						PacketManager.sendToServer(new PacketEffectInspectorChangeAmount(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e,
    								5, 1));
    					}
    				}
    				else if (button.field_146127_k == 4)
    				{
    					//Checking if the amount stays non-negative
    					if (minuscost5 >= 0)
    					{
    						tileentity.decrApAmount(5);
    						PacketManager.sendToServer(new PacketEffectInspectorChangeAmount(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e,
    								5, 2));
    					}
    				}
    				else if (button.field_146127_k == 5)
    				{
    					//Checking if user has enough credits
    					if (addedcost25 <= availablecredits)
    					{
    						tileentity.incrApAmount(25);
    						PacketManager.sendToServer(new PacketEffectInspectorChangeAmount(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e,
    								25, 1));
    					}
    				}
    				else if (button.field_146127_k == 6)
    				{
    					//Checking if the amount stays non-negative
    					if (minuscost25 >= 0)
    					{
    						tileentity.decrApAmount(25);
    						PacketManager.sendToServer(new PacketEffectInspectorChangeAmount(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e,
    								25, 2));
    					}
    				}
        		
    			}
    			// Returning here skips the error below once a stack and a player exist, even when
    			// the item is not an ItemEffectBase.
    			return;
         	}
    	}
    	
    	// Reached when slot 0 is empty or there is no client player; the message stays up for 100
    	// foreground draws.
    	errortxt = "Missing Effect Card";
    	errorcounter = 100;
    }
    
}
