/*
 * Swaps the random candidate test for a fixed grid, while the spawn-rate roll and sizing are kept
 * from the parent class.
 */
package aroma1997.world.sphere;

import net.minecraft.util.math.ChunkPos;

public class RegularSphereProvider extends RandomSphereProvider {

	public RegularSphereProvider(long seed) {
		super(seed);
	}

	@Override
	protected boolean isChunkCandidateForSphere(ChunkPos pos) {
		// Java's % keeps the sign, so -8 passes and -2 does not.
		return pos.field_77276_a % 4 == 0 && pos.field_77275_b % 4 == 0;
	}
}
