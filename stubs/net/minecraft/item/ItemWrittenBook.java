// Stand-in for Minecraft 1.12.2's ItemWrittenBook (not the game's code).
package net.minecraft.item;

public class ItemWrittenBook extends Item {
}
