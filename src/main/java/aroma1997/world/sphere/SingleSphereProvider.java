/*
 * Returns the same single sphere for every chunk, centered at (0, 100, 0) with radius 100 and a
 * fixed biome, whatever the seed is.
 */
package aroma1997.world.sphere;

import java.util.Collection;
import java.util.Collections;

import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;

public class SingleSphereProvider implements ISphereInfoProvider {

	@Override
	public Collection<Sphere> getInfluencedSpheres(ChunkPos pos) {
		return Collections.singletonList(new Sphere(new BlockPos(0, 100, 0), 100, Biomes.field_180279_ad));
	}

}
