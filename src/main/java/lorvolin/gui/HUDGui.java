/*
 * Draws a heads-up panel with four numbers (lvl, next, gp, kos) in one of seven layouts chosen by
 * type. Types 0 to 2 use the 256x20 horizontal texture along the top edge, placed centered, left
 * or right. Types 3 to 6 use the 80x80 vertical texture in the top-left, top-right, bottom-left or
 * bottom-right corner. Each branch binds its texture and sets the panel origin and four text
 * positions, then one shared draw places the panel and the four strings in translucent black.
 */
package lorvolin.gui;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.ResourceLocation;

public class HUDGui extends Gui {
	
    private static ResourceLocation horizontal = new ResourceLocation("sampledev_lorvolin:textures/gui/hudbkg.png");
    private static ResourceLocation vertical = new ResourceLocation("sampledev_lorvolin:textures/gui/hudbkg2.png");
    
    private final Minecraft mc;
    
    public HUDGui(Minecraft mc) {
        this.mc = mc;
    }
    
    public void drawGui(int type, int lvl, int next, long gp, int kos) {

    	// Positions use the scaled GUI size, so anchors like width - 85 follow the scaled screen,
    	// not the raw window pixels.
    	ScaledResolution scaled = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
        int width = scaled.func_78326_a();
        int height = scaled.func_78328_b();
    	
    	//black, transparent
        Color color = new Color(0, 0, 0, 140);

    	String lvltxt = "" + lvl;
    	String nexttxt = "" + next;
    	String gptxt = "" + gp;
    	String kostxt = "" + kos;
    	
    	//variables
    	int x = 0;
    	int y = 0;
    	
    	int imgwidth = 0;
    	int imgheight = 0;
    	
    	int levelx = 0;
    	int levely = 0;
    	
    	int nextlvlx = 0;
    	int nextlvly = 0;
    	
    	int gpx = 0;
    	int gpy = 0;
    	
    	int kosx = 0;
    	int kosy = 0;
    	
    	//positions for the top hud ones/horizontal
    	int midpointwidth   = width/2;
    	int midpointheight  = height/2;
    
    	//top middle start
    	if(type == 0)
    	{
  	          mc.field_71446_o.func_110577_a(horizontal);

    		imgwidth  = 256;
    		imgheight = 20;
    		
    		// Centers the 256-wide strip: on a 480-wide scaled screen x = 240 - 128 = 112, and the
    		// level text at 240 - 108 = 132 starts 20 pixels in.
    		x = midpointwidth - (imgwidth/2);
    		y = 0;
    		
    		//level display
    		levelx = midpointwidth - 108;
    		levely = 7;

    		//next level display
    		nextlvlx = midpointwidth - 73;
    		nextlvly = 7;

    		gpx = midpointwidth - 18;
    		gpy = 7;
    		
    		kosx = midpointwidth + 63;
    		kosy = 7;
    	}
    	//top middle ends
    	
    	//top left start
    	else if(type == 1)
    	{
  	          mc.field_71446_o.func_110577_a(horizontal);

    		imgwidth  = 256;
    		imgheight = 20;
    		
    		x = 5;
    		y = 0;
    		
    		//level display
    		levelx = 25;
    		levely = 7;

    		//next level display
    		nextlvlx = 60;
    		nextlvly = 7;

    		gpx = 114;
    		gpy = 7;
    		
    		kosx = 194;
    		kosy = 7;
    	}
    	//top left ends
    	
    	//top right start
    	else if(type == 2)
    	{
  	          mc.field_71446_o.func_110577_a(horizontal);

    		imgwidth  = 256;
    		imgheight = 20;
    		
    		// Leaves a 5-pixel right margin, since width - 261 + 256 = width - 5, mirroring the
    		// 5-pixel left margin of type 1.
    		x = width - 261;
    		y = 0;
    		
    		//level display
    		levelx = width - 241;
    		levely = 7;

    		//next level display
    		nextlvlx = width - 206;
    		nextlvly = 7;

    		gpx = width - 152;
    		gpy = 7;
    		
    		kosx = width - 70;
    		kosy = 7;
    	}
    	//top right ends
    	
    	else if(type == 3)
    	{
  	        // Vertical layouts stack the four values down the 80x80 panel, each 20 pixels right of
  	        // the panel's left edge (5 to 25 here, width - 85 to width - 65 in type 4).
  	        mc.field_71446_o.func_110577_a(vertical);

    		imgwidth  = 80;
    		imgheight = 80;
    		
    		x = 5;
    		y = 5;
    		
    		//level display
    		levelx = 25;
    		levely = 12;

    		//next level display
    		nextlvlx = 25;
    		nextlvly = 30;

    		gpx = 25;
    		gpy = 50;
    		
    		kosx = 25;
    		kosy = 70;
    	}
    	else if(type == 4)
    	{
  	        mc.field_71446_o.func_110577_a(vertical);

    		imgwidth  = 80;
    		imgheight = 80;
    		
    		x = width - 85;
    		y = 5;
    		
    		//level display
    		levelx = width - 65;
    		levely = 12;

    		//next level display
    		nextlvlx = width - 65;
    		nextlvly = 30;

    		gpx = width - 65;
    		gpy = 50;
    		
    		kosx = width - 65;
    		kosy = 70;
    	}
    	else if(type == 5)
    	{
  	        mc.field_71446_o.func_110577_a(vertical);

    		imgwidth  = 80;
    		imgheight = 80;
    		
    		x = 5;
    		// Bottom layouts end the panel 5 pixels above the bottom edge: height - 85 + 80 =
    		// height - 5.
    		y = height - 85;
    		
    		//level display
    		levelx = 25;
    		levely = height - 80;

    		//next level display
    		nextlvlx = 25;
    		nextlvly = height - 60;

    		gpx = 25;
    		gpy = height - 40;
    		
    		kosx = 25;
    		kosy = height - 22;
    	}
    	else if(type == 6)
    	{
  	        mc.field_71446_o.func_110577_a(vertical);

    		imgwidth  = 80;
    		imgheight = 80;
    		
    		x = width - 85;
    		y = height - 85;
    		
    		//level display
    		levelx = width - 65;
    		levely = height - 80;

    		//next level display
    		nextlvlx = width - 65;
    		nextlvly = height - 60;

    		gpx = width - 65;
    		gpy = height - 40;
    		
    		kosx = width - 65;
    		kosy = height - 22;
    	}
    	
	    // For a type outside 0 to 6 no texture is bound here, the size stays 0 by 0, and all four
	    // strings are drawn at (0, 0).
	    func_73729_b(x, y, 0, 0, imgwidth, imgheight);
	    
		mc.field_71466_p.func_78276_b(lvltxt, levelx, levely, color.getRGB()); // level
		mc.field_71466_p.func_78276_b(nexttxt, nextlvlx, nextlvly, color.getRGB()); // next
		mc.field_71466_p.func_78276_b(gptxt, gpx, gpy, color.getRGB()); // gp
		mc.field_71466_p.func_78276_b(kostxt, kosx, kosy, color.getRGB()); // kos
    }	
}
