/*
 * Client screen for the steel foundry that draws a centred background and one status line read
 * fresh from the tile entity on every draw. While isactive is true the line is a green completion
 * percentage; otherwise it is a red "InActive" label. It adds no buttons and does nothing on
 * clicks.
 */
package lorvolin.gui;

import lorvolin.containers.ContainerSteelFoundry;
import lorvolin.tileentity.EntitySteelFoundry;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class SteelFoundryGUI extends GuiContainer {

	public EntitySteelFoundry tileentity;
	public final int xSizeOfTexture = 256;
	public final int ySizeOfTexture = 256;

	// path to image file
	private ResourceLocation backgroundtexture = new ResourceLocation("sampledev_lorvolin:textures/gui/GuiSteelFoundry.png");

	public SteelFoundryGUI(InventoryPlayer inventoryPlayer, EntitySteelFoundry tileEntity) {
		super(new ContainerSteelFoundry(inventoryPlayer, tileEntity));
		tileentity = tileEntity;		
	}

	//draws the gui to screen
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		this.field_146297_k.func_110434_K().func_110577_a(this.backgroundtexture);

		int left = (this.field_146294_l - this.field_146999_f) / 2;
		int top = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
	}

	// draws on the gui
	protected void func_146979_b(int mouseX, int mouseY) {

		int maxcounter = tileentity.getDefaultTimer();
		int currcounter = tileentity.getTimerCount();
		boolean isactive = tileentity.isactive;
		
		if(isactive) {
			// Progress is the share of the default timer already used up, in whole percent with
			// the fraction dropped; e.g. default 200 and count 50 give (150 * 100) / 200 = 75%.
			int currpercent = (maxcounter-currcounter)*100/maxcounter;

			String currpercenttxt = "" + currpercent + "%";
			// Centres the percentage on x 130 by subtracting half its rendered width.
			int x = 130 - field_146289_q.func_78256_a(currpercenttxt)/2;
			int y = 70;
			field_146289_q.func_78276_b(currpercenttxt, x, y, 0xFF00);
		} else {
			String inactivetxt = "InActive";
			int x = 110;
			int y = 70;
			field_146289_q.func_78276_b(inactivetxt, x, y, 0xEB1822);
		}

	}

	@SuppressWarnings("unchecked")
	public void func_73866_w_() {
		super.func_73866_w_();
		// Clearing the list leaves this screen with no buttons of its own.
		this.field_146292_n.clear();


	}

	@Override
	public void func_146284_a(GuiButton button)
	{

	}
}
