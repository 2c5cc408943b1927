// Stand-in for Minecraft 1.12.2's Item (not the game's code).
package net.minecraft.item;

public class Item {
}
