package lorvolin.gui;

import lorvolin.Lorvolin;
import lorvolin.containers.ContainerVendingMachine;
import lorvolin.help.UtilityHelper;
import lorvolin.network.PacketManager;
import lorvolin.network.PacketVendingMachine;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityVendingMachine;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Screen for one vending machine. It shows one of eight pages of shop items, draws a price or a
 * level requirement over each slot, and turns clicks on the eighteen slot buttons into purchase
 * requests.
 */
public class VendingMachineGUI extends GuiContainer
{
	
	EntityVendingMachine tileentity;
	
	//Texture Size
	public final int xSizeOfTexture = 256;
	public final int ySizeOfTexture = 256;
	
	private ResourceLocation backgroundtexture = new ResourceLocation("sampledev_lorvolin:textures/gui/GuiVendingMachine2.png");
	
	/**
	 * Page shown, kept within 1 to 8. The Prv and Nxt buttons wrap around at both ends.
	 */
	private int currpage = 1;
	
	private int pagecheck = 0;
	
	public VendingMachineGUI(InventoryPlayer inventoryPlayer, EntityVendingMachine tileEntity)
	{
		super(new ContainerVendingMachine(inventoryPlayer, tileEntity));
		tileentity = tileEntity;
	}
	
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{	
		//allows the texture to size itself correctly no matter what the screen size and GUI size
		this.field_146999_f = 256;
		this.field_147000_g = 236;
		//sets the color values of the background texture so that the color we want is displayed (no transparency)—this is a standard thing to do when displaying pictures
	    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	    //gets the texture manager; binds the Texture an image to use for the background; displays the gui's texture
        this.field_146297_k.func_110434_K().func_110577_a(this.backgroundtexture);
        // Centres the 256 by 236 background. On a 480 by 300 screen it starts at x 112, y 32.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
	}
	
	// draw the text
	// MUST SET FONTHEIGHT WHENEVER CHANGED AFTER RENDERING
	// Dont forget to change name of the super drawGuiContainerForegroundLayer() or you will have double text layers
	protected void func_146979_b(int mouseX, int mouseY)
	{
		ItemStack itemstack;	
		// Draws nothing while there is no client player, because the credits and the level both
		// come from that player.
		if(Minecraft.func_71410_x().field_71439_g == null)
			return;
		
		ExtendedPlayerStats stats = ExtendedPlayerStats.get(Minecraft.func_71410_x().field_71439_g);
		String string = "" + stats.getTotalCredits();
		int txtX = 133; //top right
		int txtY = -29;
		
		// The header below sets this to 10, so every text draw here sets its own value instead of
		// relying on the previous one.
		field_146289_q.field_78288_b = 6;
		field_146289_q.func_78276_b(string, txtX, txtY, 0x404040);
		
		String headertxt = "Weapons";
		
		// A page outside 1 to 8 keeps the "Weapons" header.
		if(currpage == 1)
			headertxt = "Weapons";
		else if(currpage == 2)
			headertxt = "Effects";
		else if(currpage == 3)
			headertxt = "Effects Cont.";
		else if(currpage == 4)
			headertxt = "Ammo and Mags";
		else if(currpage == 5)
			headertxt = "Health & Armor";
		else if(currpage == 6)
			headertxt = "Gun Upgrades";
		else if(currpage == 7)
			headertxt = "Armor Upgrades";
		else if(currpage == 8)
			headertxt = "Utility & Misc";
		
		field_146289_q.field_78288_b = 10;
		field_146289_q.func_78276_b(headertxt, -21, -29, 0x404040);
		
		
		// Empties the eighteen shop slots before refilling them from the current page. Items from
		// the previous page, or from a level the player no longer has, therefore never stay
		// visible. This runs on every foreground draw.
		for(int i = 0; i < 18; i++)
		{
			tileentity.func_70299_a(i, null);
		}
		
		// Each entry carries its own slotID. An entry whose level is not yet reached leaves its
		// slot empty and shows only the required level.
		Map<Item, NBTTagCompound> vmlist = Lorvolin.vendinglist.getVendingList(currpage);
		for(Map.Entry<Item, NBTTagCompound> entry : vmlist.entrySet())
		{
			Item item = entry.getKey();
			NBTTagCompound compound = entry.getValue();
						
			//get datatag values
			int slotID = Lorvolin.vendinglist.getVendingTagInt("slotID", compound);
			int availlvl = Lorvolin.vendinglist.getVendingTagInt("availlvl", compound);
			int price = Lorvolin.vendinglist.getVendingTagInt("price", compound);
			int rtnqty = Lorvolin.vendinglist.getVendingTagInt("rtnqty", compound);
			boolean shouldequip = Lorvolin.vendinglist.getVendingTagBoolean("shouldequip", compound);
			
			//if player caught up to level then show the item and its value
			int currlevel = stats.getCurrentLevel();
			// A player exactly at availlvl counts as qualified, the same rule the click handler
			// uses.
			if(currlevel >= availlvl)
			{
				//choose the item type and quantity that the slot will display
				itemstack = new ItemStack(item, rtnqty);
				
				if(shouldequip)
					UtilityHelper.equipAll(itemstack);
					
				//set the item in the slot that has been read from the map data
				tileentity.func_70299_a(slotID, itemstack);
				
				//get the text and text placement within the slot
				NBTTagCompound textdata;
				// The label position comes from the slot, not the item, so any item in a given
				// slot puts its price in the same place.
				textdata = Lorvolin.vendinglist.getVendingSlotDetailTag(slotID);
				txtX = textdata.func_74762_e("textX");
				txtY = textdata.func_74762_e("textY");
			
				//create and draw the value string over the slot item in the corresponding slot id
				string = "" + price;
				field_146289_q.field_78288_b = 6;
				field_146289_q.func_78276_b(string, txtX, txtY, 0x404040);
			}
			//only show the level requirement when player is under level to purchase
			else
			{			
				//get the text and text placement within the slot
				NBTTagCompound textdata;
				textdata = Lorvolin.vendinglist.getVendingSlotDetailTag(slotID);
				txtX = textdata.func_74762_e("textX");
				txtY = textdata.func_74762_e("textY");
		
				//create and draw the value string over the slot item in the corresponding slot id
				string = "LVL:" + availlvl;
				field_146289_q.field_78288_b = 6;
				field_146289_q.func_78276_b(string, txtX, txtY, 0x404040);
				
			}
			
			tileentity.func_70296_d();

		}
	}
	
	// allows buttons to be clicked and work properly
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();	
		
		this.field_146292_n.clear();
		
		// Buttons are laid out against a 256 by 256 area centred on the screen.
		int posX = (this.field_146294_l - xSizeOfTexture) / 2 ;
		int posY = (this.field_146295_m - ySizeOfTexture) / 2 ;
		
		// Button ids 0 to 17 are the shop slot ids used by the click handler and the vending list.
		// Ids 18 and 19 turn the page. The letters are only labels.
		GuiButton button0 = new GuiButton(0, posX + 70, posY + 41, 12, 12, "A");
		GuiButton button1 = new GuiButton(1, posX + 70, posY + 60, 12, 12, "B");
		GuiButton button2 = new GuiButton(2, posX + 70, posY + 79, 12, 12, "C");
		GuiButton button3 = new GuiButton(3, posX + 70, posY + 98, 12, 12, "D");
		GuiButton button4 = new GuiButton(4, posX + 70, posY + 117, 12, 12, "E");
		
		GuiButton button5 = new GuiButton(5, posX + 150, posY + 41, 12, 12, "G");
		GuiButton button6 = new GuiButton(6, posX + 150, posY + 60, 12, 12, "H");
		GuiButton button7 = new GuiButton(7, posX + 150, posY + 79, 12, 12, "I");
		GuiButton button8 = new GuiButton(8, posX + 150, posY + 98, 12, 12, "J");
		GuiButton button9 = new GuiButton(9, posX + 150, posY + 117, 12, 12, "K");
		
		GuiButton button10 = new GuiButton(10, posX + 229, posY + 41, 12, 12, "M");
		GuiButton button11 = new GuiButton(11, posX + 229, posY + 60, 12, 12, "N");
		GuiButton button12 = new GuiButton(12, posX + 229, posY + 79, 12, 12, "O");
		GuiButton button13 = new GuiButton(13, posX + 229, posY + 98, 12, 12, "P");
		GuiButton button14 = new GuiButton(14, posX + 229, posY + 117, 12, 12, "Q");
		
		GuiButton button15 = new GuiButton(15, posX + 70, posY + 136, 12, 12, "F");
		GuiButton button16 = new GuiButton(16, posX + 150, posY + 136, 12, 12, "L");
		GuiButton button17 = new GuiButton(17, posX + 229, posY + 136, 12, 12, "R");
		
		GuiButton button18 = new GuiButton(18, posX + 173, posY + 160, 35, 12, "<<Prv");
		GuiButton button19 = new GuiButton(19, posX + 210, posY + 160, 35, 12, "Nxt>>");		
		
		this.field_146292_n.add(button0);
		this.field_146292_n.add(button1);
		this.field_146292_n.add(button2);
		this.field_146292_n.add(button3);
		this.field_146292_n.add(button4);
		
		this.field_146292_n.add(button5);
		this.field_146292_n.add(button6);
		this.field_146292_n.add(button7);
		this.field_146292_n.add(button8);
		this.field_146292_n.add(button9);
		
		this.field_146292_n.add(button10);
		this.field_146292_n.add(button11);
		this.field_146292_n.add(button12);
		this.field_146292_n.add(button13);
		this.field_146292_n.add(button14);
		
		this.field_146292_n.add(button15);
		this.field_146292_n.add(button16);
		this.field_146292_n.add(button17);
		
		this.field_146292_n.add(button18);
		this.field_146292_n.add(button19);	
	}
	
	// do actions when the button is clicked
	public void func_146284_a(GuiButton button)
	{
		//fired when clicked the "switch page button -1"
		if(button.field_146127_k == 18)
		{
			// Going back from page 1 wraps to page 8.
			if(currpage == 1)
				currpage = 8;
			else
				currpage -= 1;
		}
		//fired when clicked the "switch page button +1"
		else if(button.field_146127_k == 19)
		{
			// Going forward from page 8 wraps to page 1.
			if(currpage == 8)
				currpage = 1;
			else
				currpage += 1;
		}
		//fired when a shop slot button is pressed
		else if(button.field_146127_k >= 0 && button.field_146127_k <= 17)
		{
			if(Minecraft.func_71410_x().field_71439_g == null)
				return;
			
			ExtendedPlayerStats stats = ExtendedPlayerStats.get(Minecraft.func_71410_x().field_71439_g);
			int slotid = button.field_146127_k;
			int vendid = currpage;
			long availablecash = stats.getTotalCredits();
			int currlvl = stats.getCurrentLevel();
			// The entry is looked up by page and button id, so button ids must keep matching slot
			// ids.
			NBTTagCompound compound = Lorvolin.vendinglist.getItemDataTag(vendid, slotid);
			int price = Lorvolin.vendinglist.getVendingTagInt("price", compound);
			int availlvl = Lorvolin.vendinglist.getVendingTagInt("availlvl", compound);
			short itemID = Lorvolin.vendinglist.getVendingTagShort("itemID", compound);
			
			// Slots 18 to 20 receive bought items. A purchase is refused when all three are
			// occupied.
			ItemStack rtn1 = tileentity.func_70301_a(18); //location of return slot 1
			ItemStack rtn2 = tileentity.func_70301_a(19); //location of return slot 2
			ItemStack rtn3 = tileentity.func_70301_a(20); //location of return slot 3
			
			//if item exists, player is above level, is able to afford, and at least 1 return slot is empty then purchase the item
			if(itemID > 0 && currlvl >= availlvl && price <= availablecash &&
					(rtn1 == null || rtn2 == null || rtn3 == null) )
			{
				// These checks decide only which sound plays and whether a request is sent. The
				// packet carries the machine's position, the page and the slot. An itemID of 0 or
				// less marks a slot with no item.
				Minecraft.func_71410_x().field_71439_g.func_85030_a("sampledev_lorvolin:vending1", 1.0f, 1.0f);
				PacketManager.sendToServer(new PacketVendingMachine(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e, vendid, slotid));
			}
			else
			{
				// Played for any refusal: an empty slot, a level too low, too few credits, or no
				// free return slot.
				Minecraft.func_71410_x().field_71439_g.func_85030_a("sampledev_lorvolin:incorrect", 1.0f, 1.0f);
			}
		}
		
	}
	
}
