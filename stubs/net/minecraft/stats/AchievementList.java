// Stand-in for Minecraft 1.7.10 (host; not the real game): the registered achievements.
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;

public class AchievementList {
    /**
     * Starts empty, unlike Minecraft's list of vanilla achievements.
     */
    public static List<Achievement> field_76007_e = new ArrayList<Achievement>();
}
