// Stand-in for Minecraft 1.12.2's NBTBase (not the game's code).
package net.minecraft.nbt;

public abstract class NBTBase {
}
