/*
 * Client screen for an upgrade bench with three slots: armor in 0, a tool in 1 and an upgrade in
 * 2. The foreground draw describes the armor in slot 0, giving its piece, its tier, its style and
 * the on/off state of each ability flag that piece supports. The Upgrade button checks on the
 * client that all three slots are filled and that the upgrade fits the armor, and only then sends
 * a packet with the bench coordinates to the server. A rejected or incomplete click sets an error
 * message that the foreground draw shows for 100 frames.
 */
package lorvolin.gui;

import lorvolin.containers.ContainerArmorWorkbench;
import lorvolin.items.ItemArmorAdvancedSteel;
import lorvolin.items.ItemArmorSteel;
import lorvolin.items.ItemArmorUpgrade;
import lorvolin.network.PacketArmorWorkBench;
import lorvolin.network.PacketManager;
import lorvolin.tileentity.EntityArmorWorkbench;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ArmorWorkBenchGUI extends GuiContainer {

	/**
	 * Bench whose three slots are read both by the foreground draw and by the click handler.
	 */
	EntityArmorWorkbench tileentity;
	/**
	 * Used only to place the Upgrade button against a centered 256-square frame.
	 */
	public final int xSizeOfTexture = 256;
	public final int ySizeOfTexture = 256;
	/**
	 * Foreground draws left for errortxt; a rejected click sets it to 100 and each draw lowers it
	 * by one.
	 */
	public int errorcounter = 0;
	public String errortxt = "";
	
	private ResourceLocation backgroundtexture = new ResourceLocation("sampledev_lorvolin:textures/gui/GuiArmorWorkBench.png");
    public ArmorWorkBenchGUI(InventoryPlayer inventoryPlayer, EntityArmorWorkbench tileEntity) {
        super(new ContainerArmorWorkbench(inventoryPlayer, tileEntity));
        tileentity = tileEntity;
        
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Bind the image texture
        GL11.glColor4f(1F, 1F, 1F, 1F);
        this.field_146297_k.func_110434_K().func_110577_a(backgroundtexture);
        // The panel size is never set in this class, so it keeps the inherited default.
        int x = (field_146294_l - field_146999_f) / 2;
        int y = (field_146295_m - field_147000_g) / 2;
        func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);

    }
    
    /**
     * Labels start empty and are drawn only when slot 0 holds an item; an item of neither armor
     * class leaves all six labels empty, but they are still drawn.
     */
    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
    	
    	String piecetxt = "";
    	String typetxt = "";
    	String styletxt = "";
    	String option1txt = "";
    	String option2txt = "";
    	String option3txt = "";
    	
    	boolean isadvanced = false;
    	if(tileentity.func_70301_a(0) != null){
    		ItemStack armorstack = tileentity.func_70301_a(0);
    		if(armorstack.func_77973_b() instanceof ItemArmorAdvancedSteel){
    			isadvanced = true;
    			ItemArmorAdvancedSteel armor = (ItemArmorAdvancedSteel)armorstack.func_77973_b();
    			styletxt = armor.getPropertyString(armorstack, "style");
    			
    			typetxt = "Advanced";
    			// The piece type picks the label and the ability flags: 0 helmet, 1 vest, 2 pants,
    			// 3 boots; any other value leaves the piece name and options blank.
    			int armortype = armor.field_77881_a;
    			if(armortype == 3){
    				piecetxt = "Boots";
    				if(armor.getPropertyBoolean(armorstack, "jumpboots")){ option1txt = "Jump Boots Enabled"; } 
    				else { option1txt = "Jump Boots Disabled"; }
    				if(armor.getPropertyBoolean(armorstack, "grapple")){ option2txt = "Grapple Boots Enabled"; } 
    				else { option2txt = "Grapple Boots Disabled"; }
    			} else if(armortype == 1){
    				// The vest is the only piece that fills all three option rows.
    				piecetxt = "Vest";
    				if(armor.getPropertyBoolean(armorstack, "regen")){ option1txt = "Regeneration Enabled"; } 
    				else { option1txt = "Regeneration Disabled"; }
    				if(armor.getPropertyBoolean(armorstack, "fire")){ option2txt = "Fire Suit Enabled"; } 
    				else { option2txt = "Fire Suit Disabled"; }
    				if(armor.getPropertyBoolean(armorstack, "digger")){ option3txt = "Quick Work Enabled"; } 
    				else { option3txt = "Quick Work Disabled"; }
    			} else if(armortype == 0){
    				piecetxt = "Helmet";
    				if(armor.getPropertyBoolean(armorstack, "nightvision")){ option1txt = "Night Sight Enabled"; } 
    				else { option1txt = "Night Sight Disabled"; }
    				if(armor.getPropertyBoolean(armorstack, "aquatic")){ option2txt = "Re-Breather Enabled"; } 
    				else { option2txt = "Re-Breather Disabled"; }
    			} else if(armortype == 2){
    				// Pants have one ability, so the second and third option rows stay empty.
    				piecetxt = "Pants";
    				if(armor.getPropertyBoolean(armorstack, "quickness")){ option1txt = "Quickness Enabled"; } 
    				else { option1txt = "Quickness Disabled"; }
    			}
    		} else if(armorstack.func_77973_b() instanceof ItemArmorSteel){
    			ItemArmorSteel armor = (ItemArmorSteel)armorstack.func_77973_b();
    			styletxt = armor.getPropertyString(armorstack, "style");
    			
    			typetxt = "Basic";
    			// Basic armor lists no abilities, only this notice in the first option row.
    			option1txt = "Advanced Armor Only";
    			
    			int armortype = armor.field_77881_a;
    			if(armortype == 3){
    				piecetxt = "Boots";
    			} else if(armortype == 1){
    				piecetxt = "Vest";
    			} else if(armortype == 0){
    				piecetxt = "Helmet";
    			} else if(armortype == 2){
    				piecetxt = "Pants";
    			}
    		}
    		
	    	//draw text and stuff here
	    	//the parameters for drawString are: string, x, y, color
	        int colorblack = 0;
	        int colorred = 9831428;
	        // Piece, tier and style stack ten pixels apart in one column at x 113, and the option
	        // rows sit at x 57 from y 49.
	        this.field_146289_q.func_78276_b(piecetxt, 113, 6, colorblack);
	        this.field_146289_q.func_78276_b(typetxt, 113, 16, colorblack);
	        this.field_146289_q.func_78276_b(styletxt, 113, 26, colorblack);
	        this.field_146289_q.func_78276_b(option1txt, 57, 49, colorred);
	        this.field_146289_q.func_78276_b(option2txt, 57, 59, colorred);
	        this.field_146289_q.func_78276_b(option3txt, 57, 69, colorred);
    	}
        
        //display the error and countdown timer for it
        if (errorcounter > 0)
        {
            // The error drawing sits outside the slot check, so a "Missing" message still shows
            // when slot 0 is empty.
            this.field_146289_q.func_78276_b(this.errortxt, 86 - (this.field_146289_q.func_78256_a(this.errortxt) / 2), 166, 16711680);
            errorcounter--;
        }
    }
    
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        this.field_146292_n.clear();

        // On a 480 by 270 screen, posX = 112 and posY = 7, which places the button at 157, 117.
        int posX = (this.field_146294_l - xSizeOfTexture) / 2;
        int posY = (this.field_146295_m - ySizeOfTexture) / 2;

        GuiButton button = new GuiButton(0, posX + 45, posY + 110, 46, 14, "Upgrade");

        this.field_146292_n.add(button);
    }

    /**
     * Only button id 0 exists; the click checks all three slots before any cast and names each
     * empty one, so empty armor and upgrade slots give "Missing Armor Upgrade".
     */
    @Override
    public void func_146284_a(GuiButton button) {
    	
        if (button.field_146127_k == 0) {
            // itemStackArmor holds the armor piece from index 0. Index 1 holds the tool and index 2
            // holds the upgrade.
            ItemStack itemStackArmor = tileentity.func_70301_a(0);
            ItemStack itemStackUpgrade = tileentity.func_70301_a(2);
            ItemStack itemStackTool = tileentity.func_70301_a(1);
            if (itemStackArmor != null && itemStackTool != null && itemStackUpgrade != null) {
            	
            	// The decision below uses the upgrade's type and the armor type it targets.
            	ItemArmorUpgrade upgrade = (ItemArmorUpgrade)itemStackUpgrade.func_77973_b();
            	boolean isadvanced = upgrade.isAdvancedArmor();
            	int upgradetype = upgrade.getUpgradeType();
            	int armortype = upgrade.getArmorType();
            	
            	boolean allowit = true;
            	String errortext = "Error:";
            	if(itemStackArmor.func_77973_b() instanceof ItemArmorAdvancedSteel){
            		
            		ItemArmorAdvancedSteel armor = (ItemArmorAdvancedSteel)itemStackArmor.func_77973_b();
            		int thearmortype = armor.field_77881_a;
            		
            		// Upgrade types 0 and 1 pass for any advanced piece; higher types need the
            		// upgrade's armor type to equal the piece type plus one, so a vest (1) takes
            		// armortype 2, while a helmet (0) with armortype 3 is rejected.
            		if(upgradetype > 1){
            			if(thearmortype == 0 && armortype != 1){ allowit = false; errortext = errortext + " Armor and Upgrade not compatible"; }
            			else if(thearmortype == 1 && armortype != 2){ allowit = false; errortext = errortext + " Armor and Upgrade not compatible"; }
            			else if(thearmortype == 2 && armortype != 3){ allowit = false; errortext = errortext + " Armor and Upgrade not compatible"; }
            			else if(thearmortype == 3 && armortype != 4){ allowit = false; errortext = errortext + " Armor and Upgrade not compatible"; }
            		}
            		
            	} else {
            		// Non-advanced armor accepts only upgrade types 0 and 1; any higher type gives
            		// "Error: Does not support Advanced Upgrades".
            		if(upgradetype > 1){ allowit = false; errortext = errortext + " Does not support Advanced Upgrades"; }
            	}
            	
            	if(allowit){
            		// An accepted upgrade only sends the packet with the bench coordinates;
            		// nothing in the slots changes locally.
            		PacketManager.sendToServer(new PacketArmorWorkBench(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e));
	            } else { 
	            	this.errortxt = errortext; 
	            	this.errorcounter = 100; 
	            }
            	
            } else { 
            	this.errortxt = "Missing";
            	// Each missing slot appends its name, always in the order armor, tool, upgrade.
            	if(itemStackArmor == null){ this.errortxt = this.errortxt + " Armor"; }
            	if(itemStackTool == null){ this.errortxt = this.errortxt + " Tool"; }
            	if(itemStackUpgrade == null){ this.errortxt = this.errortxt + " Upgrade"; }
            	this.errorcounter = 100; 
            }
        } 
    }
    
    @Override
    public void func_73876_c() {
    	super.func_73876_c();
    }
    
}
