/*
 * Client screen for the master effect workbench. It draws a background texture and labels up to
 * eight effect slots using the slot count stored on the item in slot 0. It turns button clicks
 * into insert or extract packets sent to the server. Each click first checks the tile entity's
 * slots; if a needed stack is missing, it fills errortxt and sets errorcounter instead of sending.
 * The label-drawing method then shows that message and counts it down, so the two methods talk
 * only through those two fields.
 */
package lorvolin.gui;

import lorvolin.containers.ContainerMasterEffectWorkbench;
import lorvolin.items.ItemArmorAdvancedSteel;
import lorvolin.items.ItemArmorSteel;
import lorvolin.items.ItemGunBase;
import lorvolin.items.ItemSwordBase;
import lorvolin.network.PacketManager;
import lorvolin.network.PacketMasterEffectExtract;
import lorvolin.network.PacketMasterEffectInsert;
import lorvolin.tileentity.EntityMasterEffectWorkBench;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class MasterEffectWorkBenchGUI extends GuiContainer {

	EntityMasterEffectWorkBench tileentity;
	public final int xSizeOfTexture = 256;
	public final int ySizeOfTexture = 256;
	/**
	 * Number of remaining draws during which errortxt is shown; a failed click sets it to 100 and
	 * each call of func_146979_b lowers it by one.
	 */
	public int errorcounter = 0;
	public String errortxt = "";

	// path to image file
	private ResourceLocation backgroundtexture = new ResourceLocation("sampledev_lorvolin:textures/gui/GuiEffectWorkBench2.png");

	public MasterEffectWorkBenchGUI(InventoryPlayer inventoryPlayer, EntityMasterEffectWorkBench tileEntity) {
		super(new ContainerMasterEffectWorkbench(inventoryPlayer, tileEntity));
		tileentity = tileEntity;
	}

	/**
	 * Binds the background with a full white tint and draws it centred by halving the leftover
	 * screen space; e.g. a screen 400 wide and a GUI 176 wide give left = (400 - 176) / 2 = 112.
	 */
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		this.field_146297_k.func_110434_K().func_110577_a(this.backgroundtexture);

		int left = (this.field_146294_l - this.field_146999_f) / 2;
		int top = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
	}

	protected void func_146979_b(int mouseX, int mouseY) {

		// Stays 0 unless slot 0 holds one of the four accepted item kinds, and nothing at all is
		// drawn here when slot 0 is empty or holds another kind.
		int numslots = 0;

		if(tileentity.func_70301_a(0) != null) {

			if(tileentity.func_70301_a(0).func_77973_b() instanceof ItemGunBase
					|| tileentity.func_70301_a(0).func_77973_b() instanceof ItemSwordBase
					|| tileentity.func_70301_a(0).func_77973_b() instanceof ItemArmorAdvancedSteel
					|| tileentity.func_70301_a(0).func_77973_b() instanceof ItemArmorSteel) {


				// Each item kind keeps its slot count under its own property key: gunslots for
				// guns, swordslots for swords, and slots for both armor kinds.
				if(tileentity.func_70301_a(0).func_77973_b() instanceof ItemGunBase) {
					ItemGunBase gun = (ItemGunBase) tileentity.func_70301_a(0).func_77973_b();
					numslots = gun.getGunPropertyInt(tileentity.func_70301_a(0), "gunslots");
				} else if(tileentity.func_70301_a(0).func_77973_b() instanceof ItemSwordBase) {
					ItemSwordBase sword = (ItemSwordBase) tileentity.func_70301_a(0).func_77973_b();
					numslots = sword.getSwordPropertyInt(tileentity.func_70301_a(0), "swordslots");
				} else if(tileentity.func_70301_a(0).func_77973_b() instanceof ItemArmorAdvancedSteel) {
					ItemArmorAdvancedSteel chestplate = (ItemArmorAdvancedSteel) tileentity.func_70301_a(0).func_77973_b();
					// Armor reports slots only when field_77881_a is 1; any other value leaves
					// numslots at 0, so all eight positions show a red asterisk.
					if(chestplate.field_77881_a == 1) {
						numslots = chestplate.getPropertyInt(tileentity.func_70301_a(0), "slots");
					}
				} else if(tileentity.func_70301_a(0).func_77973_b() instanceof ItemArmorSteel) {
					ItemArmorSteel chestplate = (ItemArmorSteel) tileentity.func_70301_a(0).func_77973_b();
					if(chestplate.field_77881_a == 1) {
						numslots = chestplate.getPropertyInt(tileentity.func_70301_a(0), "slots");
					}
				}

				// The eight positions form two rows of four, and position n shows its number in
				// green only when numslots is at least n; e.g. numslots 3 lights 1 to 3 and marks
				// 4 to 8 with red asterisks.
				if(numslots > 0) {
					field_146289_q.func_78276_b("1", 103, 29, 0x006200);
				} else {
					field_146289_q.func_78276_b("*", 103, 29, 0x7E0101);
				}
				
				if(numslots > 1) {
					field_146289_q.func_78276_b("2", 121, 29, 0x006200);
				} else {
					field_146289_q.func_78276_b("*", 121, 29, 0x7E0101);
				}
				
				if(numslots > 2) {
					field_146289_q.func_78276_b("3", 139, 29, 0x006200);
				} else {
					field_146289_q.func_78276_b("*", 139, 29, 0x7E0101);
				}
				
				if(numslots > 3) {
					field_146289_q.func_78276_b("4", 157, 29, 0x006200);
				} else {
					field_146289_q.func_78276_b("*", 157, 29, 0x7E0101);
				}
				
				if(numslots > 4) {
					field_146289_q.func_78276_b("5", 103, 47, 0x006200);
				} else {
					field_146289_q.func_78276_b("*", 103, 47, 0x7E0101);
				}
				
				if(numslots > 5) {
					field_146289_q.func_78276_b("6", 121, 47, 0x006200);
				} else {
					field_146289_q.func_78276_b("*", 121, 47, 0x7E0101);
				}
				
				if(numslots > 6) {
					field_146289_q.func_78276_b("7", 139, 47, 0x006200);
				} else {
					field_146289_q.func_78276_b("*", 139, 47, 0x7E0101);
				}
				
				if(numslots > 7) {
					field_146289_q.func_78276_b("8", 157, 47, 0x006200);
				} else {
					field_146289_q.func_78276_b("*", 157, 47, 0x7E0101);
				}
			}
		} 
		// Centres the message on x 86 by subtracting half its rendered width, then counts down
		// once per draw so it disappears after 100 draws.
		if(errorcounter > 0) {
			field_146289_q.func_78276_b(errortxt, 86 - field_146289_q.func_78256_a(errortxt)/2, 166, 0xFF0000);
			
			errorcounter--;
		}
	}

	@SuppressWarnings("unchecked")
	public void func_73866_w_() {
		super.func_73866_w_();
		// Clearing after the superclass setup means each call rebuilds exactly these nine buttons
		// instead of adding to an existing list.
		this.field_146292_n.clear();

		// Buttons are placed from the fixed 256 by 256 texture size, not the GUI size used for the
		// background, so their offsets are relative to that larger centred square.
		int posX = (this.field_146294_l - xSizeOfTexture) / 2;
		int posY = (this.field_146295_m - ySizeOfTexture) / 2;


		// The ids drive func_146284_a: id 0 inserts the card, and ids 1 to 8 select effect slots
		// for extraction.
		GuiButton button = new GuiButton(0, posX + 79, posY + 58, 12, 12, "+"); // effect card
		GuiButton button1 = new GuiButton(1, posX + 140, posY + 61, 12, 6, "-"); // effect slot 1
		GuiButton button2 = new GuiButton(2, posX + 158, posY + 61, 12, 6, "-"); // effect slot 2
		GuiButton button3 = new GuiButton(3, posX + 176, posY + 61, 12, 6, "-"); // effect slot 3
		GuiButton button4 = new GuiButton(4, posX + 194, posY + 61, 12, 6, "-"); // effect slot 4
		GuiButton button5 = new GuiButton(5, posX + 140, posY + 105, 12, 6, "-"); // effect slot 5
		GuiButton button6 = new GuiButton(6, posX + 158, posY + 105, 12, 6, "-"); // effect slot 6
		GuiButton button7 = new GuiButton(7, posX + 176, posY + 105, 12, 6, "-"); // effect slot 7
		GuiButton button8 = new GuiButton(8, posX + 194, posY + 105, 12, 6, "-"); // effect slot 8



		this.field_146292_n.add(button);
		this.field_146292_n.add(button1);
		this.field_146292_n.add(button2);
		this.field_146292_n.add(button3);
		this.field_146292_n.add(button4);
		this.field_146292_n.add(button5);
		this.field_146292_n.add(button6);
		this.field_146292_n.add(button7);
		this.field_146292_n.add(button8);

	}

	@Override
	public void func_146284_a(GuiButton button)
	{
		// Insert needs slot 0 (weapon or chestplate), slot 2 (tool) and slot 1 (effect card) all
		// filled, and this check runs before any packet is sent.
		if(button.field_146127_k == 0) {

			ItemStack itemStackGun = tileentity.func_70301_a(0);
			ItemStack itemStackTool = tileentity.func_70301_a(2);
			ItemStack itemStackEffect = tileentity.func_70301_a(1);

			if(itemStackGun != null && itemStackTool != null && itemStackEffect != null) {
				PacketManager.sendToServer(new PacketMasterEffectInsert(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e));
			} else {
				// The message lists each missing stack in the order slot 0, slot 2, slot 1; e.g.
				// empty tool and card slots give "Missing Tool Effect Card".
				errortxt = "Missing";

				if(itemStackGun == null ) {
					errortxt += " Weapon/Chestplate";
				}
				
				if(itemStackTool == null) {
					errortxt += " Tool";
				}

				if(itemStackEffect == null) {
					errortxt += " Effect Card";
				}
				
				errorcounter = 100;
			}
		} else if((button.field_146127_k>0) && (button.field_146127_k<=8) && (tileentity.func_70301_a(3) == null)) {
		
			// Button ids 1 to 8 map to inventory slots 4 to 11; e.g. button 5 reads slot 8. This
			// branch is skipped with no message when slot 3 is occupied.
			int idnum = button.field_146127_k + 3;

			ItemStack itemStackGun = tileentity.func_70301_a(0);
			ItemStack itemStackTool = tileentity.func_70301_a(2);
			ItemStack itemStackEffect = tileentity.func_70301_a(idnum);

			if(itemStackGun != null && itemStackTool != null && itemStackEffect != null) {
				// The extract packet carries the tile entity's three position fields plus the
				// chosen slot index.
				PacketManager.sendToServer(new PacketMasterEffectExtract(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e, idnum));
			} else {
				errortxt = "Missing";

				if(itemStackGun == null ) {
					errortxt += " Weapon/Chestplate";
				}

				if(itemStackTool == null) {
					errortxt += " Tool";
				}

				if(itemStackEffect == null) {
					errortxt += " Effect Card in selected slot";
				}

				errorcounter = 100;
			}
		}
	}
}
