/*
 * Client screen for a repair bench. It shows the player's credit total and, for the armor in bench
 * slot 0, its damage, the queued repair amount, the queued cost and a progress label. The player
 * grows or shrinks the queued repair in steps before starting it. Each step button changes the
 * tile entity's repair and cost counters locally and sends a packet with the bench coordinates to
 * the server, and the Repair button toggles the active flag and sends the total cost. While the
 * bench is busy or slot 0 is empty, a click only sets an error message that the foreground draw
 * counts down, and closing an idle screen clears the counters.
 */
package lorvolin.gui;

import lorvolin.containers.ContainerArmorFixWorkBench;
import lorvolin.items.ItemArmorAdvancedSteel;
import lorvolin.items.ItemArmorSteel;
import lorvolin.network.PacketArmorFixBench;
import lorvolin.network.PacketArmorFixGP;
import lorvolin.network.PacketManager;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityArmorFixWorkBench;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ArmorFixBenchGUI extends GuiContainer {

	/**
	 * Bench whose slot 0, repair counter, cost counter and active flag this screen reads on every
	 * foreground draw and changes on clicks.
	 */
	public EntityArmorFixWorkBench tileentity;
	/**
	 * Used only to place the buttons against a centered 256-square frame; the panel itself is
	 * drawn at 220 by 166.
	 */
	public final int xSizeOfTexture = 256;
	public final int ySizeOfTexture = 256;
	/**
	 * Number of foreground draws left for errortxt; a rejected click sets it to 100 and each draw
	 * lowers it by one, so the message disappears after 100 frames.
	 */
	public int errorcounter = 0;
	public String errortxt = "";
	
	private ResourceLocation backgroundtexture = new ResourceLocation("sampledev_lorvolin:textures/gui/GuiArmorFixBench.png");
    public ArmorFixBenchGUI(InventoryPlayer inventoryPlayer, EntityArmorFixWorkBench tileEntity) {
    	
        super(new ContainerArmorFixWorkBench(inventoryPlayer, tileEntity));
        this.tileentity = tileEntity;
        
        // Panel width and height; func_146976_a sets them again before each draw, and every text
        // column is measured from this width.
        this.field_146999_f = 220;
        this.field_147000_g = 166;
        
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        field_146999_f = 220;
        field_147000_g = 166;

        // Bind the image texture
        GL11.glColor4f(1F, 1F, 1F, 1F);
        this.field_146297_k.func_110434_K().func_110577_a(backgroundtexture);
        // Centers the panel on screen: with a screen 480 wide, x = (480 - 220) / 2 = 130.
        int x = (field_146294_l - field_146999_f) / 2;
        int y = (field_146295_m - field_147000_g) / 2;
        // Copies the 220 by 166 region at the texture origin onto the centered panel.
        func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);

    }
    
    /**
     * Every label starts at a placeholder and is replaced only when slot 0 holds armor with damage
     * above zero; with an empty slot the damage, repair and cost columns stay "---" and progress
     * stays "inactive".
     */
    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
    	
    	int dmg = 0;
    	int repairamt = tileentity.getRepairNum();
    	int totalcost = tileentity.getGPNum();
    	
    	boolean isactive = tileentity.getIsActive();
    	String currgptxt = "need armor";
    	String dmgtxt = "---";
    	String repairtxt = "---";
    	String costtxt = "---";
    	String progresstxt = "inactive";
    	
    	// The credit total comes from the client player's stats; without a client player the first
    	// label keeps "need armor".
    	if(Minecraft.func_71410_x().field_71439_g != null){
	    	ExtendedPlayerStats stats2 = ExtendedPlayerStats.get(Minecraft.func_71410_x().field_71439_g);
	    	currgptxt = "" + stats2.getTotalCredits();
    	}
    	
    	if(tileentity.func_70301_a(0) != null){
    		ItemStack armorstack = tileentity.func_70301_a(0);
    		// Advanced armor branch: while running, its progress label reads only "ACTIVE", and a
    		// maximum damage of zero falls back to 10000.
    		if(armorstack.func_77973_b() instanceof ItemArmorAdvancedSteel){
    			ItemArmorAdvancedSteel armor = (ItemArmorAdvancedSteel)armorstack.func_77973_b();
    			dmg = armor.getPropertyInt(armorstack, "damageamount");
    			
    	    	if(dmg > 0){
    	    		dmgtxt = "" + dmg;
    	    		
    	    		if(repairamt > 0){ repairtxt = "" + repairamt;
    	    		} else { repairtxt = "0"; }
    	    		
    	    		if(totalcost > 0){ costtxt = "" + totalcost;
    	    		} else { costtxt = "0"; }
    	    		
    	    		if(isactive){
    	    			int maxdmg = armor.func_77612_l();
    	    			if(maxdmg == 0){ maxdmg = 10000; }
    	    			int currpercent = (dmg * 100 / maxdmg);
    	    			progresstxt = "ACTIVE";
    	    		}
    	    		
    	    		
    	    	} else { dmgtxt = "none"; }
    			
    		} else {
    			// Every other item in slot 0 is treated as ItemArmorSteel.
    			ItemArmorSteel armor2 = (ItemArmorSteel)armorstack.func_77973_b();
    			dmg = armor2.getPropertyInt(armorstack, "damageamount");
    			
    	    	if(dmg > 0){
    	    		dmgtxt = "" + dmg;
    	    		
    	    		if(repairamt > 0){ repairtxt = "" + repairamt; 
    	    		} else { repairtxt = "0"; }
    	    		
    	    		if(totalcost > 0){ costtxt = "" + totalcost;
    	    		} else { costtxt = "0"; }
    	    		
    	    		if(isactive){
    	    			int maxdmg = armor2.func_77612_l();
    	    			// The fallback keeps the percentage below from dividing by zero.
    	    			if(maxdmg == 0){ maxdmg = 2500; }
    	    			// Truncated integer percent: damage 500 with maximum 2500 gives 500 * 100
    	    			// / 2500 = 20, shown as "20% DMG"; damage above the maximum gives more
    	    			// than 100.
    	    			int currpercent = (dmg * 100 / maxdmg);
    	    			progresstxt = currpercent + "% DMG";
    	    		}
    	    		
    	    	} else { dmgtxt = "none"; }
    		}
    		
    	}
    	
    	//draw text and stuff here
    	//the parameters for drawString are: string, x, y, color
        int currgp_x = this.field_146999_f / 2 + 16;
        // All four value columns start at x = 220 / 2 + 16 = 126, on rows 16 pixels apart from y 6
        // downward, with a 14-pixel gap between the first two.
        int currgp_y = 6;
        int currgp_color = 0;
        this.field_146289_q.func_78276_b(currgptxt, currgp_x, currgp_y, currgp_color);
        
        int dmg_x = this.field_146999_f / 2 + 16;
        int dmg_y = 20;
        int dmg_color = 7929856;
        this.field_146289_q.func_78276_b(dmgtxt, dmg_x, dmg_y, dmg_color);
        
        int repairamt_x = this.field_146999_f / 2 + 16;
        int repairamt_y = 36;
        int repairamt_color = 22566;
        this.field_146289_q.func_78276_b(repairtxt, repairamt_x, repairamt_y, repairamt_color);
        
        int cost_x = this.field_146999_f / 2 + 16;
        int cost_y = 52;
        int cost_color = 8072704;
        this.field_146289_q.func_78276_b(costtxt, cost_x, cost_y, cost_color);
        
        // Centers the progress label on x = 220 / 2 + 3 + 25 = 138 by subtracting half its
        // rendered width.
        int progress_x = this.field_146999_f / 2 + 3 + (25 - (field_146289_q.func_78256_a(progresstxt) / 2));
        int progress_y = 68;
        int progress_color = 255;
        // While active, the label switches from 255 to 16711680, the same color value the error
        // text uses.
        if(isactive){ progress_color = 16711680; }
        this.field_146289_q.func_78276_b(progresstxt, progress_x, progress_y, progress_color);
        
        //display the error and countdown timer for it
        if (errorcounter > 0)
        {
            // The error text is centered on x = 86 at y = 166, the bottom edge of the 166-high
            // panel.
            this.field_146289_q.func_78276_b(this.errortxt, 86 - (this.field_146289_q.func_78256_a(this.errortxt) / 2), 166, 16711680);
            errorcounter--;
        }
    }
    
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Clearing first keeps the list at exactly seven buttons each time this method runs.
        this.field_146292_n.clear();

        // On a 480 by 270 screen, posX = (480 - 256) / 2 = 112 and posY = 7, so the +1 button sits
        // at 301, 56.
        int posX = (this.field_146294_l - xSizeOfTexture) / 2;
        int posY = (this.field_146295_m - ySizeOfTexture) / 2;

        // Ids 0 to 5 form +1/-1, +5/-5 and +10/-10 pairs in two columns, and id 6 starts the
        // repair; func_146284_a dispatches on these ids.
        GuiButton	plusone = new GuiButton(0, posX + 189, posY + 49, 22, 10, "+1"),
        			minusone = new GuiButton(1, posX + 212, posY + 49, 22, 10, "-1"),
        			plusfive = new GuiButton(2, posX + 189, posY + 60, 22, 10, "+5"),
        			minusfive = new GuiButton(3, posX + 212, posY + 60, 22, 10, "-5"),
        			plusten = new GuiButton(4, posX + 189, posY + 71, 22, 10, "+10"),
        			minusten = new GuiButton(5, posX + 212, posY + 71, 22, 10, "-10"),
        			actionbutton = new GuiButton(6, posX + 189, posY + 82, 45, 15, "Repair");

        this.field_146292_n.add(plusone);
        this.field_146292_n.add(minusone);
        this.field_146292_n.add(plusfive);
        this.field_146292_n.add(minusfive);
        this.field_146292_n.add(plusten);
        this.field_146292_n.add(minusten);
        this.field_146292_n.add(actionbutton);
    }

    /**
     * A click is handled only while the bench is idle and slot 0 holds an item; otherwise it posts
     * an error for 100 draws.
     */
    @Override
    public void func_146284_a(GuiButton button) {
    	
    	if (!tileentity.getIsActive() && tileentity.func_70301_a(0) != null) {

        	int dmg = 0;
        	// Credits stay 0 without a client player, so every increase then fails its credit
        	// check.
        	long currgp = 0;
        	int repairamt = tileentity.getRepairNum();
        	int totalcost = tileentity.getGPNum();
    		ItemStack armorstack = tileentity.func_70301_a(0);
    		if(armorstack.func_77973_b() instanceof ItemArmorAdvancedSteel){
    			ItemArmorAdvancedSteel armor = (ItemArmorAdvancedSteel)armorstack.func_77973_b();
    			dmg = armor.getPropertyInt(armorstack, "damageamount");
    		} else {
    			ItemArmorSteel armor2 = (ItemArmorSteel)armorstack.func_77973_b();
    			dmg = armor2.getPropertyInt(armorstack, "damageamount");
    		}
        	
        	if(Minecraft.func_71410_x().field_71439_g != null){
    	    	ExtendedPlayerStats stats2 = ExtendedPlayerStats.get(Minecraft.func_71410_x().field_71439_g);
    	    	currgp = stats2.getTotalCredits();
        	}
        	
            // Each step adds 1 to the cost per 10 repair, allowed only while at least 10 damage is
            // left unqueued and the credits cover the new cost: with damage 35 and 20 queued, 15
            // remain, so with cost 2 the player needs 3 credits and ends with repair 30 and cost
            // 3.
            if (button.field_146127_k == 0 && dmg > 0 && (dmg-repairamt) >= 10)
            {
            	if(currgp >= (totalcost+1)){
            		// The local counters change first so the next draw shows them; the packet
            		// carries the bench coordinates, 1 for an increase, and the step size.
            		tileentity.incrGPNum(1);
            		tileentity.incrRepairNum(10);
            		PacketManager.sendToServer(new PacketArmorFixGP(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e, 1, 1));
	            }
            } 
            else if (button.field_146127_k == 1 && dmg > 0 && totalcost >= 1)
            {
            	// A decrease needs at least the step's cost already queued, so the cost cannot
            	// drop below zero this way, and it needs no credit check; the packet uses 2 for a
            	// decrease.
            	tileentity.decrGPNum(1);
            	tileentity.decrRepairNum(10);
                PacketManager.sendToServer(new PacketArmorFixGP(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e, 2, 1));
            } 
            else if (button.field_146127_k == 2 && dmg > 0 && (dmg-repairamt) >= 50)
            {
            	// Same rule at five times the size: 50 unqueued damage and credits of at least
            	// cost + 5.
            	if(currgp >= (totalcost+5)){
	            	tileentity.incrGPNum(5);
	            	tileentity.incrRepairNum(50);
	                PacketManager.sendToServer(new PacketArmorFixGP(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e, 1, 5));
            	}
            } 
            else if (button.field_146127_k == 3 && dmg > 0 && totalcost >= 5)
            {
                tileentity.decrGPNum(5);
            	tileentity.decrRepairNum(50);
                PacketManager.sendToServer(new PacketArmorFixGP(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e, 2, 5));
            } 
            else if (button.field_146127_k == 4 && dmg > 0 && (dmg-repairamt) >= 100)
            {
            	// Same rule at ten times the size: 100 unqueued damage and credits of at least
            	// cost + 10.
            	if(currgp >= (totalcost+10)){
            		tileentity.incrGPNum(10);
            		tileentity.incrRepairNum(100);
            		PacketManager.sendToServer(new PacketArmorFixGP(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e, 1, 10));
            	}
            } 
            else if (button.field_146127_k == 5 && dmg > 0 && totalcost >= 10)
            {
            	tileentity.decrGPNum(10);
            	tileentity.decrRepairNum(100);
                PacketManager.sendToServer(new PacketArmorFixGP(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e, 2, 10));
            }
            else if (button.field_146127_k == 6 && totalcost > 0){
            	// Clicks reach here only while idle, so the toggle always turns the bench active,
            	// and only when a nonzero cost is queued.
            	tileentity.toggleIsActive();
            	PacketManager.sendToServer(new PacketArmorFixBench(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e, totalcost));
            }
        } else {
            // A busy bench takes priority, so it shows the waiting message even when slot 0 is
            // also empty.
            if(tileentity.getIsActive()){ this.errortxt = "Be Patient Still Processing Last Request"; }
            else { this.errortxt = "Missing Armor"; }
            this.errorcounter = 100;
        }
    }
    
    /**
     * Closing during a repair leaves the counters for the running job; an idle bench drops its
     * queued repair and cost so reopening starts at zero, then func_70296_d is called on the tile
     * entity.
     */
    @Override
    public void func_146281_b() {
    	super.func_146281_b();
    	if(!tileentity.getIsActive()){
    		tileentity.setRepairNum(0);
    		tileentity.setGPNum(0);
    		tileentity.func_70296_d();
    	}
    }
    
}
