// Stand-in for Forge's EventPriority (not Forge's code): the order in which handlers run.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
