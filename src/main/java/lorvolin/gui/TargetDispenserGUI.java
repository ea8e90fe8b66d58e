/*
 * Client screen for the target dispenser. On each draw it reads the scores, hit and target counts,
 * power, side, dispenser side and timer from the tile entity and prints them in two columns. Five
 * buttons change settings. Each click first updates the local tile entity, so the next draw
 * already shows the new value. It then sends a packet naming the block by its three position
 * fields, and only the reset click skips func_70296_d before sending.
 */
package lorvolin.gui;

import lorvolin.containers.ContainerTargetDispenser;
import lorvolin.network.PacketDispenserAddTime;
import lorvolin.network.PacketDispenserDecTime;
import lorvolin.network.PacketDispenserToggleOut;
import lorvolin.network.PacketDispenserToggleSide;
import lorvolin.network.PacketManager;
import lorvolin.network.PacketTargetDispenser;
import lorvolin.tileentity.EntityTargetDispenser;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TargetDispenserGUI extends GuiContainer {

	EntityTargetDispenser tileentity;
	public final int xSizeOfTexture = 256;
	public final int ySizeOfTexture = 256;

	// path to image file
	private ResourceLocation backgroundtexture = new ResourceLocation("sampledev_lorvolin:textures/gui/GuiTargetDispenser.png");

	public TargetDispenserGUI(InventoryPlayer inventoryPlayer, EntityTargetDispenser tileEntity) {
		super(new ContainerTargetDispenser(inventoryPlayer, tileEntity));
		tileentity = tileEntity;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		this.field_146297_k.func_110434_K().func_110577_a(this.backgroundtexture);

		int left = (this.field_146294_l - this.field_146999_f) / 2;
		int top = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {

		int hiscore = tileentity.getHiScore();
		int score = tileentity.getScore();

		int totalhits = tileentity.getTotalHits();
		int targetsdeployed = tileentity.getTargetsDeployed();
		boolean haspower = tileentity.getHasPower();
		String powertxt = "Wait";
		if(haspower) {
			powertxt = "On";
		}

		int side = tileentity.getSide();
		int dispenserside = tileentity.getDispenserSide(); // 1 top 2 down
		String sidetxt = "none";
		// Only a side of 2 gets a name; 1 or any other value shows "none".
		if(side == 2) {
			sidetxt = "R 90";
		}
		String dispensersidetxt = "Up";
		// Any value other than 2, not only 1, shows "Up".
		if(dispenserside == 2) {
			dispensersidetxt = "Dn";
		}
        
		int timer = tileentity.getTimer();
		String timertxt = "n/a";
		
		// A timer of 0 or less shows "n/a"; e.g. 30 shows "30 s".
		if(timer > 0) {
			timertxt = "" + timer + " s";
		}
		
		// score
		String txt = "" + hiscore;
		// The left column at x 48 holds the numeric stats and the right column at x 135 holds the
		// settings, all drawn in grey 0x404040.
		int x = 48;
		int y = 7;
		field_146289_q.func_78276_b(txt, x, y, 0x404040);
		txt = "" + score;
		x = 48;
		y = 17;
		field_146289_q.func_78276_b(txt, x, y, 0x404040);
		// totalhits
		txt = "" + totalhits;
		x = 48;
		y = 26;
		field_146289_q.func_78276_b(txt, x, y, 0x404040);
		// targetsdeployed
		txt = "" + targetsdeployed;
		x = 48;
		y = 35;
		field_146289_q.func_78276_b(txt, x, y, 0x404040);
		// haspower
		txt = "" + powertxt;
		x = 135;
		y = 7;
		field_146289_q.func_78276_b(txt, x, y, 0x404040);
		// sidetxt
		txt = "" + sidetxt;
		x = 135;
		y = 20;
		field_146289_q.func_78276_b(txt, x, y, 0x404040);
		txt = "" + dispensersidetxt;
		x = 135;
		y = 34;
		field_146289_q.func_78276_b(txt, x, y, 0x404040);
		// timertxt
		txt = "" + timertxt;
		x = 135;
		y = 49;
		field_146289_q.func_78276_b(txt, x, y, 0x404040);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		this.field_146292_n.clear();

		// Buttons are offset from the fixed 256 by 256 texture size, not the GUI size used for the
		// background.
		int posX = (this.field_146294_l - xSizeOfTexture) / 2;
		int posY = (this.field_146295_m - ySizeOfTexture) / 2;

		GuiButton resetbutton = new GuiButton(0, posX + 120, posY + 108, 75, 16, "Reset Stats"); //reset button

		GuiButton timerupbutton = new GuiButton(1, posX + 119, posY + 90, 12, 12, "+"); //timer + button
		GuiButton timerdnbutton = new GuiButton(2, posX + 133, posY + 90, 12, 12, "-"); //timer - button

		// The ids choose the branch in func_146284_a: id 3 flips the dispenser side and id 4 flips
		// the side.
		GuiButton outbutton = new GuiButton(3, posX + 133, posY + 77, 12, 12, "*"); //toggle side button
		GuiButton dirbutton = new GuiButton(4, posX + 133, posY + 63, 12, 12, "*"); //toggle dir button

		this.field_146292_n.add(resetbutton);
		this.field_146292_n.add(timerupbutton);
		this.field_146292_n.add(timerdnbutton);
		this.field_146292_n.add(outbutton);
		this.field_146292_n.add(dirbutton);
	}

	@Override
	public void func_146284_a(GuiButton button)
	{

		if(button.field_146127_k == 0) {
			// clear scores

			tileentity.resetStatsFortargets();

			// The stats are cleared on the local tile entity first, so the screen shows them reset
			// before the server is told.
			PacketManager.sendToServer(new PacketTargetDispenser(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e));
		} else if(button.field_146127_k == 1) {
			// timer +
			tileentity.incrTimer();
			// The timer step itself comes from incrTimer or DecrTimer; func_70296_d follows each
			// setting change and comes before the packet.
			tileentity.func_70296_d();
			PacketManager.sendToServer(new PacketDispenserAddTime(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e));
		} else if(button.field_146127_k == 2) {
			// timer -
			tileentity.DecrTimer();
			tileentity.func_70296_d();
			PacketManager.sendToServer(new PacketDispenserDecTime(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e));
		} else if(button.field_146127_k == 3) {
			// dispenser-side
			int dispenserside = tileentity.getDispenserSide();
			// The toggle maps 1 to 2 and every other value to 1, so an unset 0 becomes 1 rather
			// than 2.
			if(dispenserside == 1) {
				tileentity.setDispenserSide(2);
			} else {
				tileentity.setDispenserSide(1);
			}
			tileentity.func_70296_d();
			PacketManager.sendToServer(new PacketDispenserToggleOut(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e));

		} else if(button.field_146127_k == 4) {
			// side
			int side = tileentity.getSide();
			// Same toggle rule as the dispenser side: 1 becomes 2 and any other value becomes 1.
			if(side == 1) {
				tileentity.setSide(2);
			} else {
				tileentity.setSide(1);
			}
			tileentity.func_70296_d();
			PacketManager.sendToServer(new PacketDispenserToggleSide(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e));
		}
	}
}
